/*
 * Shows the details of a car rental order on one screen. On view creation it binds the views, sets
 * up the MainActivity header, footer and status bar, posts the header event and logs an analytics
 * event, then picks a data source. If the ReservationSteps singleton holds both a reservation code
 * and an email, it fetches the order from the API behind a progress dialog and fills the screen on
 * success. Otherwise it reads the order kept in Hawk under "yolcu360OrderResponse" and fills the
 * screen at once. The search link opens the search fragment and clears part of the shared
 * reservation state.
 */
package com.vallanix.activities.fragments.reservation;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.orhanobut.hawk.Hawk;
import com.squareup.picasso.Picasso;
import com.vallanix.R;
import com.vallanix.activities.activities.MainActivity;
import com.vallanix.activities.adapter.OrderExtrasAdapter;
import com.vallanix.activities.enums.HeaderType;
import com.vallanix.activities.events.HeaderSelectionEvent;
import com.vallanix.activities.fragments.search.FragmentSearch;
import com.vallanix.activities.model.response.Yolcu360OrderResponse;
import com.vallanix.activities.service.ServiceConnector;
import com.vallanix.activities.service.SuccessCallback;
import com.vallanix.activities.singleton.ReservationSteps;
import com.vallanix.activities.utilities.AnalyticsHelper;
import com.vallanix.activities.utilities.ProgressDialogHelper;
import com.vallanix.activities.utilities.Yolcu360Utilities;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;

/**
 * Every view field below is set by ButterKnife.bind in onCreateView, so populateData must only run
 * after that call.
 */
public class FragmentOrderDetail extends Fragment {
    @BindView(R.id.tv_order_detail_car_name)
    TextView tv_order_detail_car_name;
    @BindView(R.id.tv_order_detail_order_no)
    TextView tv_order_detail_order_no;
    @BindView(R.id.tv_car_type)
    TextView tv_car_type;
    @BindView(R.id.tv_order_detail_transmission)
    TextView tv_order_detail_transmission;
    @BindView(R.id.tv_order_detail_fuel)
    TextView tv_order_detail_fuel;
    @BindView(R.id.rv_order_extras)
    RecyclerView rv_order_extras;
    @BindView(R.id.tv_will_pay_at_office_cost)
    TextView tv_will_pay_at_office_cost;
    @BindView(R.id.fl_will_pay_at_office_cost)
    FrameLayout fl_will_pay_at_office_cost;
    @BindView(R.id.tv_will_your_card_cost)
    TextView tv_will_your_card_cost;
    @BindView(R.id.tv_rent_Cost)
    TextView tv_rent_Cost;
    @BindView(R.id.tv_daily_price)
    TextView tv_daily_price;
    @BindView(R.id.tv_order_cost)
    TextView tv_order_cost;
    @BindView(R.id.tv_rent_address)
    TextView tv_rent_address;
    @BindView(R.id.tv_rent_days)
    TextView tv_rent_days;
    @BindView(R.id.fl_rent_cost_area)
    FrameLayout fl_rent_cost_area;
    @BindView(R.id.tv_order_detail_start_time)
    TextView tv_order_detail_start_time;
    @BindView(R.id.tv_order_detail_delivery_time)
    TextView tv_order_detail_delivery_time;
    @BindView(R.id.tv_order_detail_start_time_date_name)
    TextView tv_order_detail_start_time_date_name;
    @BindView(R.id.tv_order_detail_delivery_time_date_name)
    TextView tv_order_detail_delivery_time_date_name;
    @BindView(R.id.tv_order_detail_take_hour)
    TextView tv_order_detail_take_hour;
    @BindView(R.id.tv_order_detail_delivery_hour)
    TextView tv_order_detail_delivery_hour;
    @BindView(R.id.iv_order_detail_car)
    ImageView iv_order_detail_car;
    @BindView(R.id.iv_order_detail_firm_logo)
    ImageView iv_order_detail_firm_logo;
    @BindView(R.id.tv_rent_price)
    TextView tv_rent_price;
    @BindView(R.id.fl_rent_price)
    FrameLayout fl_rent_price;
    @BindView(R.id.tv_rent_terms_diffrent_point_delivery)
    TextView tv_rent_terms_diffrent_point_delivery;
    @BindView(R.id.fl_diffrent_point_delivery_cost)
    FrameLayout fl_diffrent_point_delivery_cost;

