/*
 * Labelled contact whose address and phone sit one level down in a data object, matching JSON with
 * a label beside a data object that holds address and phone.
 */
package com.vallanix.activities.model.contactModel;

import com.google.gson.annotations.SerializedName;

public class Contact {

    //region Root
    @SerializedName("data")
    public Data data;
    @SerializedName("label")
    public String label;

    //region inner classes
    public static class Data {

        @SerializedName("address")
        public Address address;
        @SerializedName("phone")
        public Phone phone;
    }
    //endregion
    //endregion
}
