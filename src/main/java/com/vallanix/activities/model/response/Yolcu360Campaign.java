/*
 * Gson model holding just a campaign's int id; Yolcu360Data.hasCampaign tests whether one is
 * present.
 */
package com.vallanix.activities.model.response;

import com.google.gson.annotations.SerializedName;

public class Yolcu360Campaign {

    @SerializedName("id")
    public int id;
}