    @BindView(R.id.tv_driver_rules_min_driver_age)
    TextView tv_driver_rules_min_driver_age;
    @BindView(R.id.tv_driver_rules_min_driver_licanse)
    TextView tv_driver_rules_min_driver_licanse;
    @BindView(R.id.tv_driver_rules_min_driver_young_licanse)
    TextView tv_driver_rules_min_driver_young_licanse;
    @BindView(R.id.ll_driver_rules_min_driver_young_licanse)
    LinearLayout ll_driver_rules_min_driver_young_licanse;
    @BindView(R.id.tv_driver_rules_min_driver_young_age)
    TextView tv_driver_rules_min_driver_young_age;
    @BindView(R.id.ll_driver_rules_min_driver_young_age)
    LinearLayout ll_driver_rules_min_driver_young_age;

    @BindView(R.id.tv_extra_and_delivered_cost)
    TextView tv_extra_and_delivered_cost;
    @BindView(R.id.tv_rent_terms_take_type)
    TextView tv_rent_terms_take_type;
    @BindView(R.id.tv_rent_terms_km_limit)
    TextView tv_rent_terms_km_limit;
    @BindView(R.id.tv_rent_terms_deposit)
    TextView tv_rent_terms_deposit;


    @BindView(R.id.fl_maturity_difference)
    FrameLayout fl_maturity_difference;
    @BindView(R.id.tv_maturity_diffrence_price)
    TextView tv_maturity_diffrence_price;
    /**
     * Filled from reservationSteps.email in getResCode; together with resCode it decides whether
     * the order comes from the API or from Hawk.
     */
    public String maildAddress;


    OrderExtrasAdapter orderExtrasAdapter;
    String currency = "try";
    /**
     * Running sum of price times count over the ordered extras, held as an int; populateData adds
     * it to both the final price and the one-way price.
     */
    int ExtrasCost = 0;
    /**
     * Set only when the one-way price is above 1 and totalPrice differs from the pickup-due amount
     * plus the charged amount.
     */
    double diffrentPoint = 0;
    /**
     * Process-wide singleton shared with the search and reservation screens; getDatas reads it and
     * cleanData writes nulls into it.
     */
    ReservationSteps reservationSteps = ReservationSteps.getInstance();
    public String resCode;
    /**
     * Pre-discount amount from populateData; it is not reset there, so it keeps its earlier value
     * when neither pricing condition holds.
     */
    double discountless = 0;

    /**
     * Starts as an empty instance and is replaced by the API response or by the Hawk value; Hawk
     * may give null, which populateData checks first.
     */
    public Yolcu360OrderResponse yolcu360OrderResponse = new Yolcu360OrderResponse();
    /**
     * These location and date fields are filled by getDatas from the singleton, and each keeps its
     * old value when the singleton's value is null.
     */
    String cityName;
    Date deliveryDate;
    String DeliveryName;
    Date deliveryTime;

    Date startTime;
    Date startDate;
    String Name;
    String DeliveryCityName;

    /**
     * Inflates and binds before getResCode runs, because on the Hawk path populateData writes into
     * the bound views right away.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_order_detail, container, false);

        ButterKnife.bind(this, view);
        MainActivity.activity.showHeader();
        MainActivity.activity.hideFooter();
        MainActivity.activity.setStatusBarColorBlue();
        // Posted as sticky so that a header subscriber registered after this call still receives
        // the order-detail header type.
        EventBus.getDefault().postSticky(new HeaderSelectionEvent(HeaderType.HEADER_TYPE_ORDER_DETAIL));
        AnalyticsHelper.orderDetailOpenEvent();

        getResCode();
        return view;

    }

    /**
     * Takes the API path only when both resCode and email are non-null; otherwise it shows the
     * locally stored order.
     */
    private void getResCode() {
        resCode = reservationSteps.resCode;
        maildAddress = reservationSteps.email;
        if (resCode != null && maildAddress != null) {
            populate3dsPaymentDetail();
        } else {
            // Hawk returns whatever object was stored under this key; null leaves the order empty,
            // and populateData then writes nothing.
            yolcu360OrderResponse = (Yolcu360OrderResponse) Hawk.get("yolcu360OrderResponse");
            populateData();
        }

    }


