/*
 * Drives a two-tab login and register screen where one layout shows at a time, chosen by the type
 * field. A sticky OnBackPressed event can change that field. The login and register buttons
 * validate their fields and copy the accepted email and password into shared fields, then send
 * them through Retrofit. On success the credentials and a USER value go into Hawk, the shared
 * ReservationSteps gets the email as USERID, and the activity switches to the search fragment.
 * Each field's layout error is cleared whenever that field's focus changes.
 */
package com.vallanix.activities.fragments.account;

import android.os.Bundle;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.klinker.android.link_builder.Link;
import com.klinker.android.link_builder.LinkBuilder;
import com.orhanobut.hawk.Hawk;
import com.vallanix.R;
import com.vallanix.activities.activities.MainActivity;
import com.vallanix.activities.enums.HeaderType;
import com.vallanix.activities.events.HeaderSelectionEvent;
import com.vallanix.activities.events.OnBackPressed;
import com.vallanix.activities.fragments.another.FragmentGeneralWebView;
import com.vallanix.activities.fragments.search.FragmentSearch;
import com.vallanix.activities.model.Yolcu360Login;
import com.vallanix.activities.model.Yolcu360Register;
import com.vallanix.activities.service.ServiceConnector;
import com.vallanix.activities.service.SuccessCallback;
import com.vallanix.activities.singleton.ReservationSteps;
import com.vallanix.activities.utilities.AnalyticsHelper;
import com.vallanix.activities.utilities.ProgressDialogHelper;

import java.util.HashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Fragment class to manage the login and register page UI.
 */

public class FragmentLoginRegister extends Fragment {

    /**
     * Selects the tab prepareUI shows: "login" or "register". Any other value matches no case, so
     * neither layout is changed. It is also copied onto the privacy-policy web view fragment.
     */
    public String type = "login";
    @BindView(R.id.view_register_bottom)
    View view_register_bottom;
    @BindView(R.id.view_login_bottom)
    View view_login_bottom;
    @BindView(R.id.tv_register_title)
    TextView tv_register_title;
    @BindView(R.id.tv_login_title)
    TextView tv_login_title;
    @BindView(R.id.fl_register)
    FrameLayout fl_register;
    @BindView(R.id.fl_login)
    FrameLayout fl_login;
    @BindView(R.id.edt_login_mail)
    TextInputEditText edt_login_mail;
    @BindView(R.id.edt_login_password)
    TextInputEditText edt_login_password;
    @BindView(R.id.edt_name_address_register_page)
    TextInputEditText edt_name_address_register_page;
    @BindView(R.id.edt_surname_address_register_page)
    TextInputEditText edt_surname_address_register_page;
    @BindView(R.id.edt_email_address_register_page)
    TextInputEditText edt_email_address_register_page;
    @BindView(R.id.edt_key_register_page)
    TextInputEditText edt_key_register_page;
    @BindView(R.id.edt_key_check_register_page)
    TextInputEditText edt_key_check_register_page;
    @BindView(R.id.ns_login)
    NestedScrollView ns_login;
    @BindView(R.id.ns_register)
    NestedScrollView ns_register;
    /**
     * Shared singleton; signin and register write the email into its USERID on success.
     */
    ReservationSteps reservationSteps = ReservationSteps.getInstance();
    @BindView(R.id.tv_privicy_policy)
    TextView tv_privicy_policy;
    @BindView(R.id.cb_subscription)
    CheckBox cb_subscription;
    @BindView(R.id.cb_privicy_policy)
    CheckBox cb_privicy_policy;
    @BindView(R.id.tl_login_mail)
    TextInputLayout tl_login_mail;
    @BindView(R.id.tl_login_password)
    TextInputLayout tl_login_password;
    @BindView(R.id.tl_register_check_password)
    TextInputLayout tl_register_check_password;
    @BindView(R.id.tl_register_name)
    TextInputLayout tl_register_name;
    @BindView(R.id.tl_register_surname)
    TextInputLayout tl_register_surname;
    @BindView(R.id.tl_register_mail)
    TextInputLayout tl_register_mail;
    @BindView(R.id.tl_register_password)
    TextInputLayout tl_register_password;
    /**
     * Set only by populateLogin and isRegisterValid once their checks pass. signin and register
     * read them, also inside their asynchronous success callbacks, so these hold the values from
     * the last accepted submit.
     */
    String password, email;
    @BindView(R.id.layout_login)
    View loyout_login;
    @BindView(R.id.layout_register)
    View layout_register;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without attaching. ButterKnife then fills every @BindView field, so prepareUI
        // and setClear must run after bind or they would use null views.
        View rootView = inflater.inflate(R.layout.fragment_login_register, container, false);
        ButterKnife.bind(this, rootView);
        MainActivity.activity.setStatusBarColorWhite();
        MainActivity.activity.hideFooter();
        MainActivity.activity.showHeader();
        // Uses type as it stands now. onStart runs after this and delivers any sticky
        // OnBackPressed then, so a type set by that event only shows the next time onCreateView
        // runs.
        prepareUI(type);
        setClear();
        return rootView;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registering delivers the latest sticky OnBackPressed straight away, not only later
        // posts.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        // Unregistered before super.onStop so no events reach the fragment while it is stopped;
        // registration and unregistration stay paired across start and stop cycles.
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onMessageEvent(OnBackPressed event) {
        // Only records the tab; nothing is redrawn until prepareUI runs again.
        type = event.type;
    }

