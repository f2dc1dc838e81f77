package com.cyrifen.translateth.model;

/**
 * One guide entry: a title, its introduction and a picture (a drawable id).
 */
public class TravelBean {
    private String title;
    private String introduce;
    private int picture;

    public TravelBean(String title, String introduce, int picture) {
        this.title = title;
        this.introduce = introduce;
        this.picture = picture;
    }

    public String getTitle() {
        return title;
    }

    public String getIntroduce() {
        return introduce;
    }

    public int getPicture() {
        return picture;
    }
}