    /**
     * Sends carRentalOrderId and email as the request body. The progress dialog is shown before
     * the call and dismissed only inside onSuccess.
     */
    private void populate3dsPaymentDetail() {
        if (resCode != null && maildAddress != null) {

            HashMap<String, Object> check3dPayments = new HashMap<>();

            check3dPayments.put("carRentalOrderId", resCode);
            check3dPayments.put("email", maildAddress);
            ProgressDialogHelper.showCircularProgressDialog();

            // The request runs asynchronously through enqueue, so the views are filled later on
            // the callback, not within this method.
            ServiceConnector.yolcu360API.fetchOrderView(check3dPayments).enqueue(new SuccessCallback<Yolcu360OrderResponse>() {
                @Override
                public void onSuccess(Yolcu360OrderResponse response) {
                    // Only a non-null response replaces the stored order and triggers populateData
                    // and the dialog dismissal.
                    if (response != null) {
                        yolcu360OrderResponse = response;
                        populateData();
                        ProgressDialogHelper.dismiss();
                    }
                }
            });
        }
    }

    /**
     * Copies the singleton's trip fields first, then writes car, price, date, rule and
     * delivery-type texts from the current order into the bound views.
     */
    private void populateData() {
        getDatas();

        // Without an order, a listing or a car nothing on the screen is changed.
        if (yolcu360OrderResponse != null && yolcu360OrderResponse.listing != null && yolcu360OrderResponse.listing.car != null) {

            // This local currency hides the field of the same name; it falls back to an empty
            // string when the listing has none, and every price below and the extras check use it.
            String currency;
            if (yolcu360OrderResponse.listing.currency != null) {
                currency = yolcu360OrderResponse.listing.currency;
            } else {
                currency = "";
            }
            tv_car_type.setText(yolcu360OrderResponse.listing.car.classs.getTurkishName());
            // The known values "manual" and "automatic" map to localized strings; any other value
            // is shown as sent.
            if (yolcu360OrderResponse.listing.car.transmission.getValue().equals("manual")) {
                tv_order_detail_transmission.setText(getString(R.string.manual));
            } else if (yolcu360OrderResponse.listing.car.transmission.getValue().equals("automatic")) {
                tv_order_detail_transmission.setText(getString(R.string.automatic));
            } else {
                tv_order_detail_transmission.setText(yolcu360OrderResponse.listing.car.transmission.getValue());
            }
            // The same mapping for fuel: "diesel" and "gas" are localized, and other values appear
            // raw.
            if (yolcu360OrderResponse.listing.car.fuel.getValue().equals("diesel")) {
                tv_order_detail_fuel.setText(getString(R.string.diesel));
            } else if (yolcu360OrderResponse.listing.car.fuel.getValue().equals("gas")) {
                tv_order_detail_fuel.setText(getString(R.string.gas));
            } else {
                tv_order_detail_fuel.setText(yolcu360OrderResponse.listing.car.fuel.getValue());
            }

            tv_order_detail_order_no.setText(yolcu360OrderResponse.id);
            tv_order_detail_car_name.setText(yolcu360OrderResponse.listing.car.brand.name + " " + yolcu360OrderResponse.listing.car.name);

            //Ekstralar
            if (yolcu360OrderResponse.orderedProducts != null && yolcu360OrderResponse.orderedProducts.size() > 0) {
                // Adds price times count for each ordered product into ExtrasCost. For example 2 ×
                // 50 + 1 × 30 = 130. ExtrasCost is reset first, so a rebuilt view counts them once.
                ExtrasCost = 0;
                for (int i = 0; i < yolcu360OrderResponse.orderedProducts.size(); i++) {
                    ExtrasCost = ExtrasCost + yolcu360OrderResponse.orderedProducts.get(i).yolcu360Product.price * yolcu360OrderResponse.orderedProducts.get(i).count;
                }
            }

            Double amountToPay = yolcu360OrderResponse.listing.pricing.finalPrice;
            Double officeAmountToPay = yolcu360OrderResponse.listing.pricing.oneWayPrice;

            // Order total is the final price plus the extras, e.g. 1000 + 130 = 1130.
            Double totalAmount = amountToPay + ExtrasCost;
            // The pay-at-office row shows the one-way price plus the extras, e.g. 200 + 130 = 330,
            // and is hidden when that sum is exactly 0.
            if (officeAmountToPay + ExtrasCost != 0) {
                fl_will_pay_at_office_cost.setVisibility(View.VISIBLE);
                tv_will_pay_at_office_cost.setText(Yolcu360Utilities.formatPrice((officeAmountToPay + ExtrasCost), currency));
            } else {
                fl_will_pay_at_office_cost.setVisibility(View.GONE);
            }


            // The full "line city/country" form needs office, address, city and country; otherwise
            // only the address line is shown.
            if (yolcu360OrderResponse.listing.office != null && yolcu360OrderResponse.listing.office.address != null && yolcu360OrderResponse.listing.office.address.city != null && yolcu360OrderResponse.listing.office.address.country != null) {
                tv_rent_address.setText(yolcu360OrderResponse.listing.office.address.line + " " + yolcu360OrderResponse.listing.office.address.city + "/" + yolcu360OrderResponse.listing.office.address.country);

            } else {
                tv_rent_address.setText(yolcu360OrderResponse.listing.office.address.line);
            }
            tv_will_your_card_cost.setText(Yolcu360Utilities.formatPrice(yolcu360OrderResponse.listing.pricing.priceToCharge, currency));

            tv_order_cost.setText(Yolcu360Utilities.formatPrice(totalAmount, currency));

            // Daily price is the order total over totalDays, e.g. 1130 / 5 = 226. Any exception
            // here is swallowed and leaves both texts unchanged.
            try {
                tv_rent_days.setText(String.valueOf(yolcu360OrderResponse.listing.totalDays) + " " + getString(R.string.rental_days));

                double dailyPrice = (totalAmount / yolcu360OrderResponse.listing.totalDays);
                tv_daily_price.setText(String.valueOf(Yolcu360Utilities.formatPrice(dailyPrice, currency)));
            } catch (Exception e) {

            }

            // The rental-due-at-pickup row is shown only for a non-zero amount.
            if (yolcu360OrderResponse.listing.pricing.rentalPriceDueAtPickup != 0) {
                fl_rent_cost_area.setVisibility(View.VISIBLE);

                tv_rent_Cost.setText(Yolcu360Utilities.formatPrice(yolcu360OrderResponse.listing.pricing.rentalPriceDueAtPickup, currency));

            } else {
                fl_rent_cost_area.setVisibility(View.GONE);

            }

            //İndirim öncesi tutar hesaplama
            if (yolcu360OrderResponse.listing.pricing != null && yolcu360OrderResponse.listing.pricing.outOfOfficeFee > 0 && yolcu360OrderResponse.listing.pricing.oneWayPrice > 0 && yolcu360OrderResponse.listing.pricing.preDiscountPrice > 0) {//ofisdışı ve farklı birim
                // Out-of-office fee with a one-way price: one-way + fee + pre-discount, e.g. 200 +
                // 50 + 1000 = 1250.
                discountless = yolcu360OrderResponse.listing.pricing.oneWayPrice + yolcu360OrderResponse.listing.pricing.outOfOfficeFee + yolcu360OrderResponse.listing.pricing.preDiscountPrice;
            } else if (yolcu360OrderResponse.listing.pricing != null && yolcu360OrderResponse.listing.pricing.preDiscountPrice > 0 && yolcu360OrderResponse.listing.pricing.oneWayPrice > 0) {//sadece farklı birim

                // One-way price without the fee: pre-discount + one-way, e.g. 1000 + 200 = 1200.
                discountless = yolcu360OrderResponse.listing.pricing.preDiscountPrice + yolcu360OrderResponse.listing.pricing.oneWayPrice;
            }

            if (yolcu360OrderResponse.listing.appointment != null && yolcu360OrderResponse.listing.appointment.pickupDatetime != null) {
                Date end = yolcu360OrderResponse.listing.appointment.dropoffDatetime;
            }

            // Date, weekday name and 24-hour time patterns follow the device's default locale.
            // Only a NullPointerException is caught around these steps.
            try {
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd MMMM yyyy", Locale.getDefault());
                SimpleDateFormat simpleDateFormat_DAY = new SimpleDateFormat("EEEE", Locale.getDefault());
                SimpleDateFormat simpleDateFormat_HOUR = new SimpleDateFormat("HH:mm", Locale.getDefault());


                // Dates are written only when both the pickup and the dropoff datetimes are
                // present.
                if (yolcu360OrderResponse != null && yolcu360OrderResponse.listing != null && yolcu360OrderResponse.listing.appointment != null &&
                        yolcu360OrderResponse.listing.appointment.pickupDatetime != null && yolcu360OrderResponse.listing.appointment.dropoffDatetime != null) {


                    Date takeDate = yolcu360OrderResponse.listing.appointment.pickupDatetime;
                    Date deliveryDate = yolcu360OrderResponse.listing.appointment.dropoffDatetime;

                    tv_order_detail_start_time.setText(simpleDateFormat.format(takeDate.getTime()));
                    tv_order_detail_delivery_time_date_name.setText(simpleDateFormat_DAY.format(takeDate.getTime()));
                    tv_order_detail_take_hour.setText(getString(R.string.hour) + " " + (simpleDateFormat_HOUR.format(takeDate.getTime())));

                    tv_order_detail_delivery_time.setText(simpleDateFormat.format(deliveryDate.getTime()));
                    tv_order_detail_start_time_date_name.setText(simpleDateFormat_DAY.format(deliveryDate.getTime()));
                    tv_order_detail_delivery_hour.setText(getString(R.string.hour) + " " + (simpleDateFormat_HOUR.format(deliveryDate.getTime())));
                }

            } catch (NullPointerException ignored) {

            }

            // Picasso loads the car image and the vendor logo asynchronously into their
            // ImageViews.
            Picasso.get().load(yolcu360OrderResponse.listing.car.image.medium).into(iv_order_detail_car);

            Picasso.get().load(yolcu360OrderResponse.listing.vendor.logoUrl).into(iv_order_detail_firm_logo);


            if (yolcu360OrderResponse.listing.pricing != null) {

                // A one-way price above 1 counts as a different drop-off point. For example, total
                // 1500, due at pickup 300 and charged 1000 gives 1300, which is not 1500, so the
                // row is shown with 1300.
                if (yolcu360OrderResponse.listing.pricing.oneWayPrice > 1) {//Farklı teslim noktası

                    if (yolcu360OrderResponse.listing.pricing.totalPrice != (yolcu360OrderResponse.listing.pricing.rentalPriceDueAtPickup + yolcu360OrderResponse.listing.pricing.priceToCharge)) {

                        diffrentPoint = yolcu360OrderResponse.listing.pricing.rentalPriceDueAtPickup + yolcu360OrderResponse.listing.pricing.priceToCharge;

                        tv_rent_terms_diffrent_point_delivery.setText(Yolcu360Utilities.formatPrice(yolcu360OrderResponse.listing.pricing.oneWayPrice, currency));
                        fl_diffrent_point_delivery_cost.setVisibility(View.VISIBLE);
                        tv_extra_and_delivered_cost.setText(Yolcu360Utilities.formatPrice(diffrentPoint, currency));

                    } else {
                        fl_diffrent_point_delivery_cost.setVisibility(View.GONE);
                        tv_rent_terms_diffrent_point_delivery.setText(getString(R.string.yok));
                    }
                } else {
                    fl_diffrent_point_delivery_cost.setVisibility(View.GONE);
                    tv_rent_terms_diffrent_point_delivery.setText(getString(R.string.yok));
                }

                if (yolcu360OrderResponse.listing.rules != null) {

                    // The year suffix is appended directly after the number, with no space between
                    // them.
                    tv_driver_rules_min_driver_age.setText(String.valueOf(yolcu360OrderResponse.listing.rules.driverAge));
                    tv_driver_rules_min_driver_licanse.setText(String.valueOf(yolcu360OrderResponse.listing.rules.licenseYears) + getString(R.string.year));
                    if (yolcu360OrderResponse.listing.rules.licenseYearsWithYoungDriver != 0) {
                        ll_driver_rules_min_driver_young_licanse.setVisibility(View.GONE);
                        tv_driver_rules_min_driver_young_licanse.setText(String.valueOf(yolcu360OrderResponse.listing.rules.licenseYearsWithYoungDriver) + getString(R.string.year));
                    } else {
                        ll_driver_rules_min_driver_young_licanse.setVisibility(View.GONE);

                    }

                    if (yolcu360OrderResponse.listing.rules.driverAgeWithYoungDriver != 0) {
                        ll_driver_rules_min_driver_young_age.setVisibility(View.GONE);

                        tv_driver_rules_min_driver_young_age.setText(String.valueOf(yolcu360OrderResponse.listing.rules.driverAgeWithYoungDriver));

                    } else {
                        ll_driver_rules_min_driver_young_age.setVisibility(View.GONE);

                    }
                }

                // Delivery types are matched case-insensitively. An unmatched type leaves the text
                // unchanged, and a missing office falls back to the vendor name plus the
                // from-office text.
                if (yolcu360OrderResponse.listing.office != null) {

                    if (yolcu360OrderResponse.listing.office.deliveryType != null) {

                        if (yolcu360OrderResponse.listing.office.deliveryType.equalsIgnoreCase("meetAndGreet")) {
                            tv_rent_terms_take_type.setText(getString(R.string.meet_and_greet));
                        } else if (yolcu360OrderResponse.listing.office.deliveryType.equalsIgnoreCase("fromOffice")) {
                            tv_rent_terms_take_type.setText(yolcu360OrderResponse.listing.vendor.name + " " + getString(R.string.from_office));
                        } else if (yolcu360OrderResponse.listing.office.deliveryType.equalsIgnoreCase("deliveredToAddress")) {
                            tv_rent_terms_take_type.setText(getString(R.string.delivery_home));
                        }
                    }
                } else {
                    tv_rent_terms_take_type.setText(yolcu360OrderResponse.listing.vendor.name + " " + getString(R.string.from_office));
                }

                // A daily range limit of 0, or no rules at all, is shown as the "none" string.
                if (yolcu360OrderResponse.listing.rules != null && yolcu360OrderResponse.listing.rules.dailyRangeLimit != 0) {

                    tv_rent_terms_km_limit.setText(String.valueOf(yolcu360OrderResponse.listing.rules.dailyRangeLimit) + " km");
                } else {
                    tv_rent_terms_km_limit.setText(getString(R.string.yok));
                }
                // The deposit shown is the pricing's provision amount.
                tv_rent_terms_deposit.setText(Yolcu360Utilities.formatPrice(yolcu360OrderResponse.listing.pricing.provision, currency));

            }

            // The extras list gets a layout manager and an adapter only when the local currency is
            // "try", ignoring case.
            if (currency.equalsIgnoreCase("try")) {
                rv_order_extras.setLayoutManager(new LinearLayoutManager(MainActivity.activity, LinearLayoutManager.VERTICAL, false));
                orderExtrasAdapter = new OrderExtrasAdapter(yolcu360OrderResponse.orderedProducts);
                rv_order_extras.setAdapter(orderExtrasAdapter);
            }


        }
    }

