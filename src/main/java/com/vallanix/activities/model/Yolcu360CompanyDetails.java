/*
 * Gson model of a company billing party: name, tax division, tax id and a nested company address.
 */
package com.vallanix.activities.model;

import com.google.gson.annotations.SerializedName;

public class Yolcu360CompanyDetails {

    @SerializedName("name")
    public String name ;

    @SerializedName("taxDivision")
    public String taxDivision ;

    @SerializedName("taxId")
    public String taxId ;

    @SerializedName("address")
    public Yolcu360CompanyAddress address ;
}
