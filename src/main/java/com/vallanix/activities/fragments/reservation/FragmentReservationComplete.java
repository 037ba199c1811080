/*
 * Runs the last reservation step: it shows how the price splits between the card charge and what
 * is paid at the office, collects and checks card details, and submits the order. Prices, extras,
 * billing and renter data come from the shared ReservationSteps singleton, and the order built
 * from them goes out through ServiceConnector's API. Text watchers on the inputs make small check
 * icons visible or invisible, and those icons plus three checkboxes are the validity state that
 * checkvalid, openDialog and completeReservation read. Typing a complete card number fetches
 * payment options, which set 3-D Secure, the installment plans and the card brand that drives the
 * number and CVC rules. A successful order opens the 3-D Secure screen or the success screen, and
 * a failed call opens the failure screen.
 */
package com.vallanix.activities.fragments.reservation;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Paint;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.crashlytics.android.answers.Answers;
import com.crashlytics.android.answers.CustomEvent;
import com.crashlytics.android.answers.StartCheckoutEvent;
import com.facebook.appevents.AppEventsLogger;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.klinker.android.link_builder.Link;
import com.klinker.android.link_builder.LinkBuilder;
import com.orhanobut.hawk.Hawk;
import com.vallanix.R;
import com.vallanix.activities.activities.MainActivity;
import com.vallanix.activities.adapter.OrderExtrasAdapter;
import com.vallanix.activities.adapter.ReservationInstallmentAdapter;
import com.vallanix.activities.enums.DialogType;
import com.vallanix.activities.enums.HeaderType;
import com.vallanix.activities.events.HeaderSelectionEvent;
import com.vallanix.activities.events.SearchHandlerEvent;
import com.vallanix.activities.fragments.another.FragmentGeneralWebView;
import com.vallanix.activities.fragments.search.FragmentSearchResult;
import com.vallanix.activities.listener.OnItemClickCallBack;
import com.vallanix.activities.model.Yolcu360Billing;
import com.vallanix.activities.model.Yolcu360CompanyDetails;
import com.vallanix.activities.model.Yolcu360ContactAddress;
import com.vallanix.activities.model.Yolcu360ContactInformation;
import com.vallanix.activities.model.Yolcu360ContactPhone;
import com.vallanix.activities.model.Yolcu360CreditCard;
import com.vallanix.activities.model.Yolcu360Order;
import com.vallanix.activities.model.Yolcu360OrderedProducts;
import com.vallanix.activities.model.Yolcu360Payment;
import com.vallanix.activities.model.Yolcu360PaymentCard;
import com.vallanix.activities.model.Yolcu360PersonDetails;
import com.vallanix.activities.model.Yolcu360PersonDetailsAddress;
import com.vallanix.activities.model.Yolcu360Renter;
import com.vallanix.activities.model.response.Yolcu360OrderResponse;
import com.vallanix.activities.model.response.Yolcu360PaymentOptionsResponse;
import com.vallanix.activities.payment._3DSecureFragment;
import com.vallanix.activities.service.ServiceConnector;
import com.vallanix.activities.service.SuccessCallback;
import com.vallanix.activities.singleton.ReservationSteps;
import com.vallanix.activities.utilities.AnalyticsHelper;
import com.vallanix.activities.utilities.MonthYearPicker;
import com.vallanix.activities.utilities.ProgressDialogHelper;
import com.vallanix.activities.utilities.Yolcu360Utilities;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Currency;
import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;

/**
 * Implements OnItemClickCallBack so the installment adapter can report a chosen plan back through
 * onItemClicked.
 */
public class FragmentReservationComplete extends Fragment implements OnItemClickCallBack {


    /**
     * Root view inflated in onCreateView; ButterKnife binds every annotated field below against
     * it.
     */
    View view;
    LinearLayoutManager linearLayoutManager;
    /**
     * Length of the card number text after the previous watcher pass. Comparing it with the
     * current length is how the watcher tells typing from deleting at a group boundary.
     */
    int count;
    /**
     * Part of the total not charged to the card, in whole units, set by
     * controlExtraAndDeliveredCost. With a total of 500 and a card charge of "300.0" it becomes
     * 200. It stays 0 when the total does not exceed the card charge.
     */
    int LastCost = 0;
    /**
     * Currency code used for every formatted price. It is first read from Hawk in lowercase form
     * and later rewritten to "TRY" or "EUR" by analytics, so price formatting after onCreateView
     * sees the uppercase code.
     */
    String currency = "";
    private ReservationInstallmentAdapter reservationInstallmentAdapter;
    /**
     * Singleton shared with the earlier reservation steps. This fragment reads prices, extras,
     * billing and contact data from it and writes back ExtrasCost, installmentCount and the credit
     * card.
     */
    ReservationSteps reservationSteps = ReservationSteps.getInstance();
    /**
     * Expiry from the month-year picker: the month as a number and the year as its last two
     * digits, both sent with the card.
     */
    int year, month;
    /**
     * After every card-number watcher pass this holds the displayed number with its spaces,
     * trimmed; completeReservation strips the spaces. While the payment options request is being
     * built it briefly holds only the six-digit prefix.
     */
    String expiryMonth, expiryYear, cardNo;


    @BindView(R.id.tv_order_cost)
    TextView tv_order_cost;

    @BindView(R.id.tv_will_your_card_cost)
    TextView tv_will_your_card_cost;

    @BindView(R.id.tv_will_pay_at_office_cost)
    TextView tv_will_pay_at_office_cost;

    /**
     * The four check icons are the validation state of the card form. Watchers make each one
     * VISIBLE or INVISIBLE, and checkvalid, openDialog and completeReservation test only these
     * visibilities, never the raw text.
     */
    @BindView(R.id.iv_reservation_success_cart_no)
    ImageView iv_reservation_success_cart_no;

    @BindView(R.id.iv_reservation_success_cart_name)
    ImageView iv_reservation_success_cart_name;

    @BindView(R.id.iv_reservation_success_cart_expired_date)
    ImageView iv_reservation_success_cart_expired_date;

    @BindView(R.id.iv_reservation_success_security_code)
    ImageView iv_reservation_success_security_code;

    @BindView(R.id.edt_card_no)
    EditText edt_card_no;

    @BindView(R.id.edt_card_name)
    EditText edt_card_name;

    @BindView(R.id.tv_expired_date)
    TextView tv_expired_date;

    @BindView(R.id.edt_reservation_success_cart_security_code)
    EditText edt_reservation_success_cart_security_code;

    @BindView(R.id.cb_3ds)
    CheckBox cb_3ds;

    @BindView(R.id.cb_21_years_card)
    CheckBox cb_21_years_card;

    @BindView(R.id.cb_term_of_use)
    CheckBox cb_term_of_use;

    @BindView(R.id.tv_term_to_use)
    TextView tv_term_to_use;

    @BindView(R.id.cb_vendor_sales_aggrement)
    CheckBox cb_vendor_sales_aggrement;

    @BindView(R.id.btn_complete_reservation)
    Button btn_complete_reservation;

