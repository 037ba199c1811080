/*
 * Gson model of an order record: its id, vendor reservation id, a threeds flag with a url, and the
 * listing, renter, billing and ordered products, using the same types as Yolcu360Order.
 */
package com.vallanix.activities.model;

import com.google.gson.annotations.SerializedName;
import com.vallanix.activities.model.response.Yolcu360Listing;

import java.util.ArrayList;

public class Yolcu360OrderAttach {

    @SerializedName("id")
    public String id ;

    /**
     * Same pairing as in ThreeDUrl; false when the key is absent.
     */
    @SerializedName("threeds")
    public boolean threeds ;

    @SerializedName("url")
    public String url ;

    @SerializedName("vendorReservationId")
    public String vendorReservationId ;

    @SerializedName("listing")
    public Yolcu360Listing listing ;

    @SerializedName("renter")
    public Yolcu360Renter renter ;

    @SerializedName("billing")
    public Yolcu360Billing billing ;

    @SerializedName("orderedProducts")
    public ArrayList<Yolcu360OrderedProducts> orderedProducts ;
}
