/*
 * Gson model for one entry in a campaign list. It carries the same slug, name, header and image
 * URLs as the detailed campaign model, but has no terms or localized slugs.
 */
package com.vallanix.activities.model.response.campaign;

import com.google.gson.annotations.SerializedName;

public class CampaignListData {

    @SerializedName("slug")
    public String slug;

    @SerializedName("name")
    public String name;

    @SerializedName("header")
    public String header;

    @SerializedName("logoUrl")
    public String logoUrl;

    @SerializedName("logoForWhiteBackgroundUrl")
    public String logoForWhiteBackgroundUrl;

    @SerializedName("bannerUrl")
    public String bannerUrl;

}
