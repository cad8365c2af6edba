/*
 * A picked-for-you item ready for display, with all fields fixed at construction and read through
 * getters.
 */
package com.sh.hardware.huntingrock.data;

/**
 * 为你挑选的一项：type 1 商品（id 为商品 id），2 商家（id 为商家 id）
 */
public class ForYouSelectData {

    private String id;
    private String img;
    private String title;
    private String details;
    private int type;

    /**
     * id and type must agree: a commodity id goes with type 1 and a shop id with type 2, or the
     * item points at the wrong target.
     */
    public ForYouSelectData(String id, String img, String title, String details, int type) {
        this.id = id;
        this.img = img;
        this.title = title;
        this.details = details;
        this.type = type;
    }

    public String getId() {
        return id;
    }

    public String getImg() {
        return img;
    }

    public String getTitle() {
        return title;
    }

    public String getDetails() {
        return details;
    }

    public int getType() {
        return type;
    }
}
