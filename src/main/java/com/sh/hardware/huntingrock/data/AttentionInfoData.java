/*
 * A followed-item row whose BaseData type picks its layout, carrying an id, an optional title and
 * the info text.
 */
package com.sh.hardware.huntingrock.data;

/**
 * 关注列表项：36866 上新提醒（商品），36867 行业新闻
 */
public class AttentionInfoData extends BaseData {
    private String id;
    private String title;
    private String info;

    public AttentionInfoData(int type, String id, String title, String info) {
        super(type);
        this.id = id;
        this.title = title;
        this.info = info;
    }

    /**
     * Form for rows without a title: it stores null as the title, so getTitle callers must handle
     * null.
     */
    public AttentionInfoData(int type, String id, String info) {
        this(type, id, null, info);
    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getInfo() {
        return info;
    }
}
