/*
 * Gson model pairing an email with a password for registration.
 */
package com.vallanix.activities.model;

import com.google.gson.annotations.SerializedName;

public class Yolcu360Register {

    @SerializedName("email")
    public String email ;

    @SerializedName("password")
    public String password ;
}