    /**
     * Shows the chosen layout and hides the other, colours the active title and underline, and
     * posts a sticky HeaderSelectionEvent naming the tab. The register case also builds the
     * privacy-policy link again on each call.
     */
    private void prepareUI(String type) {
        switch (type) {
            case "login":
                EventBus.getDefault().postSticky(new HeaderSelectionEvent(HeaderType.HEADER_TYPE_LOGIN));
                loyout_login.setVisibility(View.VISIBLE);
                layout_register.setVisibility(View.GONE);
                tv_login_title.setTextColor(getResources().getColor(R.color.yolcu360DarkBlue));
                tv_register_title.setTextColor(getResources().getColor(R.color.yolcuRangeBorderGrey));
                view_login_bottom.setBackgroundResource(R.color.yolcu360DarkYellow);
                view_register_bottom.setBackgroundResource(R.color.yolcuRangeBorderGrey);
                break;
            case "register":
                EventBus.getDefault().postSticky(new HeaderSelectionEvent(HeaderType.HEADER_TYPE_REGISTER));
                layout_register.setVisibility(View.VISIBLE);
                loyout_login.setVisibility(View.GONE);
                tv_login_title.setTextColor(getResources().getColor(R.color.yolcuRangeBorderGrey));
                tv_register_title.setTextColor(getResources().getColor(R.color.yolcu360DarkBlue));
                view_login_bottom.setBackgroundResource(R.color.yolcuRangeBorderGrey);
                view_register_bottom.setBackgroundResource(R.color.yolcu360DarkYellow);
                // The clickable span is the privicy_policy_link text wherever it occurs inside
                // tv_privicy_policy; styling and listeners take effect when LinkBuilder builds it
                // below.
                Link link = new Link(getString(R.string.privicy_policy_link))
                        .setTextColor(getResources().getColor(R.color.yolcu360LightBlue))
                        .setTextColorOfHighlightedLink(getResources().getColor(R.color.yolcu360LightBlue))
                        .setHighlightAlpha(.4f)
                        .setUnderlined(true)
                        .setBold(false)
                        .setOnLongClickListener(new Link.OnLongClickListener() {
                            // Empty handler, so a long press on the link does nothing.
                            @Override
                            public void onLongClick(String clickedText) {
                            }
                        })
                        .setOnClickListener(new Link.OnClickListener() {
                            @Override
                            public void onClick(String clickedText) {

                                // Locales 1 and 2 open the English PDF through the Google Docs viewer
                                String url;
                                // An unset locale reads as the default 0 and falls through to the
                                // last branch.
                                if (Hawk.get("locale", 0) == 1) {
                                    url = "http://docs.google.com/gview?embedded=true&url=" + "https://static.rentals.example/documents/gdpr/v1.0.0/en.pdf";
                                } else if (Hawk.get("locale", 0) == 2) {
                                    url = "http://docs.google.com/gview?embedded=true&url=" + "https://static.rentals.example/documents/gdpr/v1.0.0/en.pdf";
                                } else {
                                    url = "https://rentals.example/" + "tr" + "/firma/gizlilik/";
                                }

                                FragmentGeneralWebView fragmentGeneralWebView = new FragmentGeneralWebView();
                                fragmentGeneralWebView.url = url;
                                fragmentGeneralWebView.title = getString(R.string.privacy_policy_title);
                                // Qualified with FragmentLoginRegister.this so the field is read
                                // when the link is clicked; a bare type would resolve to
                                // prepareUI's parameter.
                                fragmentGeneralWebView.type = FragmentLoginRegister.this.type;
                                MainActivity.activity.setNewFragment(fragmentGeneralWebView, R.id.contentFL, "", true, false, true, false);
                            }
                        });
                LinkBuilder.on(tv_privicy_policy).addLink(link).build();
                break;
        }
    }

