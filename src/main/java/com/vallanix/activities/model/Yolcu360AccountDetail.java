/*
 * Gson model of account details: first and last name, identity number, email and birth date, all
 * strings. It has the same keys as Account minus the purchase count.
 */
package com.vallanix.activities.model;

import com.google.gson.annotations.SerializedName;

public class Yolcu360AccountDetail {

    @SerializedName("firstName")
    public String firstName ;

    @SerializedName("lastName")
    public String lastName ;

    @SerializedName("identityNumber")
    public String identityNumber ;

    @SerializedName("email")
    public String email ;

    @SerializedName("birthDate")
    public String birthDate ;


}
