/*
 * Gson-mapped account record holding a user's name, identity number, email and birth date as plain
 * strings, plus a purchase count.
 */
package com.vallanix.activities.model;

import com.google.gson.annotations.SerializedName;

public class Account {
    @SerializedName("firstName")
    public  String firstName;
    @SerializedName("lastName")
    public  String lastName;
    @SerializedName("identityNumber")
    public  String identityNumber;
    @SerializedName("email")
    public  String email;



    @SerializedName("birthDate")
    public String birthDate;
    /**
     * Boxed Integer, so a missing key leaves null rather than 0.
     */
    @SerializedName("purchaseCount")
    public Integer purchaseCount;

}
