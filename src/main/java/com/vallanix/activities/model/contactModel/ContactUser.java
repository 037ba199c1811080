/*
 * Labelled contact list in which each element of the data array wraps its address and phone in a
 * further data object, so the JSON nests data, then an element, then data again.
 */
package com.vallanix.activities.model.contactModel;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class ContactUser {

    @SerializedName("data")
    public ArrayList<Datas> datas;
    @SerializedName("label")
    public String label;

    //region Datas
    public static class Datas {

        /**
         * This is the extra nesting level: each array element keeps its address and phone under
         * its own data key.
         */
        @SerializedName("data")
        public Data data;
    }
    //endregion

    //region Data
        public class Data {

            @SerializedName("address")
            public Address address;
            @SerializedName("phone")
            public Phone phone;
        }
    //endregion
}
