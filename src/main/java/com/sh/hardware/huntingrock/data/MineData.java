/*
 * Gathers the user details shown on the profile and personal-info pages into one object. It is
 * filled entirely through the constructor and read back through getters, with no way to change it
 * afterwards. Values arrive ready to show as strings, for example sex as display text and
 * attention as a comma-joined list, so screens display them directly or split them.
 */
package com.sh.hardware.huntingrock.data;

/**
 * 我的页面、个人信息页显示的用户信息
 */
public class MineData {
    /**
     * 头像（相对路径）
     */
    private String img;
    /**
     * 经销商id
     */
    private String identity;
    private String nickname;
    /**
     * "我的店铺" 或 "普通用户"
     */
    private String account;
    private String phone;
    /**
     * 个性签名
     */
    private String remark;
    /**
     * "男" 或 "女"
     */
    private String sex;
    /**
     * Stored as whatever string the caller supplies; no date format is enforced here.
     */
    private String birthday;
    /**
     * 关注行业，逗号分隔
     */
    private String attention;
    /**
     * 1 未入驻，2 已入驻，3 审核中
     */
    private int status;

    /**
     * Arguments are positional and nine of the ten are Strings, so swapping two, for example
     * nickname and account, compiles without error. Keep every call in step with this parameter
     * order.
     */
    public MineData(String img, String identity, String nickname, String account, String phone, String remark,
                    String sex, String birthday, String attention, int status) {
        this.img = img;
        this.identity = identity;
        this.nickname = nickname;
        this.account = account;
        this.phone = phone;
        this.remark = remark;
        this.sex = sex;
        this.birthday = birthday;
        this.attention = attention;
        this.status = status;
    }

    public String getImg() {
        return img;
    }

    public String getIdentity() {
        return identity;
    }

    public String getNickname() {
        return nickname;
    }

    public String getAccount() {
        return account;
    }

    public String getPhone() {
        return phone;
    }

    public String getRemark() {
        return remark;
    }

    public String getSex() {
        return sex;
    }

    public String getBirthday() {
        return birthday;
    }

    public String getAttention() {
        return attention;
    }

    public int getStatus() {
        return status;
    }
}
