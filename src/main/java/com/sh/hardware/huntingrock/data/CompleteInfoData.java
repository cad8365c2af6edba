/*
 * Profile-completion data holding the user id, nickname, sex, birthday and portrait, all from the
 * constructor. The industry value is optional and added afterwards through setIndustry.
 * Serializable, so the object can be written whole.
 */
package com.sh.hardware.huntingrock.data;

import java.io.Serializable;

/**
 * 完善信息json
 */
public class CompleteInfoData implements Serializable {
    private String userId;
    private String nickname;
    /**
     * "1" 男，"0" 女
     */
    private String sex;
    private String birthday;
    private String headPortrait;
    /**
     * 关注行业，逗号分隔
     */
    private String industry;

    public CompleteInfoData(String userId, String nickname, String sex, String birthday, String headPortrait) {
        this.userId = userId;
        this.nickname = nickname;
        this.sex = sex;
        this.birthday = birthday;
        this.headPortrait = headPortrait;
    }

    /**
     * Not set by the constructor, so industry stays null unless this is called before the object
     * is used.
     */
    public void setIndustry(String industry) {
        this.industry = industry;
    }
}
