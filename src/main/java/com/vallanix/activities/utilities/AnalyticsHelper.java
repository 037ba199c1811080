/*
 * Forwards app events to several analytics services, and init must run first because every
 * Firebase and Google Analytics call goes through the two static fields it fills. Sign-up, login,
 * order-detail, product view, add-to-cart and purchase build a separate payload for each service.
 * The car, blog, customer and profile methods send only one Obsalio event each. Prices arrive as
 * strings in hundredths of a lira, are divided by 100 and are reported in TRY. The Facebook logger
 * is created on each call from MainActivity.activity, so that static must already be set.
 */
package com.vallanix.activities.utilities;

import android.content.Context;
import android.os.Bundle;

import com.crashlytics.android.answers.AddToCartEvent;
import com.crashlytics.android.answers.Answers;
import com.crashlytics.android.answers.ContentViewEvent;
import com.crashlytics.android.answers.CustomEvent;
import com.crashlytics.android.answers.LoginEvent;
import com.crashlytics.android.answers.PurchaseEvent;
import com.crashlytics.android.answers.SignUpEvent;
import com.facebook.appevents.AppEventsLogger;
import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.google.android.gms.analytics.ecommerce.Product;
import com.google.android.gms.analytics.ecommerce.ProductAction;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.obsalio.Obsalio;
import com.obsalio.ObsalioUser;
import com.obsalio.events.ObsalioEventInAppPurchase;
import com.obsalio.events.ObsalioEventLogin;
import com.obsalio.events.ObsalioEventRegister;
import com.obsalio.events.media.ObsalioContent;
import com.obsalio.events.media.ObsalioEventContentView;
import com.vallanix.activities.activities.MainActivity;
import com.vallanix.activities.model.Yolcu360OrderedProducts;
import com.vallanix.activities.model.obsalioEvent.CarExtra;
import com.vallanix.activities.model.obsalioEvent.CarFilter;
import com.vallanix.activities.model.obsalioEvent.CarPurchase;
import com.vallanix.activities.model.obsalioEvent.CarSearch;
import com.vallanix.activities.model.obsalioEvent.CarSort;
import com.vallanix.activities.model.obsalioEvent.CustomerInfo;
import com.vallanix.activities.model.obsalioEvent.UpdateProfile;
import com.vallanix.activities.model.obsalioEvent.ViewBlog;
import com.vallanix.activities.model.obsalioEvent.ViewBlogDetail;
import com.vallanix.activities.model.obsalioEvent.ViewCar;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Currency;
import java.util.Date;
import java.util.List;

/**
 * Sends each app event to Firebase, Google Analytics, Crashlytics Answers, the Facebook app-events
 * logger and Obsalio. Each method builds its own payload for each service. The only shared state
 * is the tracker and the Firebase instance.
 */
public class AnalyticsHelper {
    /**
     * Set only by init; trackGA and trackCustomGA both send through it, so a call made before init
     * fails on null.
     */
    private static Tracker tracker;

    /**
     * Set only by init and used directly by the event methods, so it has the same must-init-first
     * rule as the tracker.
     */
    private static FirebaseAnalytics mFirebaseAnalytics;

    public static void init(Context mContext) {
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(mContext);

        GoogleAnalytics analytics = GoogleAnalytics.getInstance(mContext);

        // Hits go to the property named by the TEST tracking id, not the PROD one.
        tracker = analytics.newTracker(Constants.GOOGLE_ANALYTICS_TRACK_ID_TEST);
    }

    /**
     * Sign-up is reported to all five services, but username is only forwarded to Obsalio.
     */
    public static void registerEvent(String username) {

        Bundle params = new Bundle();
        // The event is logged with an empty bundle, so Firebase receives only the event name.
        mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.SIGN_UP, params);
        // In trackGA the Firebase event name becomes the GA category and the uppercase string
        // becomes the label.
        trackGA(FirebaseAnalytics.Event.SIGN_UP, "SIGN_UP");

        //Crashlytics Answers
        Answers.getInstance().logSignUp(new SignUpEvent()
                .putMethod("Digits")
                .putSuccess(true));

        //Facebook Analitycs
        AppEventsLogger logger = AppEventsLogger.newLogger(MainActivity.activity);
        // The Facebook event name is the literal "SIGN_UP", not one of the SDK's predefined event
        // constants.
        logger.logEvent("SIGN_UP");

