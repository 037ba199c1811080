/*
 * Collects the driver's details for a car reservation and ticks each field as it passes a length
 * or format check. On the next button it copies the fields into the shared ReservationSteps
 * singleton and opens the completion screen. Each input gets a TextWatcher in onCreateView that
 * shows or hides its tick ImageView, and the submit paths read those tick visibilities rather than
 * checking the text again. With the bill options closed, populateCustomarInfo needs ten ticks;
 * with them open, populateFirmInfo needs six driver ticks plus a company or separate-person tier
 * chosen by two tabs. Country and phone code come from a country list parsed from an asset JSON,
 * and a contact picker can fill name, address, mail and phone. Submitting also sends a checkout
 * tracking request and, if that box is ticked, an email subscription.
 */
package com.vallanix.activities.fragments.reservation;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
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

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.google.gson.Gson;
import com.klinker.android.link_builder.Link;
import com.klinker.android.link_builder.LinkBuilder;
import com.orhanobut.hawk.Hawk;
import com.vallanix.R;
import com.vallanix.activities.activities.MainActivity;
import com.vallanix.activities.enums.HeaderType;
import com.vallanix.activities.events.HeaderSelectionEvent;
import com.vallanix.activities.events.SearchHandlerEvent;
import com.vallanix.activities.fragments.another.FragmentGeneralWebView;
import com.vallanix.activities.fragments.search.FragmentSearchResult;
import com.vallanix.activities.model.CountryList;
import com.vallanix.activities.model.Yolcu360CheckOutTrack;
import com.vallanix.activities.model.Yolcu360CompanyAddress;
import com.vallanix.activities.model.Yolcu360CompanyDetails;
import com.vallanix.activities.model.Yolcu360ContactAddress;
import com.vallanix.activities.model.Yolcu360ContactPhone;
import com.vallanix.activities.model.Yolcu360PersonDetails;
import com.vallanix.activities.model.Yolcu360PersonDetailsAddress;
import com.vallanix.activities.model.Yolcu360User;
import com.vallanix.activities.service.ServiceConnector;
import com.vallanix.activities.service.SuccessCallback;
import com.vallanix.activities.singleton.ReservationSteps;
import com.vallanix.activities.utilities.AnalyticsHelper;
import com.vallanix.activities.utilities.PhoneTextWatcher;
import com.vallanix.activities.utilities.Yolcu360Utilities;

import java.util.Calendar;
import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Fragment whose view fields are injected by ButterKnife in onCreateView; none of them can be used
 * before ButterKnife.bind runs there.
 */
public class FragmentReservation extends Fragment {

    @BindView(R.id.btn_reservation_next_page)
    Button btn_reservation_next_page;

    @BindView(R.id.ns_reservation)
    NestedScrollView ns_reservation;

    @BindView(R.id.edt_reservation_name)
    EditText edt_reservation_name;

    @BindView(R.id.edt_reservation_surname)
    EditText edt_reservation_surname;

    @BindView(R.id.edt_reservation_mail)
    EditText edt_reservation_mail;

    @BindView(R.id.edt_reservation_phone_number)
    EditText edt_reservation_phone_number;

    @BindView(R.id.edt_reservation_identity)
    EditText edt_reservation_identity;

    @BindView(R.id.edt_reservation_address)
    EditText edt_reservation_address;

    @BindView(R.id.edt_reservation_city)
    EditText edt_reservation_city;

    @BindView(R.id.edt_reservation_zip)
    EditText edt_reservation_zip;

    @BindView(R.id.edt_reservation_user_birthdate)
    EditText edt_reservation_user_birthdate;

    @BindView(R.id.tv_reservation_birthdate)
    TextView tv_reservation_birthdate;

    @BindView(R.id.iv_reservation_name_complete)
    ImageView iv_reservation_name_complete;

    @BindView(R.id.iv_reservation_address_complete)
    ImageView iv_reservation_address_complete;

    @BindView(R.id.iv_reservation_birthdate_complete)
    ImageView iv_reservation_birthdate_complete;

    @BindView(R.id.iv_reservation_city_name_complete)
    ImageView iv_reservation_city_name_complete;

    @BindView(R.id.iv_reservation_country_name_complete)
    ImageView iv_reservation_country_name_complete;

    @BindView(R.id.iv_reservation_identity_complete)
    ImageView iv_reservation_identity_complete;

    @BindView(R.id.iv_reservation_mail_complete)
    ImageView iv_reservation_mail_complete;

    @BindView(R.id.iv_reservation_surname_complete)
    ImageView iv_reservation_surname_complete;

    @BindView(R.id.iv_reservation_zip_complete)
    ImageView iv_reservation_zip_complete;

    @BindView(R.id.iv_reservation_phone_complete)
    ImageView iv_reservation_phone_complete;

    @BindView(R.id.cb_privicy_policy)
    CheckBox cb_privicy_policy;

    @BindView(R.id.cb_subscription)
    CheckBox cb_subscription;

    @BindView(R.id.tv_privicy_policy)
    TextView tv_privicy_policy;

    @BindView(R.id.tv_subscription)
    TextView tv_subscription;

    @BindView(R.id.ll_reservation_country)
    LinearLayout ll_reservation_country;

    @BindView(R.id.tv_reservation_city)
    TextView tv_reservation_city;

    @BindView(R.id.edt_reservation_firm_name)
    EditText edt_reservation_firm_name;

    @BindView(R.id.iv_reservation_firm_name)
    ImageView iv_reservation_firm_name;

    @BindView(R.id.edt_reservation_firm_tax_administration)
    EditText edt_reservation_firm_tax_administration;

    @BindView(R.id.iv_reservation_firm_tax_administration)
    ImageView iv_reservation_firm_tax_administration;

    @BindView(R.id.edt_reservation_firm_tax_no)
    EditText edt_reservation_firm_tax_no;

    @BindView(R.id.iv_reservation_firm_tax_no)
    ImageView iv_reservation_firm_tax_no;

    @BindView(R.id.ll_firm_invoice)
    LinearLayout ll_firm_invoice;

    @BindView(R.id.layout_firm_info)
    View layout_firm_info;

    @BindView(R.id.tv_firm_info)
    TextView tv_firm_info;

    @BindView(R.id.fl_diffrent_bill_options)
    FrameLayout fl_diffrent_bill_options;

    @BindView(R.id.tv_phone_type)
    TextView tv_phone_type;

    /**
     * Process-wide reservation state shared with other steps; this screen reads the age rule and
     * listing data from it and writes the user, contact, billing and birthdate fields into it.
     */
    ReservationSteps reservationSteps;

    /**
     * isPersonalOpen and isFirmInfoOpen are set together by the two bill tabs; isFirmInfoOpen is
     * the one read, to pick the company or person tier in populateFirmInfo.
     */
    boolean isPersonalOpen = true;
    boolean isFirmInfoOpen = false;
    /**
     * Country code chosen in the phone-code dialog, empty until a choice is made; when empty,
     * populateCustomarInfo prefixes +90 and userInfos uses TR.
     */
    String phoneType = "";
    /**
     * Country and CountryName hold the code and name picked in the country dialog, or restored
     * from reservationSteps in onStart; they feed the contact, company and person addresses.
     */
    String Country = "";
    String CountryName = "";
    /**
     * Parsed from the asset JSON in onCreateView and again in onStart; both dialogs and the phone
     * country lookups iterate its country list.
     */
    CountryList countryList;

    //region Diffrent Bill Info
    @BindView(R.id.tv_personal_info)
    TextView tv_personal_info;

    @BindView(R.id.edt_personal_info_identity)
    EditText edt_personal_info_identity;

    @BindView(R.id.iv_personal_info_identity_complete)
    ImageView iv_personal_info_identity_complete;

    @BindView(R.id.edt_personal_info_name)
    EditText edt_personal_info_name;

    @BindView(R.id.iv_personal_info_name)
    ImageView iv_personal_info_name;

    @BindView(R.id.layout_personal_info)
    View layout_personal_info;

    @BindView(R.id.edt_personal_info_surname)
    EditText edt_personal_info_surname;

    @BindView(R.id.iv_personal_info_surname)
    ImageView iv_personal_info_surname;

    @BindView(R.id.iv_reservation_personal_tax_no)
    ImageView iv_reservation_personal_tax_no;

    @BindView(R.id.edt_reservation_personal_tax_no)
    EditText edt_reservation_personal_tax_no;