    /**
     * Replaces the content frame with a new search fragment, then clears the shared location and
     * date state.
     */
    @OnClick(R.id.tv_go_search)
    public void goSearch() {

        MainActivity.activity.setNewFragment(new FragmentSearch(), R.id.contentFL, "", false, true, true, false);
        cleanData();
    }

    /**
     * Copies only non-null singleton values, so a field already set keeps its value when the
     * singleton's value is null.
     */
    private void getDatas() {

        if (reservationSteps.pickUpLocationCityName != null) {
            cityName = reservationSteps.pickUpLocationCityName;
        }

        if (reservationSteps.pickUpLocationCountyName != null) {
            Name = reservationSteps.pickUpLocationCountyName;
        }

        if (reservationSteps.pickUpDate != null) {
            startDate = reservationSteps.pickUpDate;
        }

        if (reservationSteps.pickUpDateHourType != null) {
            startTime = reservationSteps.pickUpDateHourType;
        }


        if (reservationSteps.dropUpDate != null) {
            deliveryDate = reservationSteps.dropUpDate;
        }
        if (reservationSteps.dropUpDateHourType != null) {
            deliveryTime = reservationSteps.dropUpDateHourType;
        }
        if (reservationSteps.dropUpLocationCityName != null) {
            DeliveryCityName = reservationSteps.dropUpLocationCityName;
        }
        if (reservationSteps.dropUpLocationCountyName != null) {
            DeliveryName = reservationSteps.dropUpLocationCountyName;
        }

    }

    /**
     * Clears the pickup and dropoff names, the IDs, the pickup date and hour and mounthDate. It
     * does not clear resCode, email, dropUpDate or dropUpDateHourType, so the next opening still
     * takes the API path if the code and email are set.
     */
    private void cleanData() {
        reservationSteps.pickUpLocationCityName = null;
        reservationSteps.pickUpLocationCountyName = null;
        reservationSteps.pickUpLocationID = null;
        reservationSteps.pickUpDate = null;
        reservationSteps.pickUpDateHourType = null;
        reservationSteps.dropUpLocationCityName = null;
        reservationSteps.dropUpLocationCountyName = null;
        reservationSteps.dropUpLocationID = null;
        reservationSteps.mounthDate = null;

    }


}