    @BindView(R.id.tv_vendor_sales_aggrement)
    TextView tv_vendor_sales_aggrement;

    @BindView(R.id.ns_reservation_complete)
    NestedScrollView ns_reservation_complete;

    @BindView(R.id.iv_credit_card)
    ImageView iv_credit_card;

    @BindView(R.id.ll_will_pay_at_office)
    LinearLayout ll_will_pay_at_office;

    @BindView(R.id.ll_extras_costs_area)
    LinearLayout ll_extras_costs_area;

    @BindView(R.id.fl_diffrent_point_delivery)
    FrameLayout fl_diffrent_point_delivery;

    @BindView(R.id.tv_extra_and_delivered_cost)
    TextView tv_extra_and_delivered_cost;

    @BindView(R.id.tv_buttn_cost)
    TextView tv_buttn_cost;

    @BindView(R.id.tv_click_for_details)
    TextView tv_click_for_details;

    @BindView(R.id.tv_close_for_details)
    TextView tv_close_for_details;

    @BindView(R.id.rv_payment_extras)
    RecyclerView rv_payment_extras;

    @BindView(R.id.iv_installment_arrow)
    ImageView iv_installment_arrow;

    @BindView(R.id.rv_installment)
    RecyclerView rv_installment;

    @BindView(R.id.tv_show_installment)
    TextView tv_show_installment;

    @BindView(R.id.fl_show_installment)
    FrameLayout fl_show_installment;

    @BindView(R.id.tv_installment_title)
    TextView tv_installment_title;





    /**
     * Whether the order asks for 3-D Secure. It is set from the checkbox click and forced by the
     * payment options response, then sent as useThreeDS and used to route after a successful
     * order.
     */
    Boolean Threeds = false;
    /**
     * Mirrors the terms checkbox. Only completeReservation reads it, to pick which error message
     * to show.
     */
    Boolean TermOfUse = false;
    Boolean twentyOneYearsCheck = false;
    Boolean salesAggrement = false;
    /**
     * Set by setCreditCardIcons from the brand in the last payment options response. When true,
     * the card-number check icon appears at 18 characters instead of 19.
     */
    Boolean Amex = false;


    private FirebaseAnalytics mFirebaseAnalytics;

    private AppEventsLogger logger;

    /**
     * Created fresh on every onCreateView and filled by getReadyData just before it is posted.
     */
    public Yolcu360Order mOrder;
    /**
     * Last payment options response, read by setCreditCardIcons, the installment list and
     * purchaseAnalytics. It stays null until a full card number has been typed and the server has
     * answered.
     */
    public Yolcu360PaymentOptionsResponse yolcu360PaymentOptionsResponse;
    /**
     * Response of the last successful order submit; the same object is also saved in Hawk.
     */
    public Yolcu360OrderResponse yolcu360OrderResponse;


    /**
     * Adapter for the extras breakdown list, created only when there is something to pay beyond
     * the card charge.
     */
    OrderExtrasAdapter orderExtrasAdapter;



    /**
     * Inflates and binds the layout, sets the header mode, then fills the page.
     * controlExtraAndDeliveredCost runs before populateOrderDetail because it computes ExtrasCost,
     * which populateOrderDetail adds into the totals. The currency is read before both, since both
     * format prices with it. The two analytics loggers are created before analytics() uses them.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_reservation_complete, container, false);

        ButterKnife.bind(this, view);

        MainActivity.activity.hideFooter();
        MainActivity.activity.showHeader();

        // The event is sticky, so a header subscriber that registers later still receives the
        // complete-reservation header type.
        EventBus.getDefault().postSticky(new HeaderSelectionEvent(HeaderType.HEADER_TYPE_COMPLETE_RESERVATION));


        mOrder = new Yolcu360Order();
        // Hawk is given "try" as the default, so a missing setting still yields a currency code.
        if (Hawk.get("currency", "try") != null ){
            currency = Hawk.get("currency", "try");
        }
        controlExtraAndDeliveredCost();

        populateOrderDetail();

        card();

        validName();

        validSecCode();

        validExpiredDate();

        setTerms();

        checkKeyboard();

        mFirebaseAnalytics = FirebaseAnalytics.getInstance(MainActivity.activity);

        logger = AppEventsLogger.newLogger(MainActivity.activity);

        analytics();
        return view;
    }

    /**
     * Registering here delivers any sticky SearchHandlerEvent that was already posted, so a search
     * started elsewhere is handled as soon as this screen starts. The matching unregister is in
     * onStop.
     */
    @Override
    public void onStart() {
        super.onStart();

        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    /**
     * Clears the activity's back-button callback when this view goes away, so the activity keeps
     * no callback for this screen.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();

        MainActivity.activity.setBackButtonCallBack(null);
    }

    /**
     * Runs on the main thread, where the fragment transaction has to happen. It opens the search
     * results screen and then removes the sticky event, so the next register in onStart does not
     * replay it and navigate a second time.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onMessageEvent(SearchHandlerEvent searchHandlerEvent) {


        MainActivity.activity.setNewFragment(new FragmentSearchResult(), R.id.contentFL, "FragmentSearchResult", true, true, true, false);
        EventBus.getDefault().removeStickyEvent(SearchHandlerEvent.class);
    }


    /**
     * Writes the order total, the card charge and the office amount into the summary, and decides
     * whether the office row shows. Example with priceToCharge "300", finalPrice "500" and
     * ExtrasCost 50: the total is 550, the card shows 300, PinnanceMoney is 200 and ArbdingMoney
     * is 550. Since 550 exceeds 500 the office row is visible, and the office cost becomes 200 +
     * 50 = 250. Nothing runs when priceToCharge is null; a null finalPrice throws a
     * NullPointerException, which is logged and leaves the texts unchanged.
     */
    public void populateOrderDetail() {

        try {
            if (reservationSteps.priceToCharge != null){

                float priceToCharge = Float.parseFloat(reservationSteps.priceToCharge.trim());

                float finalPrice = Float.parseFloat(reservationSteps.finalPrice.trim());

                float totalPrice = reservationSteps.ExtrasCost + finalPrice;


                float PinnanceMoney = finalPrice - priceToCharge;

                // This works out to ExtrasCost + finalPrice, so the first branch below is taken
                // only when ExtrasCost is zero or negative.
                float ArbdingMoney = ( reservationSteps.ExtrasCost + priceToCharge) + PinnanceMoney;

                if (ArbdingMoney <= finalPrice){

                    // With no extras, the office row shows only when the card charge is below the
                    // final price; a charge of 500 against a final price of 500 hides it.
                    if (priceToCharge < finalPrice){
                        ll_will_pay_at_office.setVisibility(View.VISIBLE);
                    }else {
                        ll_will_pay_at_office.setVisibility(View.GONE);

                    }
                }else {
                    ll_will_pay_at_office.setVisibility(View.VISIBLE);

                }

                tv_order_cost.setText(Yolcu360Utilities.formatPrice(Double.valueOf(totalPrice),currency));

                tv_will_your_card_cost.setText(Yolcu360Utilities.formatPrice(Double.valueOf(priceToCharge), currency));

                tv_buttn_cost.setText(Yolcu360Utilities.formatPrice(Double.valueOf(totalPrice), currency));

                // When the card charge equals the final price, the office text is not rewritten
                // here and keeps the extras amount that controlExtraAndDeliveredCost set.
                float WillPayatOffice = priceToCharge;

                if (WillPayatOffice != finalPrice){
                    WillPayatOffice = (PinnanceMoney + reservationSteps.ExtrasCost);
                    tv_will_pay_at_office_cost.setText(Yolcu360Utilities.formatPrice(Double.valueOf(WillPayatOffice), currency));
                }
            }
        }catch (NullPointerException e){
            Log.d("Fabric", "populateOrderDetailError: " + e);
        }
    }

    /**
     * Opens a month-year picker whose earliest year is the current one. On confirm, the month and
     * the four-digit year are read, the year is cut to its last two digits, and the result is
     * shown as "month / yy". Both values are then parsed into the int fields sent with the card.
     * The picker's month name must be digit text, because Integer.parseInt throws on anything
     * else. Setting the text also fires the expiry watcher, which makes the expiry check icon
     * visible.
     */
    @OnClick(R.id.tv_expired_date)
    public void showCalendar() {
        final MonthYearPicker expiryDatePicker = new MonthYearPicker(MainActivity.activity);

        expiryDatePicker.MIN_YEAR = Calendar.getInstance().get(Calendar.YEAR);
        expiryDatePicker.build(new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                expiryMonth = expiryDatePicker.getSelectedMonthName();
                expiryYear = String.valueOf(expiryDatePicker.getSelectedYear());

                // substring(2) keeps the last two digits of the four-digit year, so the stored
                // year and the card's expirationYear are both two-digit values.
                String year = expiryYear.substring(2);
                tv_expired_date.setText(expiryMonth + " / " + year);
                month = Integer.parseInt(String.valueOf(expiryMonth));
                FragmentReservationComplete.this.year = Integer.parseInt(String.valueOf(year));

            }
        }, null);

