/*
 * Maps each car attribute string received in JSON to a constant, keeps that same string for
 * sending back, and turns the constant into display text. Gson reads the @SerializedName strings,
 * so a JSON value such as "luxury" becomes LUXURY. getValue returns that same string, because
 * every constant's constructor argument equals its serialized name. getTurkishName goes the other
 * way, from constant to a string resource read through the static MainActivity.activity, so it
 * works only once that reference is set.
 */
package com.vallanix.activities.enums;

import com.google.gson.annotations.SerializedName;
import com.vallanix.R;
import com.vallanix.activities.activities.MainActivity;

/**
 * Car type enum for filtering or detecting about car for mapping Turkish-English names
 * */
public enum CarType {

    /**
     * The serialized name and the constructor argument must stay equal on each constant, because
     * getValue hands out the argument; a mismatch would make outgoing strings differ from the ones
     * Gson accepts. Under Gson's enum handling, a JSON string not listed here is read as null
     * rather than raising an error.
     */
    @SerializedName("gas")
    GAS("gas"),

    @SerializedName("diesel")
    DIESEL("diesel"),

    @SerializedName("hybrid")
    HYBRID("hybrid"),

    @SerializedName("diesel/petrol")
    DIESELPETROL("diesel/petrol"),

    @SerializedName("diesel-gas-mixed")
    DIESELGASMIXED("diesel-gas-mixed"),

    @SerializedName("lpg")
    LPG("lpg"),

    @SerializedName("electric")
    ELECTRIC("electric"),

    @SerializedName("manual")
    MANUAL("manual"),

    @SerializedName("automatic")
    AUTOMATIC("automatic"),

    @SerializedName("economic")
    ECONOMIC("economic"),

    @SerializedName("prestige")
    PRESTIGE("prestige"),

    @SerializedName("premium")
    PREMIUM("premium"),

    @SerializedName("comfort")
    COMFORT("comfort"),

    @SerializedName("luxury")
    LUXURY("luxury"),

    @SerializedName("van")
    VAN("van"),

    @SerializedName("intermediate")
    INTERMEDIATE("intermediate"),

    @SerializedName("standard")
    STANDARD("standard"),

    @SerializedName("suv")
    SUV("suv"),

    @SerializedName("compact")
    COMPACT("compact"),

    @SerializedName("fullsize")
    FULLSIZE("fullsize"),

    @SerializedName("luxuryElite")
    LUXURYELITE("luxuryElite"),

    @SerializedName("miniElite")
    MINIELITE("miniElite"),

    /**
     * From ADDITIONALDRIVER through ROOFRACK the strings match the constant names of
     * ExtraProductType, plus seatAdapter, which that enum lacks.
     */
    @SerializedName("additionalDriver")
    ADDITIONALDRIVER("additionalDriver"),

    @SerializedName("gpsNavigation")
    GPSNAVIGATION("gpsNavigation"),


    @SerializedName("childSeat")
    CHILDSEAT("childSeat"),

    @SerializedName("youngDriver")
    YOUNGDRIVER("youngDriver"),

    @SerializedName("babySeat")
    BABYSEAT("babySeat"),

    @SerializedName("extraRange")
    EXTRARANGE("extraRange"),

    @SerializedName("seatAdapter")
    SEATADAPTER("seatAdapter"),


    @SerializedName("snowChain")
    SNOWCHAIN("snowChain"),

    @SerializedName("portBaggage")
    PORTBAGGAGE("portBaggage"),

    @SerializedName("winterTires")
    WINTERTIRES("winterTires"),

    @SerializedName("wifiModem")
    WIFIMODEM("wifiModem"),

    @SerializedName("damageInsurance")
    DEMAGEINSURANCE("damageInsurance"),



    @SerializedName("roofRack")
    ROOFRACK("roofRack"),



    @SerializedName("fromOffice")
    FROMOFFICE("fromOffice"),

    @SerializedName("meetAndGreet")
    MEETANDGREET("meetAndGreet"),