    @OnClick(R.id.tv_forgot_password)
    public void forgotPassword() {

        MainActivity.activity.setNewFragment(new FragmentForgotPassword(), R.id.contentFL, "", true, true, true, false);
    }

    @OnClick(R.id.fl_login)
    public void clickedFrameLayoutLogin() {
        // The field is set as well as the view so that the chosen tab is used again when
        // onCreateView rebuilds the screen.
        type = "login";
        prepareUI("login");
    }

    @OnClick(R.id.fl_register)
    public void clickedFrameLayoutRegister() {
        type = "register";
        prepareUI("register");
    }

    @OnClick({R.id.btn_register_continue, R.id.tv_register_continue})
    public void clickedRegisterContinue() {
        // Both continue controls open search directly, with no validation or request.
        MainActivity.activity.setNewFragment(new FragmentSearch(), R.id.contentFL, "", true, true, true, false);
    }

    @OnClick(R.id.btn_register_signin)
    public void populateRegister() {
        // register runs only when isRegisterValid passes, and that check is also what fills email
        // and password.
        if (isRegisterValid()) {
            register();
        }
    }

    @OnClick(R.id.btn_signin)
    public void populateLogin() {
        // The address must match isEmailValid's pattern, and the password must be at least 4
        // characters: "abc" gets the password error and no request is sent.
        if (isEmailValid(tl_login_mail, edt_login_mail.getText().toString())) {
            email = edt_login_mail.getText().toString();
            if (edt_login_password.getText().toString().length() > 3) {
                password = edt_login_password.getText().toString();
                signin();
            } else {
                setErrorMessage(tl_login_password, getString(R.string.please_check_your_password));
            }
        } else if (!isEmailValid(tl_login_mail, edt_login_mail.getText().toString())) {
            // Replaces the message isEmailValid has just set on the login mail layout with
            // please_enter_mail.
            setErrorMessage(tl_login_mail, getString(R.string.please_enter_mail));
        }
    }

    public void signin() {
        // Request body keys are "email" and "password". The progress dialog opens before the call
        // and is dismissed in the success callback.
        HashMap<String, Object> stringStringHashMap = new HashMap<>();
        stringStringHashMap.put("email", email);
        stringStringHashMap.put("password", password);
        ProgressDialogHelper.showCircularProgressDialog();
        Call<Yolcu360Login> call = ServiceConnector.yolcu360API.fetchLogin(stringStringHashMap);
        call.enqueue(new SuccessCallback<Yolcu360Login>() {
            @Override
            public void onSuccess(Yolcu360Login result) {
                // Credentials and USER = 2 are stored in Hawk, the same values register stores.
                Hawk.put("email", email);
                Hawk.put("password", password);
                ProgressDialogHelper.dismiss();
                Hawk.put("USER", 2);
                reservationSteps.USERID = email;
                AnalyticsHelper.loginEvent(email);
                // Unlike the register path, the back stack is cleared before switching to search.
                MainActivity.activity.clearBackStack();
                MainActivity.activity.setNewSignInFragment(new FragmentSearch(), R.id.contentFL, "", false, true, true, false);
            }
        });
    }

