/*
 * A single content string, read by Gson from the content key.
 */
package com.vallanix.activities.model;

import com.google.gson.annotations.SerializedName;

public class YolcuAbout {
    @SerializedName("content")
    public String content;
}
