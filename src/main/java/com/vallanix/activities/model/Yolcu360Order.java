/*
 * Gson model of a rental order tying a search id and listing id to the renter, billing, payment
 * and ordered products. Its Java fields carry a yolcu360 prefix while their JSON keys do not.
 */
package com.vallanix.activities.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class Yolcu360Order implements Serializable{
    @SerializedName("carRentalSearchId")
    public String carRentalSearchId ;
    @SerializedName("listingId")
    public String listingId ;

    @SerializedName("renter")
    public Yolcu360Renter yolcu360Renter ;

    @SerializedName("billing")
    public Yolcu360Billing yolcu360Billing ;

    @SerializedName("payment")
    public Yolcu360Payment yolcu360Payment ;

    @SerializedName("orderedProducts")
    public ArrayList<Yolcu360OrderedProducts> yolcu360OrderedProducts ;
}