    public void register() {
        // Without the privacy checkbox ticked no request is made and only a snackbar is shown.
        if (cb_privicy_policy.isChecked()) {
            if (email.length() <= 5 || password.length() <= 3) {
            } else {
                HashMap<String, Object> stringStringHashMap = new HashMap<>();
                // Name and surname are read straight from their fields; email and password come
                // from the fields isRegisterValid filled.
                stringStringHashMap.put("firstName", edt_name_address_register_page.getText().toString());
                stringStringHashMap.put("lastName", edt_surname_address_register_page.getText().toString());
                stringStringHashMap.put("email", email);
                stringStringHashMap.put("password", password);

                // The subscription request is sent on its own before registration and does not
                // wait for it, so it goes out even if registration later fails.
                if (cb_subscription.isChecked()) {
                    subscription(email);
                }
                ProgressDialogHelper.showCircularProgressDialog();
                Call<Yolcu360Register> call = ServiceConnector.yolcu360API.fetchRegister(stringStringHashMap);
                call.enqueue(new SuccessCallback<Yolcu360Register>() {
                    @Override
                    public void onSuccess(Yolcu360Register result) {
                        ProgressDialogHelper.dismiss();
                        // Stores the same Hawk values and USERID as signin, but leaves the back
                        // stack as it is.
                        Hawk.put("USER", 2);
                        Hawk.put("email", email);
                        Hawk.put("password", password);
                        reservationSteps.USERID = email;
                        AnalyticsHelper.registerEvent(email);
                        MainActivity.activity.setNewSignInFragment(new FragmentSearch(), R.id.contentFL, "", false, true, true, false);
                    }
                });

            }
        } else {
            MainActivity.activity.showSnackBar(getString(R.string.check_your_privicy_policy));
        }
    }


    /**
     * True only for one or more ASCII digits; an empty string gives false.
     */
    private boolean isNumeric(String str) {
        return str.matches("\\d+");
    }

    /**
     * Method specified to check Email address in these formats :
     * test@test.com, test-book@test.com, test.booking@test.com.tr ...
     */
    public boolean isEmailValid(TextInputLayout textInputLayout, String emailAddress) {

        String regExpn =
                "[a-zA-Z0-9\\+\\.\\_\\%\\-\\+]{1,256}" +
                        "\\@" +
                        "[a-zA-Z0-9][a-zA-Z0-9\\-]{0,64}" +
                        "(" +
                        "\\." +
                        "[a-zA-Z0-9][a-zA-Z0-9\\-]{0,25}" +
                        ")+";
        CharSequence inputStr = emailAddress;
        Pattern pattern = Pattern.compile(regExpn, Pattern.CASE_INSENSITIVE);
        Matcher matcher = pattern.matcher(inputStr);

        // Errors on both mail layouts are cleared whichever form is being checked, so a login
        // check also wipes a register mail error.
        tl_login_mail.setError(null);
        tl_register_mail.setError(null);

        if (matcher.matches()) {
            String mail = edt_email_address_register_page.getText().toString();
            return true;
        } else {
            setErrorMessage(textInputLayout, getString(R.string.please_check_your_e_mail));
            // On a failed match both mail fields are set to the email text input type, whichever
            // form was checked.
            edt_email_address_register_page.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
            edt_login_mail.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
            return false;
        }
    }

    private void subscription(String mail) {

        // Request body holds only the "email" key. Both Retrofit callbacks are empty, so the
        // outcome never reaches the UI.
        HashMap<String, String> stringStringHashMap = new HashMap<>();
        stringStringHashMap.put("email", mail);
        Call<Void> call = ServiceConnector.yolcu360API.fetchSubscription(stringStringHashMap);
        call.enqueue(new Callback<Void>() {
            @Override
            public void onResponse(Call<Void> call, Response<Void> response) {

            }

            @Override
            public void onFailure(Call<Void> call, Throwable t) {

            }
        });

    }

