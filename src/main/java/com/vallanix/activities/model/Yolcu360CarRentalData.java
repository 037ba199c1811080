/*
 * Gson model of one rental record: its id, renter, listing, ordered products, review and whether a
 * review is allowed.
 */
package com.vallanix.activities.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class Yolcu360CarRentalData {
    @SerializedName("id")
    public String id ;

    /**
     * The JSON key is renter, and the field holds a single Yolcu360Renter despite its plural Java
     * name.
     */
    @SerializedName("renter")
    public Yolcu360Renter renters ;

    @SerializedName("listing")
    public Yolcu360CarRentalListing carRentalListing ;

    @SerializedName("orderedProducts")
    public ArrayList<Yolcu360OrderedProducts> orderedProducts ;

    @SerializedName("review")
    public Yolcu360Review review ;

    @SerializedName("canBeReviewed")
    public boolean canBeReviewed ;
}
