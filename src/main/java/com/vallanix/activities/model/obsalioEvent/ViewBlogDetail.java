/*
 * Same two fields and keys as ViewBlog; only the code returned by eventCode tells the two events
 * apart.
 */
package com.vallanix.activities.model.obsalioEvent;

import com.google.gson.annotations.SerializedName;
import com.obsalio.ObsalioEvent;

public class ViewBlogDetail extends ObsalioEvent {

    private static final String EVENT_CODE = "jsf";

    @SerializedName("ea")
    private String externalid;
    @SerializedName("eb")
    private String blogcategoryid;

    @Override
    protected String eventCode() {
        return EVENT_CODE;
    }

    public void setExternalid(String externalid) {
        this.externalid = externalid;
    }

    public void setBlogcategoryid(String blogcategoryid) {
        this.blogcategoryid = blogcategoryid;
    }
}
