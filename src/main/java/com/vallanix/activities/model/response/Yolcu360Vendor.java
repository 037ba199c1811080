/*
 * Gson model of a vendor: a name and a logo URL, both as strings.
 */
package com.vallanix.activities.model.response;

import com.google.gson.annotations.SerializedName;

public class Yolcu360Vendor {

    @SerializedName("name")
    public String name;

    @SerializedName("logoUrl")
    public String logoUrl;
}
