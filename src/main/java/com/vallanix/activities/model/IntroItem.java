package com.vallanix.activities.model;

import java.io.Serializable;

/**
 * One tutorial page: title, description and its background image.
 */
public class IntroItem implements Serializable {
    private String title;
    private String desc;
    private int res;

    public IntroItem(String title, String desc, int res) {
        this.title = title;
        this.desc = desc;
        this.res = res;
    }

    public String getTitle() {
        return title;
    }

    public String getDesc() {
        return desc;
    }

    public int getRes() {
        return res;
    }
}
