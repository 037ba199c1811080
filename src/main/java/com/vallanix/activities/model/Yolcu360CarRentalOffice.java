/*
 * Gson model of a rental office: address, delivery type string, phone list and email.
 */
package com.vallanix.activities.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class Yolcu360CarRentalOffice {

    @SerializedName("address")
    public Address address ;

    @SerializedName("deliveryType")
    public String deliveryType ;

    /**
     * A list that stays null when the key is missing. Each entry keeps the number apart from its
     * country.
     */
    @SerializedName("phones")
    public ArrayList<Phones> phones ;

    @SerializedName("email")
    public String email ;

    /**
     * Keeps city, country and street line as separate strings.
     */
    public static class Address {

        @SerializedName("city")
        public String city ;

        @SerializedName("country")
        public String country ;

        @SerializedName("line")
        public String line ;

    }

    public static class Phones {

        @SerializedName("country")
        public String country ;

        @SerializedName("number")
        public String number ;

    }
}
