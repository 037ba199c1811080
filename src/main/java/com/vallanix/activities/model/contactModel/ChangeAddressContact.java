/*
 * Address and phone pair on its own, without the data wrapper and label that Contact adds.
 */
package com.vallanix.activities.model.contactModel;

import com.google.gson.annotations.SerializedName;

public class ChangeAddressContact {
    @SerializedName("address")
    public Address address;
    @SerializedName("phone")
    public Phone phone;
}
