/*
 * Event record for a blog view with an external id and a blog category id. It matches
 * ViewBlogDetail field for field and key for key.
 */
package com.vallanix.activities.model.obsalioEvent;

import com.google.gson.annotations.SerializedName;
import com.obsalio.ObsalioEvent;

public class ViewBlog extends ObsalioEvent {

    private static final String EVENT_CODE = "bjd";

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
