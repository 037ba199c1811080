/*
 * Holds the state of one reservation in progress as public mutable fields on one shared object. It
 * covers search criteria, the chosen car, campaign flags, contact, billing and payment details,
 * and the resulting reservation code. Screens get the object through getInstance and read or
 * overwrite fields directly. The class has no reset method, so every value stays until some caller
 * replaces it.
 */
package com.vallanix.activities.singleton;

import com.vallanix.activities.model.Yolcu360Billing;
import com.vallanix.activities.model.Yolcu360CompanyAddress;
import com.vallanix.activities.model.Yolcu360CompanyDetails;
import com.vallanix.activities.model.Yolcu360ContactAddress;
import com.vallanix.activities.model.Yolcu360ContactInformation;
import com.vallanix.activities.model.Yolcu360ContactPhone;
import com.vallanix.activities.model.Yolcu360CreditCard;
import com.vallanix.activities.model.Yolcu360OrderedProducts;
import com.vallanix.activities.model.Yolcu360PersonDetails;
import com.vallanix.activities.model.Yolcu360PersonDetailsAddress;
import com.vallanix.activities.model.Yolcu360User;

import java.util.ArrayList;
import java.util.Date;

public class ReservationSteps {

    /**
     * Held statically, so every caller of getInstance shares these fields.
     */
    private static ReservationSteps instance;

    //Searching
    public String bannerUrl;
    public String logoUrl;
    public Date pickUpDate;
    public Date pickUpDateHourType;
    public Date dropUpDate;
    public Date dropUpDateHourType;
    /**
     * Starts as "daily" on each new instance.
     */
    public String SearchType = "daily";
    public Integer pickUpLocationID;
    public Integer dropUpLocationID;
    public String carRentalSearchId;
    public String pickUpLocationCityName;
    public String pickUpLocationCountyName;
    public String dropUpLocationCityName;
    public String dropUpLocationCountyName;
    public String currency;

    //Car Details
    public String listingId;
    public String type;
    public String days;
    public int RulesCarAge = 0;
    public int ExtrasCost;
    public double rentalPriceDueAtPickup;
    public String countryId;
    public String countryName;
    public String vendorName;
    public String carName;
    public String finalPrice;
    public String mounthDate;

    //isActivateForYolcu360Campaign
    public boolean hasCampaign = false;
    public boolean isTurkcellPreminum = false;
    public boolean isTurkcellBip = false;
    public boolean isDmartCampaign = false;
    public boolean isZubizu = false;
    public boolean isTeb = false;
    public boolean isYolcuSummerCampaign = false;
    public boolean isGaranti = false;

    //Extras
    public String priceToCharge;

    //Authentication
    public boolean isLogin = false;
    public String email;

    //Contact Information
    public Yolcu360ContactInformation yolcu360ContactInfo;

    //Contact Phone
    public Yolcu360ContactPhone yolcu360ContactPhone;

    //Contact Address
    public Yolcu360ContactAddress yolcu360ContactAddress;

    //Person Details
    public String birthdate;
    public Yolcu360PersonDetails yolcu360PersonDetails;

    public String billingType;
    public Yolcu360CreditCard yolcu360CreditCard;

    //Person - Driver info
    public Yolcu360PersonDetailsAddress yolcu360PersonDetailsAddress;

    //Person - Company info
    public Yolcu360CompanyDetails yolcu360CompanyDetails;

    //Person - Company address
    public Yolcu360CompanyAddress yolcu360CompanyAddress;


    //Person - Billing Address
    public Yolcu360Billing yolcu360Billing;

    //Account Details
    public Yolcu360User yolcu360User;

    //Reservation Code
    public String resCode;
    public String resUserMail;

    //Extra Products
    public ArrayList<Yolcu360OrderedProducts> yolcu360ExtraProducts;

    //OrderPayload
    public int totalPrice;


    /**
     * Starts as an empty string rather than null, so string calls on it do not throw before a user
     * id is set.
     */
    public String USERID = "";

    /**
     * Defaults to a single payment.
     */
    public int installmentCount=1;

    /**
     * Starts true, so 3-D Secure is requested unless a caller turns it off.
     */
    public boolean useThreeDS = true;

    public boolean campaignClicked = false;

    public boolean promoCode = false;

    /**
     * Only the extra-products list is created here; every other object field starts null. The
     * constructor is public, so new ReservationSteps() gives a separate object, not the shared
     * one.
     */
    public ReservationSteps(){
        yolcu360ExtraProducts = new ArrayList<>();
    }

    /**
     * Synchronized on the class, so two threads cannot both see null and build two instances; the
     * first call creates the object and later calls return it.
     */
    public static synchronized ReservationSteps getInstance() {
        if (instance == null)
            instance = createInstance();
        return instance;
    }

    /**
     * Runs while getInstance already holds the class lock; Java monitors are reentrant, so the
     * nested synchronized block does not block and simply stores and returns the new object.
     */
    private static ReservationSteps createInstance() {
        if (instance == null) {
            synchronized (ReservationSteps.class) {
                instance = new ReservationSteps();
            }
        }
        return instance;
    }
}
