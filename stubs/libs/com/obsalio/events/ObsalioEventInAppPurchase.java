// Stand-in for the Obsalio SDK (not served): a purchase of one item.
package com.obsalio.events;

import com.google.gson.annotations.SerializedName;
import com.obsalio.ObsalioEvent;

public class ObsalioEventInAppPurchase extends ObsalioEvent {
    private static final String EVENT_CODE = "inAppPurchase";

    @SerializedName("category")
    private final String category;
    @SerializedName("name")
    private final String name;
    @SerializedName("price")
    private final double price;

    public ObsalioEventInAppPurchase(String category, String name, double price) {
        this.category = category;
        this.name = name;
        this.price = price;
    }

    @Override
    protected String eventCode() {
        return EVENT_CODE;
    }
}