    @BindView(R.id.fl_reservation_diffrent_bill_address_bar)
    FrameLayout fl_reservation_diffrent_bill_address_bar;

    //endregion

    String PersonalFirmName = "";
    String PersonalFirmSurName = "";
    String PersonalFirmAddress = "";
    String PersonalFirmZip = "";
    String PersonalFirmCountryProvince = "";

    /**
     * firstName, lastName, mail and identityNumber hold values read from Hawk storage to prefill
     * the form; on submit the EditTexts are read, not these fields.
     */
    String firstName;
    String lastName;
    String mail;
    String identityNumber;
    /**
     * Birthdate in dd-mm-yyyy form built by the birthdate watcher, or taken from storage by
     * checkBirthdate; copied into the user model on submit.
     */
    String userBirthdate;

    @BindView(R.id.ll_diffrent_bill)
    LinearLayout ll_diffrent_bill;

    /**
     * True while the separate billing panel is open; it switches the next button between
     * populateCustomarInfo and populateFirmInfo.
     */
    private boolean isBillOptionsOpen = false;

    @BindView(R.id.ll_choose_directory)
    LinearLayout ll_choose_directory;

    /**
     * Builds the form: loads the country list, computes the latest allowed birth date, binds the
     * views, prefills stored values and attaches one tick watcher per field.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // Fetched before the age rule is read below, since the cutoff date depends on its
        // RulesCarAge.
        reservationSteps = ReservationSteps.getInstance();
        // The country list is a bundled JSON asset, parsed with Gson into CountryList.
        String countriesJson = Yolcu360Utilities.loadJSONFromAsset(MainActivity.activity);
        Gson gson = new Gson();
        countryList = gson.fromJson(countriesJson, CountryList.class);

        // past becomes today's day and month, RulesCarAge years back, or 21 years back when that
        // rule is 0; a birthdate before it counts as old enough. Example: with RulesCarAge 25 and
        // today being 10 March, past is 10 March twenty-five years earlier.
        past.set(Calendar.DAY_OF_MONTH, currentTime.get(Calendar.DAY_OF_MONTH));
        past.set(Calendar.MONTH, currentTime.get(Calendar.MONTH));
        if (reservationSteps != null && reservationSteps.RulesCarAge != 0) {
            past.set(Calendar.YEAR, currentTime.get(Calendar.YEAR) - reservationSteps.RulesCarAge);
        } else {
            past.set(Calendar.YEAR, currentTime.get(Calendar.YEAR) - 21);
        }
        // Forces the calendar fields to be recomputed
        past.getTime();

        View v = inflater.inflate(R.layout.fragment_reservation, container, false);
        // Binding must come before every call below, because prepareUI and the valid methods all
        // touch the injected views.
        ButterKnife.bind(this, v);

        MainActivity.activity.hideFooter();
        MainActivity.activity.showHeader();

        // The phone field ends up with two watchers: this formatting one and the tick watcher
        // added in validPhoneNumber.
        edt_reservation_phone_number.addTextChangedListener(new PhoneTextWatcher(edt_reservation_phone_number));
        prepareUI();

        // Each valid call attaches a tick watcher; validName, validSurname, validMail and
        // validIdentity first prefill from Hawk and set the tick directly, because their watcher
        // is attached only after that setText.
        validName();
        validSurname();
        validMail();
        validCity();
        // checkBirthdate runs before the birthdate watcher is attached at the end, so its
        // prefilled text does not go through the date formatter.
        checkBirthdate();
        validPhoneNumber();
        validIdentity();
        validAddress();
        validZipCode();

        // Watchers for the bill panel: firm tax number, person identity, person tax number, firm
        // name and tax office.
        validTaxIdentity();
        validPersonelUserIdentity();
        validPersonelUserTaxNo();
        validFirmName();
        validFirmTaxAdministration();

        // These two also copy the text into PersonalFirmName and PersonalFirmSurName.
        checkDiffrentBillPersonalName();
        checkDiffrentBillPersonalSurName();

        // Attached last so none of the prefills above trigger the date formatter.
        edt_reservation_user_birthdate.addTextChangedListener(myTextWatcher);
        return v;
    }


    /**
     * Restores the saved country, announces the reservation header, reloads the country list and
     * subscribes to events.
     */
    @Override
    public void onStart() {
        super.onStart();

        // Shows the country tick and label again if a country was stored in reservationSteps by an
        // earlier pick.
        checkEditTextFields();
        // Posted sticky so a header subscriber that registers later still receives it.
        EventBus.getDefault().postSticky(new HeaderSelectionEvent(HeaderType.HEADER_TYPE_RESERVATION));
        String countriesJson = Yolcu360Utilities.loadJSONFromAsset(MainActivity.activity);
        Gson gson = new Gson();
        countryList = gson.fromJson(countriesJson, CountryList.class);
        // Registering here delivers any pending sticky SearchHandlerEvent straight to
        // onMessageEvent.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        // Matches the register in onStart, so a stopped fragment receives no events.
        EventBus.getDefault().unregister(this);

        super.onStop();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Undoes the header shown in onCreateView and clears the activity's back button callback.
        MainActivity.activity.hideHeader();
        MainActivity.activity.setBackButtonCallBack(null);
    }

    //region Events
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onMessageEvent(SearchHandlerEvent event) {
        //call current search
        MainActivity.activity.setNewFragment(new FragmentSearchResult(), R.id.contentFL, "FragmentSearchResult", true, true, true, false);
        // The sticky event is removed after handling so it is not redelivered when onStart
        // registers again.
        EventBus.getDefault().removeStickyEvent(SearchHandlerEvent.class);
    }

    //endregion Events

    //region Butterknife Click Events

    @OnClick(R.id.btn_reservation_next_page)
    public void populatePaymentPage() {
        // Routes by the bill panel state: open goes to populateFirmInfo, closed to
        // populateCustomarInfo.
        if (isBillOptionsOpen) {
            // The add-to-cart analytics event is sent only when all four listing fields are
            // non-null, and only on the bill panel path.
            if (reservationSteps.listingId != null && reservationSteps.vendorName != null && reservationSteps.carName != null && reservationSteps.priceToCharge != null) {
                AnalyticsHelper.addToCartEvent(reservationSteps.listingId, reservationSteps.vendorName, reservationSteps.carName, reservationSteps.priceToCharge);
            }
            populateFirmInfo();
        } else {
            populateCustomarInfo();
        }
    }

