/*
 * Gson model of a country list, each entry holding a code, a name and a phone code string.
 */
package com.vallanix.activities.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class CountryList {


    @SerializedName("country")
    public ArrayList<CountryList.Country> country;


    public class Country {
        @SerializedName("code")
        public String code;

        @SerializedName("name")
        public String name;

        @SerializedName("phone_code")
        public String phone_code;

        /**
         * Adds the code and name hashes, so both must be non-null or this throws.
         */
        @Override
        public int hashCode() {
            return this.code.hashCode() + this.name.hashCode();
        }

        @Override
        public String toString() {
            // Returns the name, so any list that renders items with toString shows it.
            return this.name;
        }
    }
}