        expiryDatePicker.show();
    }

    /**
     * Wires the Enter key. On the CVC field it hides the soft keyboard; on the card name field it
     * opens the expiry picker, which is the next input. Returning true consumes only the key-down
     * of Enter, and every other key goes on to default handling.
     */
    public void checkKeyboard() {
        edt_reservation_success_cart_security_code.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {

                if (event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_ENTER) {
                    MainActivity.activity.hideSoftKeyboard();
                    return true;
                }
                return false;
            }
        });


        edt_card_name.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {

                if (event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_ENTER) {
                   showCalendar();

                    return true;
                }
                return false;
            }
        });
    }

    /**
     * Handler for the complete button. checkvalid shows a message for the first missing item. The
     * confirmation dialog opens only when all four check icons are visible and the terms, age and
     * vendor agreement boxes are checked. The dialog is posted 100 ms later on a Handler for the
     * current thread; Yes calls completeReservation and No only closes the dialog.
     */
    @OnClick(R.id.btn_complete_reservation)
    public void openDialog() {

        checkvalid();

        if (iv_reservation_success_security_code.getVisibility() == View.VISIBLE && iv_reservation_success_cart_no.getVisibility() == View.VISIBLE && iv_reservation_success_cart_name.getVisibility() == View.VISIBLE && iv_reservation_success_cart_expired_date.getVisibility() == View.VISIBLE && cb_term_of_use.isChecked()&& cb_21_years_card.isChecked() && cb_vendor_sales_aggrement.isChecked() ){




                Handler mHandler = new Handler();

                mHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // The Material alert theme exists only from API 21, so older devices get
                        // the builder's default theme.
                        AlertDialog.Builder myAlert = Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP ? new AlertDialog.Builder(getContext(), android.R.style.Theme_Material_Dialog_Alert) : new AlertDialog.Builder(getContext());

                        myAlert.setTitle(getString(R.string.warning))
                                .setMessage(getString(R.string.payment_dialog_my_card_warning_area))
                                .setPositiveButton(getString(R.string.yes), new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int which) {

                                    completeReservation();
                                    }
                                })
                                .setNegativeButton(getString(R.string.no), new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int which) {

                                    }
                                })
                                .setIcon(android.R.drawable.ic_dialog_alert)
                                .show();

                    }
                }, 100);

        }






    }

    /**
     * Logs a paymentProcessing event to three analytics services before any checks run. If the
     * card fields and the terms and age boxes pass, it stores the credit card in ReservationSteps,
     * assembles the order with getReadyData and posts it. The card must be stored first, because
     * getReadyData copies it from ReservationSteps into the payment. If the checks fail, no
     * request is made and a snackbar is shown.
     */
    public void completeReservation() {


        Answers.getInstance().logCustom(new CustomEvent("paymentProcessing"));
        Bundle bundle = new Bundle();
        mFirebaseAnalytics.logEvent("paymentProcessing", bundle);
        logger.logEvent("paymentProcessing");
        // Unlike openDialog, this check leaves out the vendor agreement box.
        if (iv_reservation_success_security_code.getVisibility() == View.VISIBLE && iv_reservation_success_cart_no.getVisibility() == View.VISIBLE && iv_reservation_success_cart_name.getVisibility() == View.VISIBLE && iv_reservation_success_cart_expired_date.getVisibility() == View.VISIBLE && cb_term_of_use.isChecked()&& cb_21_years_card.isChecked()) {

            Yolcu360CreditCard yolcu360CreditCard = new Yolcu360CreditCard();

            Yolcu360PaymentCard yolcu360PaymentCard = new Yolcu360PaymentCard();

            yolcu360PaymentCard.cardOption = "saved";

            yolcu360PaymentCard.savedCardLabel = "test";

            // The CVC text is parsed with Integer.parseInt, which throws on text that is not
            // digits.
            yolcu360CreditCard.cvc = Integer.parseInt(edt_reservation_success_cart_security_code.getText().toString());

            yolcu360CreditCard.holderName = edt_card_name.getText().toString();

            // cardNo holds the spaced number from the last watcher pass, so "4111 1111 1111 1111"
            // becomes "4111111111111111".
            yolcu360CreditCard.number = cardNo.replaceAll("\\s+", "");

            yolcu360CreditCard.expirationMounth = month;

            yolcu360CreditCard.expirationYear = year;

            reservationSteps.yolcu360CreditCard = yolcu360CreditCard;

            getReadyData();



            ProgressDialogHelper.showCircularProgressDialog();

            // The progress dialog is dismissed in both callbacks before any navigation.
            ServiceConnector.yolcu360API.fetchOrder(mOrder).enqueue(new SuccessCallback<Yolcu360OrderResponse>() {
                @Override
                public void onSuccess(Yolcu360OrderResponse response) {

                    ProgressDialogHelper.dismiss();

                    // A null body only dismisses the progress dialog, and the user stays on this
                    // screen.
                    if (response != null) {

                        Hawk.put("yolcu360OrderResponse", response);

                        yolcu360OrderResponse = response;

                        purchaseAnalytics(yolcu360OrderResponse);


                        // The 3-D Secure screen opens if 3-D Secure was asked for on this screen,
                        // through the checkbox or the payment options, or if the order response
                        // demands it. The success screen opens only when neither applies.
                        if (Threeds) {

                            MainActivity.activity.setNewFragment(new _3DSecureFragment(), R.id.contentFL, "", true, true, true, false);

                        }else if (yolcu360OrderResponse.threeds){


                            MainActivity.activity.setNewFragment(new _3DSecureFragment(), R.id.contentFL, "", true, true, true, false);
                        }  else {
                            MainActivity.activity.setNewFragment(new FragmentReservationSuccess(), R.id.contentFL, "", false, true, true, false);
                        }


                    }
                }

                // On failure, the failure screen is shown before SuccessCallback's own failure
                // handling runs.
                @Override
                public void onFailure(Call<Yolcu360OrderResponse> call, Throwable e) {
                    ProgressDialogHelper.dismiss();

                    MainActivity.activity.setNewFragment(new FragmentReservationFailled(), R.id.contentFL, "", true, false, true, false);


                    super.onFailure(call, e);
                }
            });


        } else {

            // When the terms box is unchecked, the message asks the user to confirm the terms. Any
            // other failing field gets the generic fill-all message.
            if (!TermOfUse) {
                MainActivity.activity.showSnackBar(getString(R.string.i_confirm_all_terms));
            }  else {
                MainActivity.activity.showSnackBar(getString(R.string.please_fill_the_all_area));
            }

        }



    }


    /**
     * Attaches the card-number watcher. It spaces the digits into groups, sets the number check
     * icon from the text length, and at full length asks the server for payment options for the
     * card prefix and amount. The response sets the 3-D Secure checkbox, shows or hides the
     * installments and the brand icon, and sets the Amex flag that later passes use.
     */
    public void card() {
        edt_card_no.addTextChangedListener(new TextWatcher() {
            @Override

            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {

                // A length of 19 is a full sixteen-digit number in four groups with three spaces,
                // and 18 a fifteen-digit Amex (34 or 37) one. Only at those lengths are the first
                // six digits sent to fetch payment options. For
                // "4111 1111 1111 1111" the body gets "411111". Any other length resets
                // installments to one and hides the installment area, on every keystroke.
                if (edt_card_no.getText().length() == 19 || (edt_card_no.getText().length() == 18 && edt_card_no.getText().toString().matches("3[47].*"))) {
                    // Recording the length here keeps the boundary logic further down from reading
                    // this pass as a deletion.
                    count = edt_card_no.getText().toString().length();

                    cardNo = edt_card_no.getText().toString();

                    cardNo = cardNo.trim().replace(" ", "");

                    cardNo = cardNo.substring(0, 6);

                    // The card charge is truncated to whole units for the request, so "349.90"
                    // sends 349.
                    int  amount = (int) Double.parseDouble(reservationSteps.priceToCharge);

                    HashMap<String, Object> body = new HashMap<>();
                    body.put("savedCardLabel", "");
                    body.put("cardBinNumber", cardNo);
                    body.put("paymentAmount", amount);

                    ProgressDialogHelper.showCircularProgressDialog();

                    ServiceConnector.yolcu360API.fetchPaymentOptions(body).enqueue(new SuccessCallback<Yolcu360PaymentOptionsResponse>() {
                        @Override
                        public void onSuccess(Yolcu360PaymentOptionsResponse response) {

                            ProgressDialogHelper.dismiss();

                            if (response  != null){

                                yolcu360PaymentOptionsResponse = response;



                                // A card that requires 3-D Secure locks the checkbox on; otherwise
                                // the box is unchecked and left to the user. setChecked does not
                                // fire the click handler, so Threeds is set here directly.
                                if (yolcu360PaymentOptionsResponse.yolcu360PaymentOptions.requireThreeDS){
                                    cb_3ds.setChecked(true);
                                    cb_3ds.setClickable(false);
                                    Threeds = true;
                                }else {
                                    cb_3ds.setChecked(false);
                                    cb_3ds.setClickable(true);
                                    Threeds = false;
                                }

                                // With one plan, the installment count is fixed at one and the
                                // area is hidden. With more, the toggle shows in its collapsed
                                // style, and the list is rebuilt only when an installment above
                                // one was already chosen. An empty or null plan list changes
                                // nothing here, not even the brand icon.
                                if (yolcu360PaymentOptionsResponse.yolcu360PaymentOptions.paymentPlans != null && yolcu360PaymentOptionsResponse.yolcu360PaymentOptions.paymentPlans.size() > 0) {
                                    if (yolcu360PaymentOptionsResponse.yolcu360PaymentOptions.paymentPlans != null && yolcu360PaymentOptionsResponse.yolcu360PaymentOptions.paymentPlans.size() == 1 ) {
                                        reservationSteps.installmentCount = 1;
                                        fl_show_installment.setVisibility(View.GONE);
                                        setInstallmentUnClickedBackground();
                                        rv_installment.setVisibility(View.GONE);

                                    } else {
                                        setInstallmentUnClickedBackground();

                                        fl_show_installment.setVisibility(View.VISIBLE);

                                        if (reservationSteps.installmentCount > 1){
                                            setAdapter(yolcu360PaymentOptionsResponse,currency);

                                        }
                                    }

                                    setCreditCardIcons();
                                    // Runs after setCreditCardIcons, so the threshold uses the
                                    // brand just returned. An 18-character number whose brand sets
                                    // Amex gets its check icon only at this point.
                                    iv_reservation_success_cart_no.setVisibility(edt_card_no.getText().length() > (Amex ? 17 : 18) ? View.VISIBLE : View.INVISIBLE);
                                }
                            }

                        }});
                } else {
                    // Any length short of full drops the choice back to a single installment and
                    // collapses the installment area, so editing the number clears an earlier
                    // plan.
                    reservationSteps.installmentCount = 1;
                    fl_show_installment.setVisibility(View.GONE);
                    setInstallmentUnClickedBackground();
                    rv_installment.setVisibility(View.GONE);
                }

                // Both branches use the same grouping: a space is added after 4, 9 and 14
                // characters, so 16 digits fill 19 characters and 15 digits fill 18. The branches
                // differ only in the length at which the check icon shows.
                if (Amex == true) {
                    if (edt_card_no.getText().length() > 17) {
                        iv_reservation_success_cart_no.setVisibility(View.VISIBLE);

                    } else {
                        iv_reservation_success_cart_no.setVisibility(View.INVISIBLE);

                    }

                    // Growing to 4, 9 or 14 characters appends a space and moves the cursor to the
                    // end. Shrinking to one of those lengths removes the last character, so
                    // deleting the space in "4111 " leaves "411" and takes the digit before the
                    // space too. Each setText runs this watcher again at a length that is never 4,
                    // 9 or 14, so the nested pass only records the new length.
                    if ((count <= edt_card_no.getText().toString().length() && (edt_card_no.getText().toString().length() == 4 || edt_card_no.getText().toString().length() == 9 || edt_card_no.getText().toString().length() == 14))) {

                        edt_card_no.setText(edt_card_no.getText().toString() + " ");
                        int pos = edt_card_no.getText().length();
                        edt_card_no.setSelection(pos);
                    } else if (count >= edt_card_no.getText().toString().length() && (edt_card_no.getText().toString().length() == 4 || edt_card_no.getText().toString().length() == 9 || edt_card_no.getText().toString().length() == 14)) {

                        edt_card_no.setText(edt_card_no.getText().toString().substring(0, edt_card_no.getText().toString().length() - 1));
                        int pos = edt_card_no.getText().length();
                        edt_card_no.setSelection(pos);
                    }

                    // count is updated after any reformat, so it matches the text now shown.
                    count = edt_card_no.getText().toString().length();

                    cardNo = edt_card_no.getText().toString();

                    cardNo = cardNo.trim();

                } else if (Amex == false) {
                    // Without Amex, the check icon appears at 19 characters, which is sixteen
                    // digits in four groups.
                    if (edt_card_no.getText().length() > 18) {
                        iv_reservation_success_cart_no.setVisibility(View.VISIBLE);
                    } else {
                        iv_reservation_success_cart_no.setVisibility(View.INVISIBLE);
                    }

                    if ((count <= edt_card_no.getText().toString().length() && (edt_card_no.getText().toString().length() == 4 || edt_card_no.getText().toString().length() == 9 || edt_card_no.getText().toString().length() == 14))) {
                        edt_card_no.setText(edt_card_no.getText().toString() + " ");
                        int pos = edt_card_no.getText().length();
                        edt_card_no.setSelection(pos);
                    } else if (count >= edt_card_no.getText().toString().length() && (edt_card_no.getText().toString().length() == 4 || edt_card_no.getText().toString().length() == 9 || edt_card_no.getText().toString().length() == 14)) {
                        edt_card_no.setText(edt_card_no.getText().toString().substring(0, edt_card_no.getText().toString().length() - 1));
                        int pos = edt_card_no.getText().length();
                        edt_card_no.setSelection(pos);
                    }


                    count = edt_card_no.getText().toString().length();

                    cardNo = edt_card_no.getText().toString();

                    cardNo = cardNo.trim();

                }
            }
        });


    }
    /**
     * Shows the name check icon once the holder name is longer than three characters: "Ann" stays
     * unchecked and "Anna" is checked. The content itself is not examined.
     */
    public void validName() {

        edt_card_name.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {


                if (editable.length() > 3) {
                    iv_reservation_success_cart_name.setVisibility(View.VISIBLE);
                } else {
                    iv_reservation_success_cart_name.setVisibility(View.INVISIBLE);

                }
            }
        });

    }

    /**
     * Shows the CVC check icon for three or four characters. The four-character length filter is
     * installed on the first change and reinstalled on every change after, for either brand.
     */
    public void validSecCode() {

        edt_reservation_success_cart_security_code.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {

                if (Amex) {
                    edt_reservation_success_cart_security_code.setFilters(new InputFilter[]{new InputFilter.LengthFilter(4)});
                    if (editable.length() > 2) {
                        iv_reservation_success_security_code.setVisibility(View.VISIBLE);
                    } else {
                        iv_reservation_success_security_code.setVisibility(View.INVISIBLE);
                    }

                } else {
                    Amex = false;
                    edt_reservation_success_cart_security_code.setFilters(new InputFilter[]{new InputFilter.LengthFilter(4)});
                    if (editable.length() > 2) {
                        iv_reservation_success_security_code.setVisibility(View.VISIBLE);
                    } else {
                        iv_reservation_success_security_code.setVisibility(View.INVISIBLE);
                    }
                }
            }
        });

    }

    /**
     * In this code the expiry text is set only by the picker. Any text longer than two characters,
     * such as the "month / yy" form, therefore counts as a valid date.
     */
    public void validExpiredDate() {

        tv_expired_date.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {

                if (editable.length() > 2) {
                    iv_reservation_success_cart_expired_date.setVisibility(View.VISIBLE);
                } else {
                    iv_reservation_success_cart_expired_date.setVisibility(View.INVISIBLE);
                }
            }
        });

    }

    /**
     * Fills mOrder from ReservationSteps: the search and listing ids, the billing, the renter's
     * contact data, and a payment with the installment count, the 3-D Secure flag and the stored
     * card. The ordered extras are added last. The contact phone, contact address and user must be
     * non-null here, because a null one throws uncaught. completeReservation must have stored the
     * card first.
     */
    public void getReadyData() {

        mOrder.carRentalSearchId = reservationSteps.carRentalSearchId;

        mOrder.listingId = reservationSteps.listingId;

        // When both company and person details exist, billingType picks which of them goes into
        // the billing. A value other than "person" or "company" leaves both unset but still copies
        // the type.
        if (reservationSteps.yolcu360CompanyDetails != null && reservationSteps.yolcu360PersonDetails != null) {

            Yolcu360Billing billing = new Yolcu360Billing();

            if (reservationSteps.billingType.equalsIgnoreCase("person")) {
                Yolcu360PersonDetails personDetails = new Yolcu360PersonDetails();
                personDetails.lastName = reservationSteps.yolcu360PersonDetails.lastName;
                personDetails.address = reservationSteps.yolcu360PersonDetails.address;
                personDetails.firstName = reservationSteps.yolcu360PersonDetails.firstName;
                billing.personDetails = personDetails;

                // The address copied from the person details a few lines up is replaced by this
                // copy of the separate person address.
                Yolcu360PersonDetailsAddress address = new Yolcu360PersonDetailsAddress();
                address.country = reservationSteps.yolcu360PersonDetailsAddress.country;
                address.line = reservationSteps.yolcu360PersonDetailsAddress.line;
                address.city = reservationSteps.yolcu360PersonDetailsAddress.city;
                address.zip = reservationSteps.yolcu360PersonDetailsAddress.zip;
                billing.personDetails.address = address;
            } else if (reservationSteps.billingType.equalsIgnoreCase("company")) {
                Yolcu360CompanyDetails companyDetails = new Yolcu360CompanyDetails();
                companyDetails.address = reservationSteps.yolcu360CompanyAddress;
                companyDetails.name = reservationSteps.yolcu360CompanyDetails.name;
                companyDetails.taxDivision = reservationSteps.yolcu360CompanyDetails.taxDivision;
                companyDetails.taxId = reservationSteps.yolcu360CompanyDetails.taxId;
                billing.companyDetails = companyDetails;
            }
            mOrder.yolcu360Billing = billing;

            mOrder.yolcu360OrderedProducts = reservationSteps.yolcu360ExtraProducts;
            mOrder.yolcu360Billing.billingType = reservationSteps.billingType;
        } else {
            // Without both detail objects, the billing is built as a person billing from the
            // contact address and the user's names.
            Yolcu360Billing billing = new Yolcu360Billing();

            Yolcu360PersonDetailsAddress personDetailsAddress = new Yolcu360PersonDetailsAddress();
            personDetailsAddress.city = reservationSteps.yolcu360ContactAddress.city;
            personDetailsAddress.country = reservationSteps.yolcu360ContactAddress.country;
            personDetailsAddress.line = reservationSteps.yolcu360ContactAddress.line;
            personDetailsAddress.zip = reservationSteps.yolcu360ContactAddress.zip;

            Yolcu360PersonDetails personDetails = new Yolcu360PersonDetails();
            personDetails.firstName = reservationSteps.yolcu360User.firstName;
            personDetails.lastName = reservationSteps.yolcu360User.lastName;
            personDetails.address = personDetailsAddress;

            billing.personDetails = personDetails;


            mOrder.yolcu360Billing = billing;
            mOrder.yolcu360Billing.billingType = reservationSteps.billingType;
        }

        Yolcu360Renter renter = new Yolcu360Renter();

        Yolcu360ContactPhone contactPhone = new Yolcu360ContactPhone();
        contactPhone.number = reservationSteps.yolcu360ContactPhone.number;
        contactPhone.country = reservationSteps.yolcu360ContactPhone.country;

        Yolcu360ContactAddress contactAddress = new Yolcu360ContactAddress();
        contactAddress.city = reservationSteps.yolcu360ContactAddress.city;
        contactAddress.country = reservationSteps.yolcu360ContactAddress.country;
        contactAddress.line = reservationSteps.yolcu360ContactAddress.line;
        contactAddress.zip = reservationSteps.yolcu360ContactAddress.zip;

        Yolcu360ContactInformation contactInformation = new Yolcu360ContactInformation();
        contactInformation.phone = contactPhone;
        contactInformation.address = contactAddress;


        renter.contactInformation = contactInformation;
        // The user object is assigned by reference, while the phone and address above are copied
        // field by field.
        renter.user = reservationSteps.yolcu360User;

        Yolcu360Payment payment = new Yolcu360Payment();
        payment.installmentCount = reservationSteps.installmentCount;
        payment.useThreeDS = Threeds;

        Yolcu360PaymentCard paymentCard = new Yolcu360PaymentCard();
        paymentCard.yolcu360CreditCard = reservationSteps.yolcu360CreditCard;
        paymentCard.cardOption = "saved";
        paymentCard.savedCardLabel = "";


        ArrayList<Yolcu360OrderedProducts> yolcu360OrderedProducts = new ArrayList<>();

        mOrder.yolcu360Payment = payment;
        mOrder.yolcu360Payment.yolcu360PaymentCard = paymentCard;
        mOrder.yolcu360OrderedProducts = yolcu360OrderedProducts;
        mOrder.yolcu360Renter = renter;


        // This last assignment decides the value: the order carries the extras list from
        // ReservationSteps, just as in the first billing branch.
        mOrder.yolcu360OrderedProducts = reservationSteps.yolcu360ExtraProducts;
    }

    /**
     * Expands the installment list from the last payment options response; the server is not
     * called again.
     */
    @OnClick(R.id.tv_installment_title)
    public  void showInstallmentOptions() {

       setAdapter(yolcu360PaymentOptionsResponse, currency);
    }


    /**
     * Builds the clickable links in the terms text and the styled vendor agreement line. Each Link
     * matches its string resource inside the text of tv_term_to_use, and a click opens that page
     * in FragmentGeneralWebView with a title. Long clicks do nothing.
     */
    public void setTerms() {
        Link Yolcu360Terms = new Link(getString(R.string.Yolcu360_terms))
                .setTextColor(getResources().getColor(R.color.yolcu360LightBlue))
                .setTextColorOfHighlightedLink(getResources().getColor(R.color.yolcu360LightBlue))
                .setHighlightAlpha(.4f)
                .setUnderlined(true)
                .setBold(false)
                .setOnLongClickListener(new Link.OnLongClickListener() {
                    @Override
                    public void onLongClick(String clickedText) {
                        // single long clicked
                    }
                })
                .setOnClickListener(new Link.OnClickListener() {
                    @Override
                    public void onClick(String clickedText) {
                        // single clicked
                        String link = "";
                        // The stored locale index picks the page language: 1 means English, 2
                        // German and anything else Turkish. Only Turkish gets the Turkish page;
                        // English and German both get the English one.
                        String lang = Hawk.get("locale", 0) == 1 ? "en" : Hawk.get("locale", 0) == 2 ? "de" : "tr";
                        if (lang.equalsIgnoreCase("tr")) {
                            link = "https://rental.example/tr/firma/kullanim-kosullari/";
                        } else {
                            link = "https://rental.example/en/company/contract/";
                        }
                        FragmentGeneralWebView fragmentPaymentIyzico = new FragmentGeneralWebView();
                        fragmentPaymentIyzico.url = link;
                        fragmentPaymentIyzico.title = getString(R.string.Yolcu360_terms_title);
                        MainActivity.activity.setNewFragment(fragmentPaymentIyzico, R.id.contentFL, "", true, true, true, false);
                    }
                });

        Link iyzico = new Link(getString(R.string.iyzico_terms))
                .setTextColor(getResources().getColor(R.color.yolcu360LightBlue))
                .setTextColorOfHighlightedLink(getResources().getColor(R.color.yolcu360LightBlue))
                .setHighlightAlpha(.4f)
                .setUnderlined(true)
                .setBold(false)
                .setOnLongClickListener(new Link.OnLongClickListener() {
                    @Override
                    public void onLongClick(String clickedText) {
                        // single long clicked
                    }
                })
                .setOnClickListener(new Link.OnClickListener() {
                    @Override
                    public void onClick(String clickedText) {
                        // single clicked
                        FragmentGeneralWebView fragmentPaymentIyzico = new FragmentGeneralWebView();
                        fragmentPaymentIyzico.url = "https://www.iyzico.com/pazaryeri-alici-anlasma/";
                        fragmentPaymentIyzico.title = getString(R.string.iyzico_terms_title);
                        MainActivity.activity.setNewFragment(fragmentPaymentIyzico, R.id.contentFL, "", true, true, true, false);
                    }
                });

        // The two links are applied in two separate LinkBuilder passes over the same view.
        LinkBuilder.on(tv_term_to_use).addLink(Yolcu360Terms).build();
        LinkBuilder.on(tv_term_to_use).addLink(iyzico).build();


        // The vendor name and the terms sentence are joined with two spaces. indexOf finds the
        // first occurrence of the sentence and greys only that part, while the underline flag set
        // afterwards covers the whole line.
        String text = reservationSteps.vendorName + "  " + getString(R.string.rent_terms_complete_page);
        SpannableStringBuilder builder = new SpannableStringBuilder(text);

        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(getResources().getColor(R.color.yolcu360MyAccountGrey));
        builder.setSpan(foregroundColorSpan, text.indexOf(getString(R.string.rent_terms_complete_page)), text.indexOf(getString(R.string.rent_terms_complete_page)) + String.valueOf(getString(R.string.rent_terms_complete_page)).length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        tv_vendor_sales_aggrement.setText(builder);
        tv_vendor_sales_aggrement.setPaintFlags(tv_vendor_sales_aggrement.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
    }


    /**
     * Opens the vendor's rental terms page, whose address is built by putting the vendor name into
     * a fixed path. Nothing happens when the vendor name is null, and no title is set on the web
     * view.
     */
    @OnClick(R.id.tv_vendor_sales_aggrement)
    public  void vendorSalesAggrement() {

        if (reservationSteps.vendorName != null){

            String vendorSalesAggrementUrl = "https://rental.example/tr/arac-kiralama-sirketleri/" + reservationSteps.vendorName + "-kiralama-kosullari";


            FragmentGeneralWebView fragmentPaymentIyzico = new FragmentGeneralWebView();
            fragmentPaymentIyzico.url = vendorSalesAggrementUrl;

            MainActivity.activity.setNewFragment(fragmentPaymentIyzico, R.id.contentFL, "", true, true, true, false);
        }


    }

    /**
     * ButterKnife's click fires after the checkbox has toggled, so isChecked already holds the new
     * state. This handler and the three below copy that state into their Boolean fields.
     */
    @OnClick(R.id.cb_3ds)
    public void check3ds() {
        if (cb_3ds.isChecked()) {
            Threeds = true;
        } else {
            Threeds = false;
        }

    }
    @OnClick(R.id.cb_term_of_use)
    public void checkTermOfUse() {
        if (cb_term_of_use.isChecked()) {
            TermOfUse = true;
        } else {
            TermOfUse = false;
        }

    }
    @OnClick(R.id.cb_21_years_card)
    public void check21YearsOld() {
        if (cb_21_years_card.isChecked()) {
            twentyOneYearsCheck = true;
        } else {
            twentyOneYearsCheck = false;
        }

    }
    @OnClick(R.id.cb_vendor_sales_aggrement)
    public void checkVendorAggrement() {
        if (cb_vendor_sales_aggrement.isChecked()) {
            salesAggrement = true;
        } else {
            salesAggrement = false;
        }

    }

    /**
     * Maps the brand string from the last payment options response to an icon and to the Amex
     * flag. A brand other than the three handled ones leaves the icon and Amex as they were. With
     * no response, or no brand in it, a fallback icon shows and Amex is false.
     */
    public void setCreditCardIcons(){


        if (yolcu360PaymentOptionsResponse != null && yolcu360PaymentOptionsResponse.yolcu360CardInformation.brand != null ) {

            String cardBrand = yolcu360PaymentOptionsResponse.yolcu360CardInformation.brand;

            if (cardBrand.equals("mastercard")) {
                Amex = false;
                iv_credit_card.setVisibility(View.VISIBLE);
                iv_credit_card.setImageResource(R.drawable.creditcardmaster);

            }

            if (cardBrand.equals("visa")) {
                Amex = false;
                iv_credit_card.setVisibility(View.VISIBLE);
                iv_credit_card.setImageResource(R.drawable.creditcardvisa);

            }
            if (cardBrand.equals("americanExpress")) {
                Amex = true;
                iv_credit_card.setVisibility(View.VISIBLE);
                iv_credit_card.setImageResource(R.drawable.creditcardamex);

            }
        }else {
            Amex = false;
            iv_credit_card.setVisibility(View.VISIBLE);
            iv_credit_card.setImageResource(R.drawable.creditcardvisa);

        }
    }

    /**
     * Sums the extras as price times count into ReservationSteps.ExtrasCost, works out LastCost,
     * and shows the extras list and the delivery fee row. For extras priced 40 × 2 and 25 × 1 the
     * sum is 105. With a total of 500 and a card charge of "300.0", LastCost is 200 and the
     * delivery row shows that amount.
     */
    public void controlExtraAndDeliveredCost(){


        int extrasSum = 0;

        if (reservationSteps.yolcu360ExtraProducts != null ){

            for (int i = 0 ; i < reservationSteps.yolcu360ExtraProducts.size(); i++){
                extrasSum +=  reservationSteps.yolcu360ExtraProducts.get(i).yolcu360Product.price * reservationSteps.yolcu360ExtraProducts.get(i).count;
            }
            reservationSteps.ExtrasCost = extrasSum;

            // Shows the extras sum as the office cost. populateOrderDetail overwrites it when the
            // card charge differs from the final price.
            tv_will_pay_at_office_cost.setText(Yolcu360Utilities.formatPrice(Double.valueOf(reservationSteps.ExtrasCost), currency));

            if (reservationSteps.ExtrasCost + reservationSteps.totalPrice != 0){

                // priceToCharge is parsed as a double and cut to an int, so "300.75" counts as
                // 300.
                if (reservationSteps.priceToCharge != null && reservationSteps.totalPrice > Double.parseDouble(reservationSteps.priceToCharge)) {
                    LastCost = reservationSteps.totalPrice - (int) Double.parseDouble(reservationSteps.priceToCharge);
                }

            }

            if (LastCost + reservationSteps.ExtrasCost > 0) {


                rv_payment_extras.setLayoutManager(new LinearLayoutManager(MainActivity.activity, LinearLayoutManager.VERTICAL, false));

                orderExtrasAdapter = new OrderExtrasAdapter(reservationSteps.yolcu360ExtraProducts);

                rv_payment_extras.setAdapter(orderExtrasAdapter);

                // A LastCost below 1 means nothing beyond the extras is due, so the delivery row
                // is hidden.
                if (LastCost < 1){

                    fl_diffrent_point_delivery.setVisibility(View.GONE);

                }else {

                    fl_diffrent_point_delivery.setVisibility(View.VISIBLE);

                    tv_extra_and_delivered_cost.setText(String.valueOf(Yolcu360Utilities.formatPrice(Double.valueOf(LastCost), currency)));

                }
            }


        } else {

            // With no extras list, ExtrasCost keeps whatever value ReservationSteps already held.
            // LastCost is assigned only in the other branch, so it keeps its field value, which is
            // 0 on a new fragment.
            if (LastCost < 1){

                fl_diffrent_point_delivery.setVisibility(View.GONE);

            }

            if (LastCost +reservationSteps.ExtrasCost > 0) {
                tv_extra_and_delivered_cost.setText(String.valueOf(Yolcu360Utilities.formatPrice(Double.valueOf(reservationSteps.ExtrasCost + LastCost),currency)));
            } else {
                // When both amounts are zero there is nothing to pay at the office, so that row is
                // hidden.
                ll_will_pay_at_office.setVisibility(View.GONE);
            }

        }


    }

    /**
     * Expands the extras cost breakdown and hides its own link; clickedCloseDetail reverses both
     * changes.
     */
    @OnClick(R.id.tv_click_for_details)
    public void clickedDetail() {
        ll_extras_costs_area.setVisibility(View.VISIBLE);
        tv_click_for_details.setVisibility(View.GONE);
    }


    @OnClick(R.id.tv_close_for_details)
    public void clickedCloseDetail() {

        ll_extras_costs_area.setVisibility(View.GONE);
        tv_click_for_details.setVisibility(View.VISIBLE);
    }

    /**
     * Shows the installment list in its expanded style, with a new layout manager and a new
     * adapter for the given response. This fragment is passed as the adapter's click callback, so
     * plan picks reach onItemClicked.
     */
    private void setAdapter(Yolcu360PaymentOptionsResponse yolcu360PaymentOptionsResponse, String currency)
    {
        setInstallmentBackground();
        rv_installment.setVisibility(View.VISIBLE);
        linearLayoutManager = new LinearLayoutManager(MainActivity.activity, LinearLayoutManager.VERTICAL, false);
        rv_installment.setLayoutManager(linearLayoutManager);
        reservationInstallmentAdapter = new ReservationInstallmentAdapter(yolcu360PaymentOptionsResponse,FragmentReservationComplete.this,currency);
        rv_installment.setAdapter(reservationInstallmentAdapter);
    }

    /**
     * Shows one snackbar, for the first failing item in this order: card number, name, expiry,
     * CVC, terms, age, vendor agreement. Icons are tested for INVISIBLE, which is the state the
     * watchers set. Nothing is returned, so callers repeat the checks themselves.
     */
    public void checkvalid() {


        if (iv_reservation_success_cart_no.getVisibility() == View.INVISIBLE) {

            MainActivity.activity.showSnackBar(getString(R.string.check_your_card_no));

        } else if (iv_reservation_success_cart_name.getVisibility() == View.INVISIBLE) {

            MainActivity.activity.showSnackBar(getString(R.string.check_your_card_name));

        } else if (iv_reservation_success_cart_expired_date.getVisibility() == View.INVISIBLE) {

            MainActivity.activity.showSnackBar(getString(R.string.check_your_card_last_date));



        } else if (iv_reservation_success_security_code.getVisibility() == View.INVISIBLE) {
            MainActivity.activity.showSnackBar(getString(R.string.check_your_card_cvc));

        } else if (!cb_term_of_use.isChecked()) {

            MainActivity.activity.showSnackBar(getString(R.string.complete_reservation_yolcu360_terms));


        } else if (!cb_21_years_card.isChecked()) {

            MainActivity.activity.showSnackBar(getString(R.string.over21years_old_toast_message));


        } else if (!cb_vendor_sales_aggrement.isChecked()) {

            MainActivity.activity.showSnackBar(getString(R.string.sales_aggrement_toast_message));
        }


    }

    /**
     * Opens an info dialog explaining 3-D Secure, with an empty title.
     */
    @OnClick(R.id.iv_3ds_info)
    public void clickedThreeDSecureInfo() {

        MainActivity.activity.showCustomDialog("", DialogType.DIALOG_INFO, MainActivity.activity.getString(R.string.ThreeDSecureInfo), false);
    }


    /**
     * Turns the currency into an ISO code: "TRY" for "try", "EUR" for "eur" and "TRY" for anything
     * else. It then logs a begin-checkout event to Firebase Analytics, Crashlytics Answers and the
     * app events logger. Currency.getInstance needs a valid ISO code, which this mapping always
     * produces. The rewritten code stays in the currency field for later price formatting.
     */
    public void analytics() {

        if (Hawk.get("currency", "try") != null )
            currency = Hawk.get("currency", "try");


        if (currency.equalsIgnoreCase("try")) {
            currency = "TRY";
        } else if (currency.equalsIgnoreCase("eur")) {
            currency = "EUR";
        }else {
            currency = "TRY";

        }


        Bundle bundle = new Bundle();
        bundle.putString(FirebaseAnalytics.Param.CURRENCY, currency);
        mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.BEGIN_CHECKOUT, bundle);
        Answers.getInstance().logStartCheckout(new StartCheckoutEvent()
                .putCurrency(Currency.getInstance(currency))
                .putItemCount(1));


        logger.logEvent("beginCheckout");


    }

    /**
     * Reports the purchase after a successful order. Prices in the response are in hundredths, so
     * 34990 becomes 349.9. The car purchase event is sent with the currency "TRY" and the card
     * brand from the payment options, and the extras are sent as a separate event. A
     * NullPointerException, for example when no payment options response exists, skips the rest of
     * the reporting.
     */
    private void purchaseAnalytics(Yolcu360OrderResponse product) {


        try {
            double price = 0;
            double finalPrice = 0;
            double discount = 0;
            String brand = "";

            if (yolcu360PaymentOptionsResponse.yolcu360CardInformation != null && yolcu360PaymentOptionsResponse.yolcu360CardInformation.brand != null) {
                brand = yolcu360PaymentOptionsResponse.yolcu360CardInformation.brand;
            }


            if (product != null && product.listing != null && product.listing.pricing != null) {
                finalPrice = ((double) product.listing.pricing.totalPrice) / 100;
                price = ((double) product.listing.pricing.priceToCharge) / 100;
                discount = ((double) product.listing.pricing.discount) / 100;
            }

            if (product != null && product.listing != null && product.listing.car != null && product.listing.car.classs != null) {
                AnalyticsHelper.CarPurchase(reservationSteps.USERID, product.listing.car.classs.getTurkishName(), MainActivity.activity.userLogin, finalPrice, price, "TRY",brand,discount);
            }

            if (product != null && product.orderedProducts != null) {

                AnalyticsHelper.CarExtra("", product.orderedProducts,reservationSteps.USERID);

            }

        } catch (
                NullPointerException e)

        {
            // analytics is skipped when payment or order data is missing
        }


    }

    /**
     * Called by the installment adapter with the chosen count as text, which must be an integer
     * string. The count is stored in ReservationSteps, where getReadyData reads it, and the list
     * is redrawn.
     */
    @Override
    public void onItemClicked(Object model, String value) {


        reservationSteps.installmentCount = Integer.parseInt(value);
       reservationInstallmentAdapter.notifyDataSetChanged();

    }

    /**
     * Gives the installment toggle its expanded style. setInstallmentUnClickedBackground restores
     * the collapsed style, and every path that resets installments calls it.
     */
    private void setInstallmentBackground(){

        tv_installment_title.setTextColor(getResources().getColor(R.color.yolcu360WhiteColor));
        iv_installment_arrow.setImageResource(R.drawable.ic_keyboard_arrow_up_white_24dp);
        fl_show_installment.setBackgroundResource(R.color.yolcu360DarkBlue);
    }

    /**
     * Collapsed style of the installment toggle, applied whenever the installment list is hidden
     * or reset.
     */
    private void setInstallmentUnClickedBackground(){

        tv_installment_title.setTextColor(getResources().getColor(R.color.blue));
        iv_installment_arrow.setImageResource(R.drawable.ic_keyboard_arrow_down_dark_grey_24dp);
        fl_show_installment.setBackgroundResource(R.color.yolcuInstallmentBackgroundGrey);
    }

}