    /**
     * Address tick shows at two or more characters of any kind: "A" hides it, "Ab" shows it.
     */
    public void validAddress() {
        edt_reservation_address.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() >= 2) {
                    iv_reservation_address_complete.setVisibility(View.VISIBLE);
                } else {
                    iv_reservation_address_complete.setVisibility(View.INVISIBLE);
                }


            }
        });
    }

    /**
     * Zip tick uses the same rule: two or more characters, not only digits.
     */
    public void validZipCode() {
        edt_reservation_zip.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() >= 2) {
                    iv_reservation_zip_complete.setVisibility(View.VISIBLE);
                } else {
                    iv_reservation_zip_complete.setVisibility(View.INVISIBLE);
                }


            }
        });
    }

    /**
     * City tick also shows at two or more characters.
     */
    public void validCity() {
        edt_reservation_city.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() >= 2) {
                    iv_reservation_city_name_complete.setVisibility(View.VISIBLE);
                } else {
                    iv_reservation_city_name_complete.setVisibility(View.INVISIBLE);
                }


            }
        });
    }

    /**
     * Prefills the first name from Hawk key firstName, which defaults to an empty string, and sets
     * the tick directly because the watcher is attached only afterwards.
     */
    public void validName() {
        firstName = Hawk.get("firstName", "");
        if (firstName != null && !firstName.equalsIgnoreCase("")) {
            edt_reservation_name.setText(firstName);
            iv_reservation_name_complete.setVisibility(View.VISIBLE);
        }

        edt_reservation_name.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Name tick needs more than one character; the surname watcher below uses the same
                // rule.
                if (s.length() > 1) {
                    iv_reservation_name_complete.setVisibility(View.VISIBLE);
                } else {
                    iv_reservation_name_complete.setVisibility(View.INVISIBLE);
                }


            }
        });
    }

    /**
     * Surname prefill reads Hawk key lastName in the same way.
     */
    public void validSurname() {
        lastName = Hawk.get("lastName", "");
        if (lastName != null && !lastName.equalsIgnoreCase("")) {
            edt_reservation_surname.setText(lastName);
            iv_reservation_surname_complete.setVisibility(View.VISIBLE);
        }

        edt_reservation_surname.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() > 1) {
                    iv_reservation_surname_complete.setVisibility(View.VISIBLE);
                } else {
                    iv_reservation_surname_complete.setVisibility(View.INVISIBLE);
                }


            }
        });
    }

    /**
     * Identity prefill reads Hawk key identityNumber; the tick then needs more than four
     * characters, so "1234" hides it and "12345" shows it.
     */
    public void validIdentity() {
        identityNumber = Hawk.get("identityNumber", "");
        if (identityNumber != null && !identityNumber.equalsIgnoreCase("")) {
            edt_reservation_identity.setText(identityNumber);
            iv_reservation_identity_complete.setVisibility(View.VISIBLE);
        }

        edt_reservation_identity.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() > 4) {
                    iv_reservation_identity_complete.setVisibility(View.VISIBLE);
                } else {
                    iv_reservation_identity_complete.setVisibility(View.INVISIBLE);
                }


            }
        });
    }

    /**
     * Phone tick shows only when isFormValid passes on the stripped number and the raw text is
     * longer than nine characters.
     */
    public void validPhoneNumber() {
        edt_reservation_phone_number.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // When isFormValid fails it has already hidden the tick, so only the passing case
                // is handled here.
                if (isFormValid()) {
                    if (s.length() > 9) {
                        iv_reservation_phone_complete.setVisibility(View.VISIBLE);
                    } else {
                        iv_reservation_phone_complete.setVisibility(View.INVISIBLE);
                    }
                }

            }
        });
    }

    /**
     * Strips the phone text with the helper and treats fewer than ten stripped characters as
     * invalid, hiding the tick as a side effect. Example: nine characters return false and hide
     * it; ten return true and leave the tick to the caller.
     */
    private Boolean isFormValid() {
        String phoneNumber = Yolcu360Utilities.stripPhoneNumber(edt_reservation_phone_number.getText().toString());
        if (phoneNumber.length() >= 0 && phoneNumber.length() < 10) {
            iv_reservation_phone_complete.setVisibility(View.INVISIBLE);
            return false;
        }

        return true;

    }

    /**
     * Mail prefill reads Hawk key email; after that, each change is checked with isEmailValid.
     */
    public void validMail() {
        mail = Hawk.get("email", "");
        if (mail != null && !mail.equalsIgnoreCase("")) {
            edt_reservation_mail.setText(mail);
            iv_reservation_mail_complete.setVisibility(View.VISIBLE);
        }

        edt_reservation_mail.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                // isEmailValid already sets the tick, so this if/else repeats its visibility
                // result.
                if (isEmailValid(edt_reservation_mail.getText().toString())) {
                    iv_reservation_mail_complete.setVisibility(View.VISIBLE);
                } else {
                    iv_reservation_mail_complete.setVisibility(View.INVISIBLE);
                }
            }
        });
    }

    public boolean isEmailValid(String email) {
        java.util.regex.Pattern pattern;
        java.util.regex.Matcher matcher;

        // Local part: 1 to 256 letters, digits or + . _ % -; then a domain label starting with a
        // letter or digit followed by up to 64 more, and one or more dot labels, each starting
        // with a letter or digit followed by up to 25 more.
        String EMAIL_PATTERN = "[a-zA-Z0-9\\+\\.\\_\\%\\-\\+]{1,256}" +
                "\\@" + "[a-zA-Z0-9][a-zA-Z0-9\\-]{0,64}" + "(" + "\\." + "[a-zA-Z0-9][a-zA-Z0-9\\-]{0,25}" +
                ")+";
        // Compiled on every call; CASE_INSENSITIVE does not change the result, since the character
        // classes already list both cases.
        pattern = java.util.regex.Pattern.compile(EMAIL_PATTERN, java.util.regex.Pattern.CASE_INSENSITIVE);
        matcher = pattern.matcher(email);

        if (matcher.matches()) {
            iv_reservation_mail_complete.setVisibility(View.VISIBLE);
            return true;
        } else {
            iv_reservation_mail_complete.setVisibility(View.INVISIBLE);
            edt_reservation_mail.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
            return false;
        }
    }

    /**
     * Firm name tick needs three or more characters.
     */
    public void validFirmName() {
        edt_reservation_firm_name.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() > 2) {
                    iv_reservation_firm_name.setVisibility(View.VISIBLE);
                } else {
                    iv_reservation_firm_name.setVisibility(View.INVISIBLE);
                }
            }
        });
    }

    /**
     * Tax office tick needs two or more characters.
     */
    public void validFirmTaxAdministration() {
        edt_reservation_firm_tax_administration.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() >= 2) {
                    iv_reservation_firm_tax_administration.setVisibility(View.VISIBLE);
                } else {
                    iv_reservation_firm_tax_administration.setVisibility(View.INVISIBLE);
                }


            }
        });
    }

    /**
     * Toggles the separate billing panel. Opening shows the personal layout and the close bar and
     * hides the options row; closing hides the panel again and restores the options row.
     */
    @OnClick(R.id.ll_diffrent_bill_options)
    public void checkFirmInfo() {
        if (!isBillOptionsOpen) {
            // clickedLayoutPersonalInfo resets the tab colors and sets isFirmInfoOpen false, so
            // opening the panel always starts on the person tier.
            clickedLayoutPersonalInfo();
            ll_diffrent_bill.setVisibility(View.VISIBLE);
            layout_personal_info.setVisibility(View.VISIBLE);
            fl_reservation_diffrent_bill_address_bar.setVisibility(View.VISIBLE);
            fl_diffrent_bill_options.setVisibility(View.GONE);
            layout_firm_info.setVisibility(View.GONE);
            isBillOptionsOpen = true;
        } else {
            isBillOptionsOpen = false;
            fl_reservation_diffrent_bill_address_bar.setVisibility(View.GONE);
            fl_diffrent_bill_options.setVisibility(View.VISIBLE);
            ll_diffrent_bill.setVisibility(View.GONE);
            layout_personal_info.setVisibility(View.GONE);
            layout_firm_info.setVisibility(View.GONE);
            // Clearing the firm fields fires their watchers, which hide the three firm ticks; the
            // personal bill fields keep their text.
            edt_reservation_firm_tax_no.setText("");
            edt_reservation_firm_tax_administration.setText("");
            edt_reservation_firm_name.setText("");
        }
    }


    /**
     * The bar's close icon shares checkFirmInfo; the bar is made visible when the panel opens, so
     * a click here runs the closing branch.
     */
    @OnClick(R.id.iv_reservation_diffrent_bill_address_bar)
    public void clickedIv_reservation_diffrent_bill_address_bar_close() {
        checkFirmInfo();
    }

    /**
     * Submit path without separate billing: needs all ten ticks and the privacy box, then stores
     * the user, contact address and phone in reservationSteps, tracks the checkout and opens the
     * completion screen.
     */
    public void populateCustomarInfo() {

        // Called first so a missing field is reported; it tests the same ten ticks, so when all
        // are visible it shows nothing and the block below runs.
        validMessage();

        if (iv_reservation_address_complete.getVisibility() == View.VISIBLE &&
                iv_reservation_birthdate_complete.getVisibility() == View.VISIBLE &&
                iv_reservation_city_name_complete.getVisibility() == View.VISIBLE &&
                iv_reservation_country_name_complete.getVisibility() == View.VISIBLE &&
                iv_reservation_identity_complete.getVisibility() == View.VISIBLE &&
                iv_reservation_mail_complete.getVisibility() == View.VISIBLE &&
                iv_reservation_name_complete.getVisibility() == View.VISIBLE &&
                iv_reservation_phone_complete.getVisibility() == View.VISIBLE &&
                iv_reservation_zip_complete.getVisibility() == View.VISIBLE &&
                iv_reservation_surname_complete.getVisibility() == View.VISIBLE) {


            // The user model is built from the visible fields plus userBirthdate in its dashed
            // form.
            Yolcu360User yolcu360User = new Yolcu360User();
            yolcu360User.firstName = edt_reservation_name.getText().toString();
            yolcu360User.lastName = edt_reservation_surname.getText().toString();
            yolcu360User.birthDate = yolcu360User.birthDate = userBirthdate;
            yolcu360User.identityNumber = edt_reservation_identity.getText().toString();
            yolcu360User.email = edt_reservation_mail.getText().toString();
            reservationSteps.yolcu360User = yolcu360User;
            // The email is also kept directly on reservationSteps, besides the user model.
            reservationSteps.email = edt_reservation_mail.getText().toString();


            Yolcu360ContactAddress yolcu360ContactAddress = new Yolcu360ContactAddress();
            Yolcu360ContactPhone yolcu360ContactPhone = new Yolcu360ContactPhone();
            yolcu360ContactAddress.city = CountryName;
            yolcu360ContactAddress.country = Country;
            yolcu360ContactAddress.line = edt_reservation_address.getText().toString();
            yolcu360ContactAddress.zip = Integer.parseInt(edt_reservation_zip.getText().toString());

            // Phone country comes from the entry whose phone_code equals the label. If the label
            // has text but matches no entry, country is never assigned. An empty label gives "TR".
            if (tv_phone_type.getText() != null && tv_phone_type.getText().toString().length() > 0) {
                // The first entry whose phone_code equals the label text supplies the phone
                // country code; the break stops at that first match.
                for (int i = 0; i < countryList.country.size(); i++) {
                    if (countryList.country.get(i).phone_code.equalsIgnoreCase(tv_phone_type.getText().toString())) {
                        yolcu360ContactPhone.country = countryList.country.get(i).code;
                        break;
                    }
                }
            } else {
                    yolcu360ContactPhone.country = "TR";
            }


            // With a phone code chosen, the label text is put in front of the typed number; with
            // none, +90 is. Either result is then stripped with the helper.
            if (phoneType != null && !phoneType.equalsIgnoreCase("")) {
                yolcu360ContactPhone.number = tv_phone_type.getText().toString() + edt_reservation_phone_number.getText().toString();
                yolcu360ContactPhone.number = Yolcu360Utilities.stripPhoneNumber(yolcu360ContactPhone.number);
            } else {
                yolcu360ContactPhone.number = "+90" + edt_reservation_phone_number.getText().toString();
                yolcu360ContactPhone.number = Yolcu360Utilities.stripPhoneNumber(yolcu360ContactPhone.number);
            }

            // Stored before checkOutTracking runs, because that method reads the user and phone
            // back from reservationSteps.
            reservationSteps.yolcu360ContactPhone = yolcu360ContactPhone;
            reservationSteps.yolcu360ContactAddress = yolcu360ContactAddress;
            // Tracking, billing type, subscription and navigation all wait for the privacy box;
            // the user and contact data above are stored either way.
            if (cb_privicy_policy.isChecked()) {
                checkOutTracking();

                // Any analytics exception is caught and dropped, so it cannot stop the move to the
                // next screen.
                try {
                    AnalyticsHelper.customerInfo(yolcu360ContactAddress.city, yolcu360User.birthDate, yolcu360User.lastName, yolcu360User.firstName, reservationSteps.USERID);
                } catch (Exception e) {

                }


                // "customer" marks billing to the driver; firmInfos and personalBillInfos set
                // "company" and "person" instead.
                reservationSteps.billingType = "customer";
                if (cb_subscription.isChecked()) {
                    // The subscription call is asynchronous, so navigation below does not wait for
                    // it.
                    subscription(edt_reservation_mail.getText().toString());
                }
                MainActivity.activity.setNewFragment(new FragmentReservationComplete(), R.id.contentFL, "", true, false, true, false);
            } else {
                MainActivity.activity.showSnackBar(getString(R.string.check_your_privicy_policy));
            }
        }
    }

    //endregion

    //region Contact picker
    public static final int PICK_CONTACT = 1002;
    /**
     * PICK_CONTACT tags the contact picker result and REQUEST_CONTACT the permission request; each
     * handler checks its own code.
     */
    public static final int REQUEST_CONTACT = 3333;

    /**
     * Contact button: asks for READ_CONTACTS if it is missing, otherwise opens the picker straight
     * away.
     */
    @OnClick(R.id.ll_choose_directory)
    public void chooseDirectory() {
        askPermission();
    }

    private void askPermission() {
        try {
            int access = ContextCompat.checkSelfPermission(MainActivity.activity, Manifest.permission.READ_CONTACTS);
            String[] PERMISSIONS = {Manifest.permission.READ_CONTACTS};
            if (access != PackageManager.PERMISSION_GRANTED) {
                // Requested through the activity with code REQUEST_CONTACT;
                // onRequestPermissionsResult below reacts to that code.
                ActivityCompat.requestPermissions(getActivity(), PERMISSIONS, REQUEST_CONTACT);

            } else {
                goUserPhoneContacts();
            }
        } catch (Exception e) {
            // An exception here is only printed, so the button then has no visible effect.
            e.printStackTrace();
        }
    }

    /**
     * For REQUEST_CONTACT with the first result granted, the picker opens; an empty result array
     * or a denial shows a snackbar instead. Other codes are ignored.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case REQUEST_CONTACT:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    goUserPhoneContacts();
                } else {
                    MainActivity.activity.showSnackBar(getString(R.string.choose_infos_in_phone_request));
                }
                break;
            default:
                break;
        }
    }

    /**
     * Checks the permission again before launching, so the picker never starts without
     * READ_CONTACTS.
     */
    private void goUserPhoneContacts() {
        int access = ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.READ_CONTACTS);
        if (access == PackageManager.PERMISSION_GRANTED) {
            // ACTION_PICK on the contacts URI returns the chosen contact's URI to onActivityResult
            // under PICK_CONTACT.
            Intent intent = new Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI);
            startActivityForResult(intent, PICK_CONTACT);
        }
    }

    /**
     * Fills the form from the picked contact: name from the contact row, then, if the contact has
     * a phone number, street, email and phone from the data tables filtered by its _ID.
     */
    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == PICK_CONTACT) {
            if (resultCode == Activity.RESULT_OK) {
                // A null data URI leaves every field unchanged.
                Uri contactData = data.getData();
                if (contactData == null) {
                    return;
                }
                Cursor c = MainActivity.activity.getContentResolver().query(contactData, null, null, null, null);
                if (c != null) {
                    // Only the first row of the contact query is read.
                    if (c.getCount() > 0 && c.moveToNext()) {
                        String id = c.getString(c.getColumnIndex(ContactsContract.Contacts._ID));
                        String name = c.getString(c.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME));


                        // setText fires the field's watcher, so the name tick updates as if typed;
                        // the fields below behave the same way.
                        if (name != null) {
                            edt_reservation_name.setText(name);
                        }


                        // HAS_PHONE_NUMBER is read as text and parsed; at 0 the address, email and
                        // phone lookups are all skipped and those fields keep their text.
                        int hasPhone = Integer.parseInt(c.getString(c.getColumnIndex(ContactsContract.Contacts.HAS_PHONE_NUMBER)));
                        if (hasPhone > 0) {
                            String address = null;
                            Cursor adrCur = MainActivity.activity.getContentResolver().query(
                                    ContactsContract.CommonDataKinds.StructuredPostal.CONTENT_URI,
                                    null,
                                    ContactsContract.CommonDataKinds.StructuredPostal.CONTACT_ID + " = ?",
                                    new String[]{id}, null);
                            // Each matching postal row overwrites the field, so the last row's
                            // street is what stays in the address field.
                            while (adrCur.moveToNext()) {
                                address = adrCur.getString(adrCur.getColumnIndex(ContactsContract.CommonDataKinds.StructuredPostal.STREET));
                                edt_reservation_address.setText(address);
                            }

                            adrCur.close();

                            // Emails use the same last-row-wins loop; each setText rechecks the
                            // text through isEmailValid.
                            Cursor emailCur = MainActivity.activity.getContentResolver().query(
                                    ContactsContract.CommonDataKinds.Email.CONTENT_URI, null,
                                    ContactsContract.CommonDataKinds.Email.CONTACT_ID + " = ?", new String[]{id}, null);
                            String email = null;
                            while (emailCur.moveToNext()) {
                                email = emailCur.getString(emailCur.getColumnIndex(ContactsContract.CommonDataKinds.Email.DATA));
                                edt_reservation_mail.setText(email);
                            }

                            emailCur.close();

                            Cursor phoneCur = MainActivity.activity.getContentResolver().query(
                                    ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null,
                                    ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = ?",
                                    new String[]{id}, null);
                            String phone = null;
                            // Phone numbers also end on the last row, and both phone watchers run
                            // on each setText.
                            while (phoneCur.moveToNext()) {
                                phone = phoneCur.getString(phoneCur.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));
                                edt_reservation_phone_number.setText(phone);
                            }

                            phoneCur.close();

                        }
                    }
                    // The contact cursor is closed only when it was non-null; the three detail
                    // cursors are closed after their loops.
                    c.close();
                }
            }
        }
    }
    //endregion Contact picker

    //region Phone Code

    @OnClick({R.id.tv_phone_type, R.id.ll_phone_type})
    public void clickedPhoneType() {
        // Preselects the entry whose code equals phoneType; with several matches the last wins,
        // and with none the first entry is preselected.
        int selectedTypeId = 0;
        if (countryList != null && countryList.country.size() > 0) {
            for (int i = 0; i < countryList.country.size(); i++) {
                if (countryList.country.get(i).code.equals(phoneType)) {
                    selectedTypeId = i;
                }
            }

            // The dialog is shown only when the list has entries; otherwise the click does
            // nothing.
            new MaterialDialog.Builder(MainActivity.activity)
                    .title(R.string.accountpage_country)
                    .items(countryList.country)
                    .itemsCallbackSingleChoice(selectedTypeId, new MaterialDialog.ListCallbackSingleChoice() {
                        @Override
                        public boolean onSelection(MaterialDialog dialog, View view, int which, CharSequence text) {
                            // The label gets the phone code and phoneType the country code; both
                            // feed populateCustomarInfo, and phoneType also feeds userInfos.
                            tv_phone_type.setText(countryList.country.get(which).phone_code);
                            phoneType = countryList.country.get(which).code;
                            return true;
                        }
                    })
                    .show();

        }
    }

    /**
     * Copies the non-null user, phone, listing id and search id from reservationSteps into a
     * tracking body and sends it.
     */
    public void checkOutTracking() {
        Yolcu360CheckOutTrack checkOutTrack = new Yolcu360CheckOutTrack();
        if (reservationSteps.yolcu360User != null) {
            checkOutTrack.user = reservationSteps.yolcu360User;
        }
        if (reservationSteps.yolcu360ContactPhone != null) {
            checkOutTrack.phones = reservationSteps.yolcu360ContactPhone;
        }

        if (reservationSteps.listingId != null) {
            checkOutTrack.listingId = reservationSteps.listingId;
        }
        if (reservationSteps.carRentalSearchId != null) {
            checkOutTrack.searchId = reservationSteps.carRentalSearchId;
        }

        // enqueue returns at once and the success handler is empty, so callers continue without
        // waiting and the reply is ignored.
        ServiceConnector.yolcu360API.fetchCheckOutTrack(checkOutTrack).enqueue(new SuccessCallback<Void>() {
            @Override
            public void onSuccess(Void result) {

            }
        });
    }

    //endregion Phone Code


    //region Country Picker
    @OnClick(R.id.ll_reservation_country)
    public void clickedLinearReservationCountry() {
        // Preselects the entry whose name equals the label text, or index 0 when none does.
        int selectedTypeId = 0;
        if (countryList != null && countryList.country.size() > 0) {
            for (int i = 0; i < countryList.country.size(); i++) {
                if (countryList.country.get(i).name.equals(tv_reservation_city.getText())) {
                    selectedTypeId = i;
                }
            }

            new MaterialDialog.Builder(MainActivity.activity)
                    .title(R.string.accountpage_country)
                    .items(countryList.country)
                    .itemsCallbackSingleChoice(selectedTypeId, new MaterialDialog.ListCallbackSingleChoice() {
                        @Override
                        public boolean onSelection(MaterialDialog dialog, View view, int which, CharSequence text) {
                            // The choice sets the label, Country, CountryName and the tick, and
                            // also reservationSteps, from which checkEditTextFields restores it in
                            // onStart.
                            tv_reservation_city.setText(countryList.country.get(which).name);
                            CountryName = countryList.country.get(which).name;
                            Country = countryList.country.get(which).code;

                            iv_reservation_country_name_complete.setVisibility(View.VISIBLE);
                            reservationSteps.countryName = countryList.country.get(which).name;
                            reservationSteps.countryId = countryList.country.get(which).code;
                            return true;
                        }
                    })
                    .show();

        }
    }

    //endregion
    //region Birthdate
    int day;
    /**
     * day, mon and year hold the last fully typed date; the watcher updates them only once eight
     * digits are present, while birthdate is set from them on every change.
     */
    int mon;
    int year;


    /**
     * currentTime and past are created when the fragment is constructed, before onCreateView moves
     * past to the age cutoff.
     */
    Calendar currentTime = Calendar.getInstance();
    Calendar past = Calendar.getInstance();
    /**
     * Birthdate built from the field; it is compared with past to decide the tick.
     */
    Calendar birthdate = Calendar.getInstance();

    /**
     * Formats typed digits as dd/mm/yyyy with underscores for the missing ones, corrects
     * impossible dates once all eight digits exist, keeps the cursor after the last digit and
     * shows the tick when the full date is old enough.
     */
    TextWatcher myTextWatcher = new TextWatcher() {
        // current is the last text this watcher wrote; comparing against it stops the setText
        // below from running the logic again.
        private String current = "";
        // Template of eight placeholders; its tail fills the positions not yet typed.
        private String ddmmyyyy = "________";
        // cal is used only to find the number of days in the typed month and year.
        private Calendar cal = Calendar.getInstance();

        public void afterTextChanged(Editable s) {
            // Text equal to current is the watcher's own setText coming back, which is skipped.
            if (!s.toString().equals(current)) {
                // Both patterns drop every character except digits, so "01/03/____" becomes
                // "0103".
                String clean = s.toString().replaceAll("[^\\d.]|\\.", "");
                String cleanC = current.replaceAll("[^\\d.]|\\.", "");

                // sel becomes the cursor position: the digit count plus one for each slash passed.
                int cl = clean.length();
                int sel = cl;
                // One slash is passed after two digits and another after four. Example: four
                // digits give sel 6, right after "01/03/"; eight give 10.
                for (int i = 2; i <= cl && i < 6; i += 2) {
                    sel++;
                }
                //Fix for pressing delete next to a forward slash
                if (clean.equals(cleanC)) sel--;

                // Fewer than eight digits are only padded; the date corrections below need all
                // eight.
                if (clean.length() < 8) {
                    // Example: "0103" becomes "0103____", which is shown later as "01/03/____".
                    clean = clean + ddmmyyyy.substring(clean.length());
                } else {
                    //This part makes sure that when we finish entering numbers
                    //the date is correct, fixing it otherwise
                    day = Integer.parseInt(clean.substring(0, 2));
                    mon = Integer.parseInt(clean.substring(2, 4));
                    year = Integer.parseInt(clean.substring(4, 8));

                    // Month is clamped into 1 to 12, so "00" becomes 1 and "13" becomes 12; the
                    // year is clamped in the same way before the day is checked.
                    mon = mon < 1 ? 1 : mon > 12 ? 12 : mon;
                    cal.set(Calendar.MONTH, mon - 1);
                    year = (year < 1900) ? 1900 : (year > 2018) ? 2018 : year;
                    cal.set(Calendar.YEAR, year);
                    // ^ first set year for the line below to work correctly
                    //with leap years - otherwise, date e.g. 29/02/2012
                    //would be automatically corrected to 28/02/2012

                    day = (day > cal.getActualMaximum(Calendar.DATE)) ? cal.getActualMaximum(Calendar.DATE) : day;
                    // Rebuilt with two digits each for day and month plus the four-digit year; a
                    // typed 31 April comes out as 30 April.
                    clean = String.format("%02d%02d%02d", day, mon, year);
                }

                // userBirthdate uses dashes: "01-03-____" while typing, dd-mm-yyyy once complete.
                userBirthdate = String.format("%s-%s-%s", clean.substring(0, 2),
                        clean.substring(2, 4),
                        clean.substring(4, 8));

                // The field shows the same digits separated by slashes.
                clean = String.format("%s/%s/%s", clean.substring(0, 2),
                        clean.substring(2, 4),
                        clean.substring(4, 8));

                // Calendar months are zero-based
                birthdate.set(year, mon - 1, day);

                // sel is kept non-negative here and capped at the text length before it positions
                // the cursor.
                sel = sel < 0 ? 0 : sel;
                // current is updated before setText so the nested watcher call sees equal text and
                // returns at once.
                current = clean;
                edt_reservation_user_birthdate.setText(current);
                // The slashed text is saved in reservationSteps so checkBirthdate can restore it
                // later.
                reservationSteps.birthdate = current;
                edt_reservation_user_birthdate.setSelection(sel < current.length() ? sel : current.length());
                // sel above 9 means all eight digits are present (sel 10); with fewer digits the
                // tick is hidden.
                if (sel > 9) {
                    // Old enough means birthdate is strictly before the cutoff; otherwise a
                    // snackbar names the required age, RulesCarAge or the default 21.
                    if (birthdate.before(past)) {
                        iv_reservation_birthdate_complete.setVisibility(View.VISIBLE);
                    } else {
                        iv_reservation_birthdate_complete.setVisibility(View.INVISIBLE);
                        if (reservationSteps != null && reservationSteps.RulesCarAge != 0) {
                            MainActivity.activity.showSnackBar(getString(R.string.your_age_is_not_enough) + " " +
                                    reservationSteps.RulesCarAge + " " + getString(R.string.have_to_be));
                        } else {
                            MainActivity.activity.showSnackBar(getString(R.string.your_age_is_not_enough) + " " +
                                    21 + " " + getString(R.string.have_to_be));
                        }

                    }
                } else {
                    iv_reservation_birthdate_complete.setVisibility(View.INVISIBLE);
                }
            }
        }

        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }
    };

    /**
     * Restores the birthdate field without going through the watcher: first from Hawk key
     * birthdate, otherwise from reservationSteps.birthdate as saved by the watcher.
     */
    private void checkBirthdate() {
        if (Hawk.get("birthdate") != null) {
            String birthdate = Hawk.get("birthdate").toString();
            // The stored value is read as digits ddmmyyyy and shown as dd/mm/yyyy; it needs at
            // least eight characters for the substrings.
            String birthdateStr = birthdate.substring(0, 2) + "/" + birthdate.substring(2, 4) + "/" + birthdate.substring(4, 8);
            edt_reservation_user_birthdate.setText(birthdateStr);
            // The shown text is ten characters long, so this branch is taken whenever the
            // substrings above succeed.
            if (edt_reservation_user_birthdate.getText().length() > 9) {
                reservationSteps.birthdate = birthdateStr;
                userBirthdate = birthdateStr;
                edt_reservation_user_birthdate.setText(reservationSteps.birthdate);
                iv_reservation_birthdate_complete.setVisibility(View.VISIBLE);
            } else {
                iv_reservation_birthdate_complete.setVisibility(View.INVISIBLE);
            }
        } else {
            // When neither source has a value nothing changes and the tick keeps its layout state.
            if (reservationSteps.birthdate != null && reservationSteps.birthdate.length() > 0) {
                // Counts the digits left after removing slashes and placeholders: "01/03/____"
                // gives four and stays unticked; a full date gives eight.
                if (reservationSteps.birthdate.replace("/", "").replace("_", "").length() == 8) {
                    userBirthdate = reservationSteps.birthdate.replace("/", "-");
                    edt_reservation_user_birthdate.setText(reservationSteps.birthdate);
                    iv_reservation_birthdate_complete.setVisibility(View.VISIBLE);
                } else {
                    iv_reservation_birthdate_complete.setVisibility(View.INVISIBLE);
                }
            }
        }
    }


    //endregion

    //region Set Diffrent bill collections
    @OnClick(R.id.tv_personal_info)
    public void clickedLayoutPersonalInfo() {
        // Person tab: selects the separate-person tier that populateFirmInfo checks when
        // isFirmInfoOpen is false, and highlights this tab.
        isPersonalOpen = true;
        isFirmInfoOpen = false;
        layout_personal_info.setVisibility(View.VISIBLE);
        layout_firm_info.setVisibility(View.GONE);
        tv_personal_info.setBackgroundColor(getResources().getColor(R.color.yolcu360White));
        tv_firm_info.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
        tv_personal_info.setTextAppearance(MainActivity.activity, R.style.reservation_page_clicked);
        tv_firm_info.setTextAppearance(MainActivity.activity, R.style.reservation_page_unclicked);
    }

    @OnClick(R.id.tv_firm_info)
    public void clickedLayout_firm_info() {
        // Company tab: selects the firm tier and moves the highlight to it.
        isFirmInfoOpen = true;
        isPersonalOpen = false;
        layout_personal_info.setVisibility(View.GONE);
        layout_firm_info.setVisibility(View.VISIBLE);
        tv_firm_info.setBackgroundColor(getResources().getColor(R.color.yolcu360White));
        tv_personal_info.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
        tv_firm_info.setTextAppearance(MainActivity.activity, R.style.reservation_page_clicked);
        tv_personal_info.setTextAppearance(MainActivity.activity, R.style.reservation_page_unclicked);
    }

    /**
     * Person name tick at two or more characters; the text is copied into PersonalFirmName, which
     * is cleared below that length.
     */
    private void checkDiffrentBillPersonalName() {

        edt_personal_info_name.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() > 1) {
                    iv_personal_info_name.setVisibility(View.VISIBLE);
                    PersonalFirmName = edt_personal_info_name.getText().toString();
                } else {
                    PersonalFirmName = "";
                    iv_personal_info_name.setVisibility(View.INVISIBLE);
                }


            }
        });
    }

    /**
     * Same rule and copying for the surname into PersonalFirmSurName.
     */
    private void checkDiffrentBillPersonalSurName() {
        edt_personal_info_surname.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() > 1) {
                    PersonalFirmSurName = edt_personal_info_surname.getText().toString();
                    iv_personal_info_surname.setVisibility(View.VISIBLE);
                } else {
                    PersonalFirmSurName = "";
                    iv_personal_info_surname.setVisibility(View.INVISIBLE);
                }
            }
        });
    }

    //endregion

    //region Populate customar bill info
    public void populateFirmInfo() {
        // Reached only with the bill panel open. Both tiers first need the six driver ticks; the
        // address, country, city and zip ticks move into the second tier.
        if (isFirmInfoOpen) {
            if (iv_reservation_birthdate_complete.getVisibility() == View.VISIBLE &&
                    iv_reservation_identity_complete.getVisibility() == View.VISIBLE &&
                    iv_reservation_mail_complete.getVisibility() == View.VISIBLE &&
                    iv_reservation_name_complete.getVisibility() == View.VISIBLE &&
                    iv_reservation_phone_complete.getVisibility() == View.VISIBLE &&
                    iv_reservation_surname_complete.getVisibility() == View.VISIBLE) {

                // userInfos stores the driver data as soon as the six ticks pass, even if the tier
                // check below then fails.
                userInfos();

                // Company tier. It needs the firm name, tax office, tax number, address, country,
                // city and zip ticks.
                if (iv_reservation_address_complete.getVisibility() == View.VISIBLE &&
                        iv_reservation_country_name_complete.getVisibility() == View.VISIBLE &&
                        iv_reservation_firm_name.getVisibility() == View.VISIBLE &&
                        iv_reservation_city_name_complete.getVisibility() == View.VISIBLE &&
                        iv_reservation_firm_tax_administration.getVisibility() == View.VISIBLE &&
                        iv_reservation_zip_complete.getVisibility() == View.VISIBLE &&
                        iv_reservation_firm_tax_no.getVisibility() == View.VISIBLE) {

                    // The privacy box must be ticked before firmInfos, tracking and navigation;
                    // otherwise only a snackbar appears.
                    if (cb_privicy_policy.isChecked()) {
                        firmInfos();

                        // Tracking reads the user and phone that userInfos stored above.
                        checkOutTracking();
                        if (cb_subscription.isChecked()) {
                            subscription(edt_reservation_mail.getText().toString());
                        }

                        MainActivity.activity.setNewFragment(new FragmentReservationComplete(), R.id.contentFL, "", true, true, true, false);
                    } else {
                        MainActivity.activity.showSnackBar(getString(R.string.check_your_privicy_policy));
                    }
                } else {
                    // validFirmMessage names the first missing field of this tier.
                    validFirmMessage();
                }
            } else {
                // The first six branches of validMessage test exactly the six driver ticks checked
                // here.
                validMessage();
            }
        } else {
            if (iv_reservation_birthdate_complete.getVisibility() == View.VISIBLE &&
                    iv_reservation_identity_complete.getVisibility() == View.VISIBLE &&
                    iv_reservation_mail_complete.getVisibility() == View.VISIBLE &&
                    iv_reservation_name_complete.getVisibility() == View.VISIBLE &&
                    iv_reservation_phone_complete.getVisibility() == View.VISIBLE &&
                    iv_reservation_surname_complete.getVisibility() == View.VISIBLE) {
                userInfos();

                // Person tier: the separate name, surname, identity and tax number ticks plus the
                // shared address, zip, country and city ticks.
                if (iv_personal_info_name.getVisibility() == View.VISIBLE &&
                        iv_personal_info_surname.getVisibility() == View.VISIBLE &&
                        iv_reservation_address_complete.getVisibility() == View.VISIBLE &&
                        iv_personal_info_identity_complete.getVisibility() == View.VISIBLE &&
                        iv_reservation_personal_tax_no.getVisibility() == View.VISIBLE &&
                        iv_reservation_zip_complete.getVisibility() == View.VISIBLE &&
                        iv_reservation_country_name_complete.getVisibility() == View.VISIBLE &&
                        iv_reservation_city_name_complete.getVisibility() == View.VISIBLE) {

                    if (cb_privicy_policy.isChecked()) {
                        // personalBillInfos runs only after the privacy check, like firmInfos
                        // above.
                        personalBillInfos();

                        checkOutTracking();
                        if (cb_subscription.isChecked()) {
                            subscription(edt_reservation_mail.getText().toString());
                        }
                        MainActivity.activity.setNewFragment(new FragmentReservationComplete(), R.id.contentFL, "", true, true, true, false);
                    } else {
                        MainActivity.activity.showSnackBar(getString(R.string.check_your_privicy_policy));
                    }
                } else {
                    // validPersonalBill checks the same eight ticks, in its own order.
                    validPersonalBill();
                }
            } else {
                validMessage();
            }
        }
    }

    /**
     * Company billing: company details come from the firm fields, the company address from the
     * shared address, city and zip fields plus the chosen country, and the person details and
     * address are left empty.
     */
    private void firmInfos() {
        Yolcu360CompanyDetails yolcu360CompanyDetails = new Yolcu360CompanyDetails();
        yolcu360CompanyDetails.name = edt_reservation_firm_name.getText().toString();
        yolcu360CompanyDetails.taxId = edt_reservation_firm_tax_no.getText().toString();
        yolcu360CompanyDetails.taxDivision = edt_reservation_firm_tax_administration.getText().toString();
        reservationSteps.yolcu360CompanyDetails = yolcu360CompanyDetails;

        Yolcu360CompanyAddress yolcu360CompanyAddress = new Yolcu360CompanyAddress();
        yolcu360CompanyAddress.country = Country;
        yolcu360CompanyAddress.line = edt_reservation_address.getText().toString();
        yolcu360CompanyAddress.city = edt_reservation_city.getText().toString();
        // zip is parsed to an int from the zip field text.
        yolcu360CompanyAddress.zip = Integer.parseInt(edt_reservation_zip.getText().toString());
        reservationSteps.yolcu360CompanyAddress = yolcu360CompanyAddress;

        Yolcu360PersonDetails yolcu360PersonDetails = new Yolcu360PersonDetails();
        yolcu360PersonDetails.firstName = "";
        yolcu360PersonDetails.lastName = "";
        reservationSteps.yolcu360PersonDetails = yolcu360PersonDetails;

        Yolcu360PersonDetailsAddress yolcu360PersonDetailsAddress = new Yolcu360PersonDetailsAddress();
        yolcu360PersonDetailsAddress.line = "";
        yolcu360PersonDetailsAddress.city = "";
        yolcu360PersonDetailsAddress.country = "";
        reservationSteps.yolcu360PersonDetailsAddress = yolcu360PersonDetailsAddress;
        // Marks the billing as company.
        reservationSteps.billingType = "company";
    }

    /**
     * Firm tax number tick at ten or more characters.
     */
    public void validTaxIdentity() {
        edt_reservation_firm_tax_no.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() >= 10) {
                    iv_reservation_firm_tax_no.setVisibility(View.VISIBLE);
                } else {
                    iv_reservation_firm_tax_no.setVisibility(View.INVISIBLE);
                }

            }
        });
    }

    /**
     * Person identity tick needs more than ten characters, that is eleven or more.
     */
    public void validPersonelUserIdentity() {
        edt_personal_info_identity.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() > 10) {
                    iv_personal_info_identity_complete.setVisibility(View.VISIBLE);
                } else {
                    iv_personal_info_identity_complete.setVisibility(View.INVISIBLE);
                }
            }
        });
    }

    /**
     * Personal tax number tick needs more than five characters.
     */
    public void validPersonelUserTaxNo() {
        edt_reservation_personal_tax_no.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() > 5) {
                    iv_reservation_personal_tax_no.setVisibility(View.VISIBLE);
                } else {
                    iv_reservation_personal_tax_no.setVisibility(View.INVISIBLE);
                }

            }
        });
    }

    /**
     * Person billing: the company details carry the person's identity as taxId and the tax number
     * field as taxDivision with an empty name, the company address is blanked, and the person
     * details and address come from the personal and shared fields.
     */
    private void personalBillInfos() {
        Yolcu360CompanyDetails yolcu360CompanyDetails = new Yolcu360CompanyDetails();
        yolcu360CompanyDetails.name = "";
        yolcu360CompanyDetails.taxId = edt_personal_info_identity.getText().toString();
        yolcu360CompanyDetails.taxDivision = edt_reservation_personal_tax_no.getText().toString();
        reservationSteps.yolcu360CompanyDetails = yolcu360CompanyDetails;

        Yolcu360CompanyAddress yolcu360CompanyAddress = new Yolcu360CompanyAddress();
        yolcu360CompanyAddress.country = "";
        yolcu360CompanyAddress.line = "";
        yolcu360CompanyAddress.city = "";
        reservationSteps.yolcu360CompanyAddress = yolcu360CompanyAddress;

        Yolcu360PersonDetails yolcu360PersonDetails = new Yolcu360PersonDetails();
        yolcu360PersonDetails.firstName = edt_personal_info_name.getText().toString();
        yolcu360PersonDetails.lastName = edt_personal_info_surname.getText().toString();
        reservationSteps.yolcu360PersonDetails = yolcu360PersonDetails;

        Yolcu360PersonDetailsAddress yolcu360PersonDetailsAddress = new Yolcu360PersonDetailsAddress();
        yolcu360PersonDetailsAddress.line = edt_reservation_address.getText().toString();
        yolcu360PersonDetailsAddress.city = edt_reservation_city.getText().toString();
        yolcu360PersonDetailsAddress.country = Country;
        // zip is parsed to an int from the shared zip field, as in firmInfos.
        yolcu360PersonDetailsAddress.zip = Integer.parseInt(edt_reservation_zip.getText().toString());
        reservationSteps.yolcu360PersonDetailsAddress = yolcu360PersonDetailsAddress;
        reservationSteps.billingType = "person";
    }

    /**
     * Stores the driver as user, contact address and phone in reservationSteps for both bill panel
     * paths.
     */
    private void userInfos() {
        // Stays "TR" unless a country was picked in the phone-code dialog.
        String phoneNo = "TR";
        // phoneType already holds a code, so phoneNo takes its value when some entry has that code
        // and stays TR otherwise.
        for (int i = 0; i < countryList.country.size(); i++) {
            if (countryList.country.get(i).code.equals(phoneType)) {
                phoneNo = countryList.country.get(i).code;
                break;
            }
        }

        Yolcu360User yolcu360User = new Yolcu360User();
        yolcu360User.firstName = edt_reservation_name.getText().toString();
        yolcu360User.lastName = edt_reservation_surname.getText().toString();
        yolcu360User.birthDate = userBirthdate;
        yolcu360User.identityNumber = edt_reservation_identity.getText().toString();
        yolcu360User.email = edt_reservation_mail.getText().toString();
        reservationSteps.email = edt_reservation_mail.getText().toString();
        reservationSteps.yolcu360User = yolcu360User;

        Yolcu360ContactAddress yolcu360ContactAddress = new Yolcu360ContactAddress();
        Yolcu360ContactPhone yolcu360ContactPhone = new Yolcu360ContactPhone();
        yolcu360ContactAddress.city = CountryName;
        yolcu360ContactAddress.country = Country;
        yolcu360ContactAddress.line = edt_reservation_address.getText().toString();
        yolcu360ContactPhone.country = phoneNo;
        // The number here is the stripped field text with no country prefix added.
        yolcu360ContactPhone.number = Yolcu360Utilities.stripPhoneNumber(edt_reservation_phone_number.getText().toString());

        reservationSteps.yolcu360ContactPhone = yolcu360ContactPhone;
        reservationSteps.yolcu360ContactAddress = yolcu360ContactAddress;
    }

    //endregion

    //region UI
    private void prepareUI() {
        // Link for privicy policy
        Link linkPrivicyPolicy = new Link(getString(R.string.privicy_policy_link))
                .setTextColor(getResources().getColor(R.color.dark_gray))
                .setTextColorOfHighlightedLink(getResources().getColor(R.color.dark_gray))
                .setHighlightAlpha(.4f)
                .setUnderlined(true)
                .setBold(false)
                .setOnLongClickListener(new Link.OnLongClickListener() {
                    // A long press on the link does nothing.
                    @Override
                    public void onLongClick(String clickedText) {
                    }
                })
                .setOnClickListener(new Link.OnClickListener() {
                    // A click picks the document by Hawk key locale, 0 when unset: values 1 and 2
                    // get the same PDF shown through a viewer, and any other value gets a site
                    // page; it then opens in FragmentGeneralWebView.
                    @Override
                    public void onClick(String clickedText) {

                        String url = "";

                        if (Hawk.get("locale", 0) == 1) {
                            url = "http://docs.google.com/gview?embedded=true&url=" + "https://static.carrental.example/documents/gdpr/v1.0.0/en.pdf";
                        } else if (Hawk.get("locale", 0) == 2) {
                            url = "http://docs.google.com/gview?embedded=true&url=" + "https://static.carrental.example/documents/gdpr/v1.0.0/en.pdf";
                        } else {
                            url = "https://carrental.example/";
                            url = url + "tr";
                            url = url + "/firma/gizlilik/";
                        }

                        // Show terms in the web view
                        FragmentGeneralWebView fragmentGeneralWebView = new FragmentGeneralWebView();
                        // url and title are set on the web view fragment before it is shown.
                        fragmentGeneralWebView.url = url;
                        fragmentGeneralWebView.title = getString(R.string.privacy_policy_title);

                        MainActivity.activity.setNewFragment(fragmentGeneralWebView, R.id.contentFL, "", true, true, true, false);
                    }
                });
        // Turns the link text inside the privacy label into the clickable link defined above.
        LinkBuilder.on(tv_privicy_policy)
                .addLink(linkPrivicyPolicy)
                .build();
    }

    /**
     * Posts the email as the "email" parameter; response and failure are both ignored, so a failed
     * subscription stays silent.
     */
    private void subscription(String mail) {
        HashMap<String, String> parameters = new HashMap<>();
        parameters.put("email", mail);
        ServiceConnector.yolcu360API.fetchSubscription(parameters).enqueue(new Callback<Void>() {
            @Override
            public void onResponse(Call<Void> call, Response<Void> response) {

            }

            @Override
            public void onFailure(Call<Void> call, Throwable t) {

            }
        });

    }

    //endregion

    public void validMessage() {

        // Reports only the first invisible tick, in form order, as a snackbar; with none invisible
        // it shows nothing.
        if (iv_reservation_name_complete.getVisibility() == View.INVISIBLE) {
            MainActivity.activity.showSnackBar(getString(R.string.check_your_name));
        } else if (iv_reservation_surname_complete.getVisibility() == View.INVISIBLE) {
            MainActivity.activity.showSnackBar(getString(R.string.check_your_surname));
        } else if (iv_reservation_mail_complete.getVisibility() == View.INVISIBLE) {
            MainActivity.activity.showSnackBar(getString(R.string.check_your_mail_address));
        } else if (iv_reservation_phone_complete.getVisibility() == View.INVISIBLE) {
            MainActivity.activity.showSnackBar(getString(R.string.check_your_phone));
        } else if (iv_reservation_identity_complete.getVisibility() == View.INVISIBLE) {
            MainActivity.activity.showSnackBar(getString(R.string.check_your_identity_no));
        } else if (iv_reservation_birthdate_complete.getVisibility() == View.INVISIBLE) {
            MainActivity.activity.showSnackBar(getString(R.string.check_your_birthdate));
        } else if (iv_reservation_country_name_complete.getVisibility() == View.INVISIBLE) {

            MainActivity.activity.showSnackBar(getString(R.string.check_your_country));
        } else if (iv_reservation_city_name_complete.getVisibility() == View.INVISIBLE) {
            MainActivity.activity.showSnackBar(getString(R.string.firm_info_check_city));
        } else if (iv_reservation_address_complete.getVisibility() == View.INVISIBLE) {
            MainActivity.activity.showSnackBar(getString(R.string.check_your_address_area));
        } else if (iv_reservation_zip_complete.getVisibility() == View.INVISIBLE) {
            MainActivity.activity.showSnackBar(getString(R.string.check_your_zip_area));
        }
    }

    /**
     * Same first-missing reporting for the seven company tier ticks.
     */
    private void validFirmMessage() {
        if (iv_reservation_firm_name.getVisibility() == View.INVISIBLE) {
            MainActivity.activity.showSnackBar(getString(R.string.firm_info_check_firm_name));
        } else if (iv_reservation_firm_tax_administration.getVisibility() == View.INVISIBLE) {
            MainActivity.activity.showSnackBar(getString(R.string.firm_info_check_tax_office));
        } else if (iv_reservation_firm_tax_no.getVisibility() == View.INVISIBLE) {
            MainActivity.activity.showSnackBar(getString(R.string.firm_info_check_tax_number));
        } else if (iv_reservation_country_name_complete.getVisibility() == View.INVISIBLE) {
            MainActivity.activity.showSnackBar(getString(R.string.personal_info_check_country));
        } else if (iv_reservation_city_name_complete.getVisibility() == View.INVISIBLE) {
            MainActivity.activity.showSnackBar(getString(R.string.firm_info_check_city));
        } else if (iv_reservation_address_complete.getVisibility() == View.INVISIBLE) {
            MainActivity.activity.showSnackBar(getString(R.string.firm_info_check_company_address));
        } else if (iv_reservation_zip_complete.getVisibility() == View.INVISIBLE) {
            MainActivity.activity.showSnackBar(getString(R.string.firm_info_check_company_zip));
        }
    }

    /**
     * First-missing reporting for the eight person tier ticks.
     */
    private void validPersonalBill() {
        if (iv_personal_info_name.getVisibility() == View.INVISIBLE) {
            MainActivity.activity.showSnackBar(getString(R.string.personal_info_check_name));
        } else if (iv_personal_info_surname.getVisibility() == View.INVISIBLE) {
            MainActivity.activity.showSnackBar(getString(R.string.personal_info_check_surname));
        } else if (iv_personal_info_identity_complete.getVisibility() == View.INVISIBLE) {
            MainActivity.activity.showSnackBar(getString(R.string.check_your_identity_no));
        } else if (iv_reservation_personal_tax_no.getVisibility() == View.INVISIBLE) {
            MainActivity.activity.showSnackBar(getString(R.string.check_your_tax_point));
        } else if (iv_reservation_country_name_complete.getVisibility() == View.INVISIBLE) {
            MainActivity.activity.showSnackBar(getString(R.string.personal_info_check_country));
        } else if (iv_reservation_city_name_complete.getVisibility() == View.INVISIBLE) {
            MainActivity.activity.showSnackBar(getString(R.string.personal_info_check_city));
        } else if (iv_reservation_address_complete.getVisibility() == View.INVISIBLE) {
            MainActivity.activity.showSnackBar(getString(R.string.personal_info_check_addres));
        } else if (iv_reservation_zip_complete.getVisibility() == View.INVISIBLE) {
            MainActivity.activity.showSnackBar(getString(R.string.personal_info_check_zip));
        }
    }

    /**
     * Restores the country tick, label, Country and CountryName from reservationSteps when the
     * country dialog saved both id and name.
     */
    private void checkEditTextFields() {
        if (reservationSteps.countryId != null && reservationSteps.countryName != null) {
            iv_reservation_country_name_complete.setVisibility(View.VISIBLE);
            tv_reservation_city.setText(reservationSteps.countryName);
            Country = reservationSteps.countryId;
            CountryName = reservationSteps.countryName;
        }
    }

}