    @SerializedName("deliveredToAddress")
    DELIVEREDTOADDRESS("deliveredToAddress")
    ;

    /**
     * Wire string for this constant, set once by the constructor.
     */
    private String value;

    CarType(String value) {
        this.value = value;
    }

    /**
     * Returns the same string Gson uses for this constant, e.g. "diesel/petrol" for DIESELPETROL.
     */
    public String getValue() {
        return value;
    }


    /**
     * car type -> carType
     *
     * @return car turkish type
     */
    public String getTurkishName(){
        // Reads the display text on every call rather than caching it, so the result follows
        // whatever MainActivity.activity holds at that moment, and a null there makes the call
        // fail. For example, LUXURY gives the text of R.string.LUXURY, while LUXURY.getValue()
        // stays "luxury".
        switch (this){
            case GAS:
                return MainActivity.activity.getString(R.string.GAS);
            case DIESEL:
                return MainActivity.activity.getString(R.string.DIESEL);
            case HYBRID:
                return MainActivity.activity.getString(R.string.HYBRID);
            case DIESELPETROL:
                return MainActivity.activity.getString(R.string.DIESELPETROL);
            // DIESELGASMIXED has no string resource and yields an empty string.
            case DIESELGASMIXED:
                return "";
            case LPG:
                return MainActivity.activity.getString(R.string.LPG);
            case ELECTRIC:
                return MainActivity.activity.getString(R.string.ELECTRIC);


            case MANUAL:
                return MainActivity.activity.getString(R.string.MANUAL);
            case AUTOMATIC:
                return MainActivity.activity.getString(R.string.AUTOMATIC);
            case ECONOMIC:
                return MainActivity.activity.getString(R.string.ECONOMIC);
            case PRESTIGE:
                return MainActivity.activity.getString(R.string.PRESTIGE);
            case PREMIUM:
                return MainActivity.activity.getString(R.string.PREMIUM);
            case COMFORT:
                return MainActivity.activity.getString(R.string.COMFORT);
            case LUXURY:
                return MainActivity.activity.getString(R.string.LUXURY);
            case VAN:
                return MainActivity.activity.getString(R.string.VAN);
            case INTERMEDIATE:
                return MainActivity.activity.getString(R.string.INTERMEDIATE);
            case STANDARD:
                return MainActivity.activity.getString(R.string.STANDARD);
            case SUV:
                return MainActivity.activity.getString(R.string.SUV);
            case COMPACT:
                return MainActivity.activity.getString(R.string.COMPACT);
            case FULLSIZE:
                return MainActivity.activity.getString(R.string.FULLSIZE);
            case LUXURYELITE:
                return MainActivity.activity.getString(R.string.LUXURYELITE);
            case MINIELITE:
                return MainActivity.activity.getString(R.string.MINIELITE);
            // Each constant from here down to ROOFRACK returns an empty string instead of a
            // resource.
            case ADDITIONALDRIVER:
                return "";
            case GPSNAVIGATION:
                return "";
            case CHILDSEAT:
                return "";
            case YOUNGDRIVER:
                return "";
            case BABYSEAT:
                return "";
            case EXTRARANGE:
                return "";
            case SEATADAPTER:
                return "";
            case SNOWCHAIN:
                return "";
            case PORTBAGGAGE:
                return "";
            case WINTERTIRES:
                return "";
            case WIFIMODEM:
                return "";
            case DEMAGEINSURANCE:
                return "";
            case ROOFRACK:
                return "";


            // These three read resources whose names differ from the constant names, so their
            // R.string entries must be found by the names written here.
            case FROMOFFICE:
                return MainActivity.activity.getString(R.string.from_office_dialog_title);
            case MEETANDGREET:
                return MainActivity.activity.getString(R.string.meet_and_greet);
            case DELIVEREDTOADDRESS:
                return MainActivity.activity.getString(R.string.delivery_home);

            // Every constant has its own case above, so this branch is reached only if a constant
            // is added without one; it then returns an empty string.
            default:
                return "";

        }
    }
}
