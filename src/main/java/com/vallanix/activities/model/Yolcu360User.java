package com.vallanix.activities.model;

import com.google.gson.annotations.SerializedName;

public class Yolcu360User {
    @SerializedName("firstName")
    public String firstName;
    @SerializedName("lastName")
    public String lastName;
    @SerializedName("birthDate")
    public String birthDate;
    @SerializedName("identityNumber")
    public String identityNumber;
    @SerializedName("email")
    public String email;
}
