/*
 * Gson model of a placed order, joining billing, renter, ordered products and the booked
 * Yolcu360Listing, plus ids, a url and a threeds flag.
 */
package com.vallanix.activities.model.response;

import com.google.gson.annotations.SerializedName;
import com.vallanix.activities.model.Yolcu360Billing;
import com.vallanix.activities.model.Yolcu360OrderedProducts;
import com.vallanix.activities.model.Yolcu360Renter;

import java.util.ArrayList;

public class Yolcu360OrderResponse {

    @SerializedName("id")
    public String id;

    @SerializedName("url")
    public String url;

    @SerializedName("billing")
    public Yolcu360Billing billing;

    @SerializedName("renter")
    public Yolcu360Renter renter;

    @SerializedName("orderedProducts")
    public ArrayList<Yolcu360OrderedProducts> orderedProducts;

    /**
     * A second identifier kept apart from id above, read as a string.
     */
    @SerializedName("vendorReservationId")
    public String vendorReservationId;

    @SerializedName("listing")
    public Yolcu360Listing listing;

    /**
     * Primitive boolean, so a missing threeds key reads as false.
     */
    @SerializedName("threeds")
    public boolean threeds;
}