    /**
     * Enables the error slot before setting its text. Any exception is printed and swallowed, so
     * callers carry on with their checks.
     */
    private static void setErrorMessage(TextInputLayout textInputLayout, String message) {
        try {
            textInputLayout.setErrorEnabled(true);
            textInputLayout.setError(message);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Gives all seven fields a focus listener, each tied to its own layout.
     */
    private void setClear() {

        checkInputLayoutClear(tl_login_mail, edt_login_mail);
        checkInputLayoutClear(tl_login_password, edt_login_password);
        checkInputLayoutClear(tl_register_name, edt_name_address_register_page);
        checkInputLayoutClear(tl_register_surname, edt_surname_address_register_page);
        checkInputLayoutClear(tl_register_mail, edt_email_address_register_page);
        checkInputLayoutClear(tl_register_password, edt_key_register_page);
        checkInputLayoutClear(tl_register_check_password, edt_key_check_register_page);

    }

    private void checkInputLayoutClear(TextInputLayout textInputLayout, TextInputEditText textInputEditText) {
        textInputEditText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Fires on both gaining and losing focus, so a validation error disappears as soon
                // as the user enters or leaves the field.
                textInputLayout.setError(null);
            }
        });
    }

    /**
     * Checks run in order and stop at the first failure, which shows one error and scrolls
     * ns_register. Example: name "A" fails at the first check. A password of "abc12345" with
     * confirmation "abc12346" passes the length check and reaches the mismatch branch, which marks
     * both password layouts.
     */
    private boolean isRegisterValid() {

        if (edt_name_address_register_page.getText() == null || edt_name_address_register_page.getText().length() < 2) {
            setErrorMessage(tl_register_name, getString(R.string.check_your_name));
            ns_register.scrollTo(0, edt_name_address_register_page.getScrollY());
            return false;
        } else if (edt_surname_address_register_page.getText() == null || edt_surname_address_register_page.getText().length() < 2) {
            setErrorMessage(tl_register_surname, getString(R.string.check_your_surname));
            ns_register.scrollTo(0, edt_surname_address_register_page.getScrollY());
            return false;
        } else if (!isEmailValid(tl_register_mail, edt_email_address_register_page.getText().toString())) {
            ns_register.scrollTo(0, edt_email_address_register_page.getScrollY());
            return false;
        } else if (!isEmailValid(tl_register_mail, edt_email_address_register_page.getText().toString())) {
            setErrorMessage(tl_register_mail, getString(R.string.please_check_your_password_or_mail));
            ns_register.scrollTo(0, edt_email_address_register_page.getScrollY());
            return false;
        } else if (edt_key_register_page.getText().toString().length() < 8) {
            setErrorMessage(tl_register_password, getString(R.string.please_check_your_password_for_eight));
            ns_register.scrollTo(0, edt_key_register_page.getScrollY());
            return false;
        } else if (edt_key_register_page.getText() == null || edt_key_register_page.getText().length() < 3) {
            setErrorMessage(tl_register_password, getString(R.string.please_check_your_password));
            ns_register.scrollTo(0, edt_key_register_page.getScrollY());
            return false;
        } else if (edt_key_register_page.getText() != null && !edt_key_register_page.getText().toString().equals(edt_key_check_register_page.getText().toString())) {
            setErrorMessage(tl_register_password, getString(R.string.check_your_passwords));
            setErrorMessage(tl_register_check_password, getString(R.string.check_your_passwords));
            ns_register.scrollTo(0, edt_key_register_page.getScrollY());
            return false;
        } else {
            email = edt_email_address_register_page.getText().toString();
            // Taken from the confirmation field, which by this point equals the password field.
            password = edt_key_check_register_page.getText().toString();
            return true;
        }
    }
}
