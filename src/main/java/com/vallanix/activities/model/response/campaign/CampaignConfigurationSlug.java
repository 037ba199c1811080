/*
 * Gson model for one campaign's details: its display text, image URLs, terms and localized slugs.
 * Each field is bound to the JSON key named in its annotation.
 */
package com.vallanix.activities.model.response.campaign;

import com.google.gson.annotations.SerializedName;
import com.vallanix.activities.model.LocalizedSlugs;

public class CampaignConfigurationSlug  {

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

    @SerializedName("terms")
    public String terms;

    /**
     * A nested object that Gson builds from the "localizedSlugs" key.
     */
    @SerializedName("localizedSlugs")
    public LocalizedSlugs localizedSlugs;

}