        //Obsalio Registere Event
        ObsalioEventRegister registerEvent = new ObsalioEventRegister(username);
        // Obsalio is the only service here that receives the username.
        Obsalio.sendEvent(registerEvent);
    }

    public static void loginEvent(String username) {
        Bundle params = new Bundle();
        mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.LOGIN, params);
        // Login reaches Answers twice: once as a custom "LOGIN" event here and once through
        // logLogin below.
        Answers.getInstance().logCustom(new CustomEvent("LOGIN"));
        trackGA(FirebaseAnalytics.Event.LOGIN, "LOGIN");

        //Crashlytics Answers
        Answers.getInstance().logLogin(new LoginEvent()
                .putMethod("Digits")
                .putSuccess(true));

        //Facebook Analitycs
        AppEventsLogger logger = AppEventsLogger.newLogger(MainActivity.activity);
        // Facebook receives "Login" in mixed case, unlike the uppercase names sent to the other
        // services.
        logger.logEvent("Login");

        //Obsalio Login Event
        ObsalioEventLogin loginEvent = new ObsalioEventLogin(username);
        Obsalio.sendEvent(loginEvent);
    }

    public static void orderDetailOpenEvent() {
        Bundle params = new Bundle();
        params.putString(FirebaseAnalytics.Param.ITEM_NAME, "order_detail_opened");
        mFirebaseAnalytics.logEvent("order_detail_opened", params);
        // The GA category is the Firebase item-name parameter key, not an event name, and the
        // label is "order_detail_opened".
        trackGA(FirebaseAnalytics.Param.ITEM_NAME, "order_detail_opened");
        Answers.getInstance().logCustom(new CustomEvent("order_detail_opened"));
        AppEventsLogger logger = AppEventsLogger.newLogger(MainActivity.activity);
        logger.logEvent("order_detail_opened");
    }

    /**
     * The same three strings are mapped onto different fields per service: name goes to Firebase
     * content type, category goes to Firebase item name, and category also becomes the GA product
     * brand.
     */
    public static void productDetailEvent(String id, String name, String category) {
        Bundle params = new Bundle();
        params.putString(FirebaseAnalytics.Param.ITEM_ID, id);
        params.putString(FirebaseAnalytics.Param.CONTENT_TYPE, name);
        params.putString(FirebaseAnalytics.Param.ITEM_NAME, category);
        mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.VIEW_ITEM, params);

        // [START (GA) Universel]
        Product product = new Product()
                .setId(id)
                .setName(name)
                .setBrand(category);

        // Sent as a screen view named "productDetail" that carries a detail product action, not as
        // a GA event.
        trackCustomGA("productDetail", new ProductAction(ProductAction.ACTION_DETAIL), product);
        // [END (GA)Universel]

        Answers.getInstance().logContentView(new ContentViewEvent()
                .putContentName(category)
                .putContentType(name)
                .putContentId(id));

        //Facebook Analitycs
        Bundle product2 = new Bundle();
        product2.putString("fb_content_id", id);
        product2.putString("fb_content_type", name);
        product2.putString("fb_content", name);
        // The id is also sent under the level-achieved key, alongside the content id.
        product2.putString("fb_mobile_level_achieved", id);
        AppEventsLogger mloggerF = AppEventsLogger.newLogger(MainActivity.activity);
        mloggerF.logEvent("productDetail", product2);

        // Obsalio takes lists, so each single value is wrapped in a one-element list.
        List<String> keyword = new ArrayList<>();
        keyword.add(name);

        List<String> categoryNames = new ArrayList<>();
        categoryNames.add(category);

        List<String> categoryIds = new ArrayList<>();
        categoryIds.add(id);

        //Obsalio Content View Event
        ObsalioContent.Builder builderNC = new ObsalioContent.Builder("","productDetail",1);
        builderNC.setKeywords(keyword);
        builderNC.setCategoryNames(categoryNames);
        builderNC.setCategoryIds(categoryIds);
        // The provider is sent as an empty string.
        builderNC.setProvider("");

        ObsalioEventContentView contentViewEvent = new ObsalioEventContentView(builderNC.build());
        // Obsalio gets a content-view event whose keyword, category name and category id are the
        // product name, category and id.
        Obsalio.sendEvent(contentViewEvent);
    }

    /**
     * Nothing is sent when price is null. Otherwise price must parse as a double; it is read in
     * hundredths, so "12550" is reported as 125.5 TRY to every service.
     */
    public static void addToCartEvent(String id, String name, String category, String price) {
        Bundle params = new Bundle();

        try {
            if (price != null) {
                // The same price is parsed and divided again for GA, Answers and Facebook, so
                // every service sees the identical value.
                params.putDouble(FirebaseAnalytics.Param.PRICE, Double.parseDouble(price) / 100);
                params.putString(FirebaseAnalytics.Param.CURRENCY, "TRY");
                params.putString(FirebaseAnalytics.Param.CONTENT_TYPE, name);
                params.putString(FirebaseAnalytics.Param.ITEM_NAME, category);
                params.putString(FirebaseAnalytics.Param.ITEM_ID, id);
                mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.ADD_TO_CART, params);

                // [START (GA) Universel]
                double d1 = Double.parseDouble(price) / 100;
                Product product = new Product()
                        .setId(id)
                        .setName(name)
                        .setPrice(d1)
                        .setBrand(category);

                // Sent as a screen view with an add action, and trackCustomGA sets the tracker
                // currency to TRY.
                trackCustomGA("addToCart", new ProductAction(ProductAction.ACTION_ADD), product);
                // [END (GA)Universel]

                Answers.getInstance().logAddToCart(new AddToCartEvent()
                        .putItemPrice(BigDecimal.valueOf(Double.parseDouble(price) / 100))
                        .putCurrency(Currency.getInstance("TRY"))
                        .putItemName(category)
                        .putItemType(name)
                        .putItemId(id));

                Bundle params2 = new Bundle();
                params2.putString("fb_currency", "TRY");
                params2.putString("fb_content_type", category);
                params2.putString("fb_content", name);
                params2.putString("fb_content_id", id);
                AppEventsLogger mlogger = AppEventsLogger.newLogger(MainActivity.activity);
                // The Facebook bundle carries currency and content fields but no price.
                mlogger.logEvent("fb_mobile_add_to_cart", params2);
            }
        } catch (NullPointerException e) {
            // Only NullPointerException is caught here; if one is thrown partway through, the
            // services already called have logged the event and the rest have not.
            e.printStackTrace();
        }

    }

    /**
     * Unlike addToCartEvent, price is the first argument and is not null-checked, so it must be a
     * non-null numeric string in hundredths.
     */
    public static void AppPurchaseEvent(String price, String name, String category, String id) {
        Bundle params = new Bundle();
        params.putDouble(FirebaseAnalytics.Param.PRICE, Double.parseDouble(price) / 100);
        params.putString(FirebaseAnalytics.Param.CURRENCY, "TRY");
        params.putString(FirebaseAnalytics.Param.CONTENT_TYPE, name);
        params.putString(FirebaseAnalytics.Param.ITEM_NAME, category);
        params.putString(FirebaseAnalytics.Param.ITEM_ID, id);
        // Logged under Firebase's ecommerce purchase event with the price divided by 100.
        mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.ECOMMERCE_PURCHASE, params);

        // [START (GA) Universel]
        double d1 = Double.parseDouble(price) / 100;
        Product product = new Product()
                .setId(id)
                .setName(name)
                .setPrice(d1)
                .setBrand(category);

        trackCustomGA("AppPurchase", new ProductAction(ProductAction.ACTION_PURCHASE), product);
        // [END (GA)Universel]

        Answers.getInstance().logPurchase(new PurchaseEvent()
                .putItemPrice(BigDecimal.valueOf(Double.parseDouble(price) / 100))
                .putCurrency(Currency.getInstance("TRY"))
                .putItemName(category)
                .putItemType(name)
                .putItemId(id)
                .putSuccess(true));

        //Facebook Analitycs
        Bundle params2 = new Bundle();
        params2.putString("fb_currency", "TRY");
        params2.putString("fb_content_type", category);
        params2.putString("fb_content", name);
        params2.putString("fb_content_id", id);
        AppEventsLogger mloggerF = AppEventsLogger.newLogger(MainActivity.activity);
        // logPurchase takes the amount and currency as arguments, with the content fields in the
        // extra bundle.
        mloggerF.logPurchase(
                BigDecimal.valueOf(Double.parseDouble(price) / 100 ),
                Currency.getInstance("TRY"),
                params2);

        //Obsalio Purchase Event
        ObsalioEventInAppPurchase inPurcaseEvent = new ObsalioEventInAppPurchase(category, name, Double.parseDouble(price) / 100);
        // Obsalio receives category, name and the divided price, but not the id.
        Obsalio.sendEvent(inPurcaseEvent);
    }

    /**
     * Sends only the Obsalio filter event, built from gearbox, fuel type, price range and external
     * id.
     */
    public static void CarFilter(String transmission, String airconditioner, String fuelType, String priceRange, String externalId) {
        CarFilter mCarFilter = new CarFilter();
        mCarFilter.setGearbox(transmission);
        mCarFilter.setExternalid(externalId);
        mCarFilter.setFueltype(fuelType);
        mCarFilter.setPricerange(priceRange);
        // The air-conditioner and door-count fields are sent as empty strings, and seat count is
        // sent as 0.
        mCarFilter.setAirconditioner("");
        mCarFilter.setDoorcouncil("");
        mCarFilter.setSeatcount(Double.valueOf(0));
        Obsalio.sendEvent(mCarFilter);
    }

    public static void CarSearch(String dropOffLocation, String pickUpLocation, String pickUpDate,String dropOffDate, String externalId) {
        // Any exception while building or sending is swallowed, so the search event is silently
        // dropped.
        try{
            CarSearch mCarSearch = new CarSearch();
            mCarSearch.setDropDate(dropOffDate);
            mCarSearch.setDropLocation(dropOffLocation);
            mCarSearch.setPickDate(pickUpDate);
            mCarSearch.setPickLocation(pickUpLocation);
            mCarSearch.setExternalid(externalId);
            Obsalio.sendEvent(mCarSearch);

        }catch (Exception c){}
    }

    /**
     * couponDiscount is unboxed before the try block, so a null value throws here instead of being
     * swallowed.
     */
    public static void CarPurchase(String externalId, String category, Boolean isAuthenticated, Double grandTotalPrice, Double cartTotalPrice, String currencyCode, String paymentMethod, Double couponDiscount) {
        Double discountAmount = 0.0;
        // Values above 100 are treated as hundredths: 2500 becomes 25.0, while 100 or 50 is sent
        // unchanged.
        if (couponDiscount > 100) {
            discountAmount = couponDiscount / 100;
        } else discountAmount = couponDiscount;

        try {
            CarPurchase mCarPurchase = new CarPurchase();
            mCarPurchase.setCategory(category);
            mCarPurchase.setCurrency(currencyCode);
            mCarPurchase.setDiscount(discountAmount);
            mCarPurchase.setGrandtTotal(grandTotalPrice);
            mCarPurchase.setLoginStats(isAuthenticated);
            mCarPurchase.setPaymentMethod(paymentMethod);
            mCarPurchase.setSubTotal(cartTotalPrice);
            mCarPurchase.setExternalid(externalId);
            Obsalio.sendEvent(mCarPurchase);

        }catch (Exception c){}
    }

    public static void CarExtra(String gender, ArrayList<Yolcu360OrderedProducts> products, String externalId) {
        // Each product type is prefixed with "-", so types A and B give "-A-B". A null or empty
        // list gives "".
        String flightService = "";
        if (products != null && products.size() > 0) {
            for (int i = 0; i < products.size(); i++) {
                flightService += "-" + products.get(i).yolcu360Product.productType;
            }
        }
        CarExtra mCarExtra = new CarExtra();
        mCarExtra.setFlightServices(flightService);
        mCarExtra.setGender(gender);
        mCarExtra.setExternalid(externalId);
        Obsalio.sendEvent(mCarExtra);
    }

    public static void ViewCar(String fuelPolicy, Boolean fullFuelPolicy, Double salePrice, Double deposit, String transmission, String carType, Integer days, String supplier, String externalId) {
        // As in CarSearch and CarPurchase, a failure here drops the event without any trace.
        try {

            ViewCar mViewCar = new ViewCar();
            mViewCar.setFuel(fuelPolicy);
            // The fullFuelPolicy flag is what fills the daily-mileage-limit field.
            mViewCar.setDailyMileageLimit(fullFuelPolicy);
            mViewCar.setPrice(salePrice);
            mViewCar.setDeposit(deposit);
            mViewCar.setSanziman(transmission);
            mViewCar.setCarType(carType);
            mViewCar.setTotalDay(days);
            mViewCar.setVendor(supplier);
            mViewCar.setExternalid(externalId);
            Obsalio.sendEvent(mViewCar);

        }catch(Exception c){}
    }

    public static void customerInfo(String city, String birthDate, String lastName, String firstName, String externalId) {
        CustomerInfo mCustomerInfo = new CustomerInfo();
        mCustomerInfo.setCity(city);
        mCustomerInfo.setBirthdate(birthDate);
        mCustomerInfo.setSurname(lastName);
        // The first name is stored in the user-name field of the event.
        mCustomerInfo.setUserName(firstName);
        mCustomerInfo.setExternalid(externalId);
        Obsalio.sendEvent(mCustomerInfo);
    }

    /**
     * Sends only the Obsalio sort event with the sort type and external id.
     */
    public static void CarSort(String sortType, String externalId) {

        CarSort mCarSort = new CarSort();
        mCarSort.setSortType(sortType);
        mCarSort.setExternalid(externalId);
        Obsalio.sendEvent(mCarSort);
    }

    /**
     * BlogView and ViewBlogDetail send the same two fields through different Obsalio event
     * classes.
     */
    public static void BlogView(String externalId, String categoryId) {
        ViewBlog mViewBlog = new ViewBlog();
        mViewBlog.setBlogcategoryid(categoryId);
        mViewBlog.setExternalid(externalId);
        Obsalio.sendEvent(mViewBlog);
    }

    public static void ViewBlogDetail(String externalId, String categoryId) {
        ViewBlogDetail mViewBlogDetail = new ViewBlogDetail();
        mViewBlogDetail.setBlogcategoryid(categoryId);
        mViewBlogDetail.setExternalid(externalId);
        Obsalio.sendEvent(mViewBlogDetail);
    }

    /**
     * Every field is passed straight to the Obsalio profile-update event without checks.
     */
    public static void UpdateProfile(String username, String surname, String email, String birthdate, String externaId) {
        UpdateProfile mUpdateProfile = new UpdateProfile();
        mUpdateProfile.setUsername(username);
        mUpdateProfile.setSurname(surname);
        mUpdateProfile.setMail(email);
        mUpdateProfile.setBirthdate(birthdate);
        mUpdateProfile.setExternalid(externaId);
        Obsalio.sendEvent(mUpdateProfile);
    }

    /**
     * externalId becomes the Obsalio user id. date must match the quoted-'Z' pattern, e.g.
     * "1990-05-01T00:00:00Z". The 'Z' is a literal, so the date is parsed in the device's default
     * time zone. If parsing fails, the user is still updated, just without a birth date.
     */
    public static void ObsalioUpdateUser(String firstName, String lastName, String email, String date, String externalId) {
        ObsalioUser mObsalioUser = new ObsalioUser();
        mObsalioUser.setUserId(externalId);
        mObsalioUser.setName(firstName);
        mObsalioUser.setSurname(lastName);
        mObsalioUser.setEmail(email);
        // The pattern uses the device's default locale as well as its default time zone.
        SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'");
        try {
            Date birthDate = inputFormat.parse(date);
            mObsalioUser.setDateOfBirth(birthDate);
        } catch (ParseException | NullPointerException e) {
            e.printStackTrace();
        }

        // Runs after the try block, so the user update is sent whether or not the date parsed.
        Obsalio.updateUser(mObsalioUser);
    }

    /**
     * Builds a plain GA event: category is the given action, action is fixed to "Android", and the
     * value is fixed at 0.
     */
    private static void trackGA(String action, String label) {
        tracker.send(new HitBuilders.EventBuilder()
                .setCategory(action)
                .setAction("Android")
                .setLabel(label)
                .setValue(0)
                .build());
    }

    /**
     * Sends a screen-view hit that carries product data and a product action, which is how
     * enhanced e-commerce data reaches GA here.
     */
    private static void trackCustomGA(String name, ProductAction action, Product product) {
        HitBuilders.ScreenViewBuilder builder = new HitBuilders.ScreenViewBuilder();
        builder.addProduct(product).setProductAction(action);
        // Screen name and currency are set on the shared tracker, so they stay attached to every
        // later hit until another call changes them.
        tracker.setScreenName(name);
        // "&cu" is the Measurement Protocol currency parameter, so the product prices in this hit
        // are read as TRY.
        tracker.set("&cu", "TRY");
        tracker.send(builder.build());
    }

}
