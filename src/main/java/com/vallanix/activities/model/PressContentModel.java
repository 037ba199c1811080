/*
 * Plain holder pairing an image URL with an integer image type.
 */
package com.vallanix.activities.model;

public class PressContentModel {

    public PressContentModel() {

    }

    public Integer imageType;
    public String imageUrl;
}
