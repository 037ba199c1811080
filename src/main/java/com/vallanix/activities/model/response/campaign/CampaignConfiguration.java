/*
 * Holds one page of campaign entries parsed by Gson, along with the count, total and offset values
 * that the server sends with that page.
 */
package com.vallanix.activities.model.response.campaign;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class CampaignConfiguration {

    @SerializedName("count")
    public int count;

    @SerializedName("total")
    public int total;

    @SerializedName("offset")
    public int offset;

    /**
     * Filled from the JSON "data" array. It stays null if that key is absent.
     */
    @SerializedName("data")
    public ArrayList<CampaignListData> campaignListData;

}
