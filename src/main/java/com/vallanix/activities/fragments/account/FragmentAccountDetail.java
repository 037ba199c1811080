/*
 * Shows and edits the signed-in user's profile, password and contact address in one screen.
 * onCreateView binds the views, sets the header and attaches the birthdate mask watcher. After a
 * 500 ms delay it loads the country list from an asset, fetches the saved address and then the
 * account detail, and starts email validation. Three submit handlers check their fields in order
 * and send a profile update, a password change, or an address create-or-update. The
 * create-or-update choice depends on isUpdatedBefore, which populateAddress sets. Fields such as
 * Birthday, Email, ValidMail, Country and phoneType are shared state: watchers, loaders and
 * pickers write them, and the submit handlers read them.
 */
package com.vallanix.activities.fragments.account;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.google.gson.Gson;
import com.orhanobut.hawk.Hawk;
import com.vallanix.R;
import com.vallanix.activities.activities.MainActivity;
import com.vallanix.activities.enums.DialogType;
import com.vallanix.activities.enums.HeaderType;
import com.vallanix.activities.events.HeaderSelectionEvent;
import com.vallanix.activities.model.CountryList;
import com.vallanix.activities.model.Yolcu360AccountDetail;
import com.vallanix.activities.model.Yolcu360PasswordResponse;
import com.vallanix.activities.model.contactModel.Address;
import com.vallanix.activities.model.contactModel.ChangeAddressContact;
import com.vallanix.activities.model.contactModel.Contact;
import com.vallanix.activities.model.contactModel.ContactUser;
import com.vallanix.activities.model.contactModel.Phone;
import com.vallanix.activities.service.ServiceConnector;
import com.vallanix.activities.service.SuccessCallback;
import com.vallanix.activities.singleton.ReservationSteps;
import com.vallanix.activities.utilities.AnalyticsHelper;
import com.vallanix.activities.utilities.PhoneTextWatcher;
import com.vallanix.activities.utilities.ProgressDialogHelper;
import com.vallanix.activities.utilities.Yolcu360Utilities;

import java.util.Calendar;
import java.util.HashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.EventBus;

public class FragmentAccountDetail extends Fragment {

    @BindView(R.id.edt_account_detail_name)
    EditText edt_account_detail_name;

    @BindView(R.id.edt_account_detail_surname)
    EditText edt_account_detail_surname;

    @BindView(R.id.edt_account_detail_mail)
    EditText edt_account_detail_mail;

    @BindView(R.id.edt_account_detail_identity)
    EditText edt_account_detail_identity;

    @BindView(R.id.edt_account_detail_birthdate)
    EditText edt_account_detail_birthdate;

    @BindView(R.id.edt_old_password)
    EditText edt_old_password;

    @BindView(R.id.edt_new_password)
    EditText edt_new_password;

    @BindView(R.id.edt_new_password_again)
    EditText edt_new_password_again;

    @BindView(R.id.edt_city_name)
    EditText edt_city_name;

    @BindView(R.id.edt_addressMe)
    EditText edt_addressMe;

    @BindView(R.id.edt_phone)
    EditText edt_phone;

    /**
     * The zip is bound as a TextView. clickedUpdateMe requires more than 3 characters in it, and
     * updateAddress then parses it to an Integer.
     */
    @BindView(R.id.edt_account_address_zip)
    TextView edt_account_address_zip;

    @BindView(R.id.iv_new_password)
    ImageView iv_new_password;

    @BindView(R.id.iv_new_password_again)
    ImageView iv_new_password_again;

    @BindView(R.id.iv_old_password)
    ImageView iv_old_password;

    @BindView(R.id.tv_phone_type)
    TextView tv_phone_type;

    @BindView(R.id.tv_countryMe)
    TextView tv_countryMe;

    @BindView(R.id.fl_countryMe)
    FrameLayout fl_countryMe;


    /**
     * Each flag records whether its password field currently shows plain text. Each flag starts
     * false, matching a masked field, and is flipped by its eye-icon click handler.
     */
    boolean isOldPasswordShowed= false;
    boolean isNewPasswordShowed= false;
    boolean isNewPasswordAgaingShowed= false;

    /**
     * Parsed from an asset JSON in populateAccountDetail and null until the delayed load runs.
     * Until then both pickers and checkCountry do nothing.
     */
    public CountryList countryList;
    /**
     * Set true by populateAddress when the server already holds an address with data.
     * updateAddress then sends an update for the "default" label instead of creating a new
     * contact.
     */
    boolean isUpdatedBefore = false;

    /**
     * Shared singleton; setAccountDetail writes the saved email into its USERID after a successful
     * profile update.
     */
    ReservationSteps reservationSteps = ReservationSteps.getInstance();


    /**
     * Holds the last contact list returned by populateAddress; only its first entry is read.
     */
    private ContactUser contactAddress = new ContactUser();


    Calendar birthdate = Calendar.getInstance();
    /**
     * Pieces cut by fixed position from the server's birthDate, which is read as yyyy?mm?dd. For
     * example, "1990-04-23" gives yearB "1990", monB "04" and dayB "23".
     */
    String yearB;
    String monB;
    String dayB;


    /**
     * Email comes from the server or from the mail watcher, and Birthday only from the birthdate
     * watcher. Country and phoneType hold country codes from countryList, and phoneType starts as
     * "TR".
     */
    String FirstName = "";
    String LastName = "";
    String Email = "";
    String Identity = "";
    String Birthday = "";
    String oldPassword;
    String newPassword;
    String Country = "";
    String phone = "";
    String phoneType = "TR";
    /**
     * dd-mm-yyyy form written by the birthdate watcher on every change; it keeps the underscore
     * placeholders while the date is incomplete.
     */
    String servicedate;
    /**
     * Last day, month (1-based) and year parsed by the birthdate watcher. They are updated only
     * once all eight digits have been typed, and are 0 before that.
     */
    int day, mon, year;
    /**
     * Gate for setAccountDetail. It is set true when the account loads and then tracks whether the
     * mail field currently passes isEmailValid.
     */
    Boolean ValidMail = false;

    /**
     * One request body is reused for every profile save; each save overwrites its fields before
     * sending.
     */
    Yolcu360AccountDetail yolcu360AccountDetail = new Yolcu360AccountDetail();
    Yolcu360PasswordResponse yolcu360PasswordResponse = new Yolcu360PasswordResponse();


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_account_detail, container, false);
        ButterKnife.bind(this, view);
        // The header is hidden and shown again. A sticky event is then posted so that a subscriber
        // registering later still receives the account-detail header type.
        MainActivity.activity.hideHeader();
        MainActivity.activity.showHeader();
        EventBus.getDefault().postSticky(new HeaderSelectionEvent(HeaderType.HEADER_TYPE_ACCOUNT_DETAIL));
        MainActivity.activity.setStatusBarColorWhite();

        // Attached before the delayed load, so the ddmmyyyy text written by the account callback
        // is reformatted by the watcher and fills Birthday. For example, "23041990" becomes
        // "23/04/1990" with Birthday "1990-4-23".
        edt_account_detail_birthdate.addTextChangedListener(myTextWatcher);
        // The Handler is created on the thread running onCreateView. The loads and the mail
        // watcher start 500 ms later, after the view has been returned.
        new Handler().postDelayed(new Runnable() {
            public void run() {
                populateAccountDetail();
                validMail();
            }
        }, 500);

        return view;
    }


    @OnClick(R.id.btn_change_password)
    public void changePassword() {
        // validPassword shows its own snackbar and returns false at the first failed check, so no
        // request is built unless every check passes.
        MainActivity.activity.hideSoftKeyboard();
        if (validPassword()) {
            if (edt_old_password.getText() != null)
                oldPassword = edt_old_password.getText().toString();

            // newPassword is only assigned when both new entries are identical, which
            // validPassword has already required.
            if (edt_new_password.getText().toString().equals(edt_new_password_again.getText().toString()))
                newPassword = edt_new_password.getText().toString();

            if (oldPassword != null && newPassword != null) {
                HashMap<String, Object> map = new HashMap<>();
                map.put("oldPassword", oldPassword);
                map.put("newPassword", newPassword);

                // A non-null response body is shown as a retry message. A null body is handled as
                // success: the new password is stored in Hawk and a success dialog is shown.
                ServiceConnector.yolcu360API.fetchChangePassword(map).enqueue(new SuccessCallback<Yolcu360PasswordResponse>() {
                    public void onSuccess(Yolcu360PasswordResponse model) {
                        yolcu360PasswordResponse = model;
                        if (yolcu360PasswordResponse != null)
                            MainActivity.activity.showSnackBar(getString(R.string.please_try_Again_later));
                        else {
                            Hawk.put("password", newPassword);
                            MainActivity.activity.showCustomDialog("", DialogType.DIALOG_SUCCESS, MainActivity.activity.getString(R.string.your_password_changed), true);
                        }
                    }
                });
            }
        }
    }

    @OnClick(R.id.btn_change_account_detail)
    public void setAccountDetail() {
        // Checks run in this order: identity, name, surname, email, birthdate. The first failure
        // shows a snackbar and returns before any request or progress dialog.
        MainActivity.activity.hideSoftKeyboard();

        // The identity is kept only when longer than five characters. Otherwise Identity keeps its
        // previous value, initially "", and that value is what the later assignment sends.
        if (edt_account_detail_identity.getText() != null && edt_account_detail_identity.getText().length() > 5) {
            Identity = edt_account_detail_identity.getText().toString();
            yolcu360AccountDetail.identityNumber = Identity;
        }

        if (edt_account_detail_name.getText().toString().length() > 1) {
            yolcu360AccountDetail.firstName = edt_account_detail_name.getText().toString();
        } else {
            MainActivity.activity.showSnackBar(getString(R.string.check_your_name));
            return;
        }
        if (edt_account_detail_surname.getText().toString().length() > 1) {
            yolcu360AccountDetail.lastName = edt_account_detail_surname.getText().toString();
        } else {
            MainActivity.activity.showSnackBar(getString(R.string.check_your_surname));
            return;
        }

        if (ValidMail) {
            yolcu360AccountDetail.email = Email;
        } else {
            MainActivity.activity.showSnackBar(getString(R.string.check_your_mail_address));
            return;
        }

        yolcu360AccountDetail.identityNumber = Identity;

        // Birthday is "" while the mask still has placeholders. A complete date is at least 8
        // characters, the shortest being "1900-1-1", so this check means all eight digits were
        // entered.
        if (Birthday.length() >= 8)
            yolcu360AccountDetail.birthDate = Birthday;
        else {
            MainActivity.activity.showSnackBar(getString(R.string.check_your_birthdate));
            return;
        }

        // The progress dialog is dismissed at the start of onSuccess, before the success dialog
        // appears.
        ProgressDialogHelper.showCircularProgressDialog();
        ServiceConnector.yolcu360API.fetchSetAccountDetail(yolcu360AccountDetail).enqueue(new SuccessCallback<Yolcu360AccountDetail>() {
            public void onSuccess(Yolcu360AccountDetail model) {
                ProgressDialogHelper.dismiss();
                MainActivity.activity.showCustomDialog("", DialogType.DIALOG_SUCCESS, MainActivity.activity.getString(R.string.my_account_infos_changed), true);
                // The fields are refreshed from the response the same way populateAccountDetail
                // does it. Writing the birthdate text runs the mask watcher again, which
                // recomputes Birthday.
                if (model != null) {
                    if (model.birthDate != null) {
                        Email = model.email.toString();
                        String birthdate = model.birthDate;
                        yearB = birthdate.substring(0, 4);
                        monB = birthdate.substring(5, 7);
                        dayB = birthdate.substring(8, 10);
                        String date = dayB + monB + yearB;
                        edt_account_detail_birthdate.setText(date.toString());
                        Hawk.put("birthdate", date);

                        reservationSteps.USERID = model.email;

                        // Analytics profile calls run only when the response has a birthDate; they
                        // pass the email both as contact and as user id. The Hawk flag then
                        // records that the analytics user was updated.
                        AnalyticsHelper.UpdateProfile(model.firstName, model.lastName, model.email, model.birthDate, model.email);
                        AnalyticsHelper.ObsalioUpdateUser(model.firstName, model.lastName, model.email, model.birthDate, model.email);
                        Hawk.put("isUpdatedObsalio", true);
                    }
                    if (model.email != null)
                        edt_account_detail_mail.setText(model.email.toString());

                    if (model.firstName != null) {
                        edt_account_detail_name.setText(model.firstName.toString());
                        Hawk.put("firstName", model.firstName);
                    }

                    if (model.lastName != null) {
                        edt_account_detail_surname.setText(model.lastName.toString());
                        Hawk.put("lastName", model.lastName);
                    }


                    if (model.identityNumber != null) {
                        edt_account_detail_identity.setText(model.identityNumber.toString());
                        Hawk.put("identityNumber", model.identityNumber);
                    }
                }
            }
        });
    }

    @OnClick(R.id.fl_phon_type)
    public void clickedPhoneType() {
        // Preselects the entry whose code equals phoneType. Later matches overwrite earlier ones,
        // and index 0 stays selected when nothing matches.
        if (countryList != null && countryList.country.size() > 0) {
            int selected = 0;
            for (int i = 0; i < countryList.country.size(); i++) {
                if (countryList.country.get(i).code.equals(phoneType))
                    selected = i;
            }

            new MaterialDialog.Builder(MainActivity.activity)
                    .title(R.string.accountpage_country)
                    .items(countryList.country)
                    .itemsCallbackSingleChoice(selected, new MaterialDialog.ListCallbackSingleChoice() {
                        @Override
                        public boolean onSelection(MaterialDialog dialog, View view, int which, CharSequence text) {
                            // The label shows the dialling code, while phoneType keeps the country
                            // code that updateAddress sends as the phone's country.
                            tv_phone_type.setText(countryList.country.get(which).phone_code);
                            phoneType = countryList.country.get(which).code;
                            return true;
                        }
                    })
                    .show();
        }
    }

    @OnClick(R.id.btn_Add_Account)
    public void clickedUpdateMe() {

        // The phone is read and stripped of formatting before validation. The stripped value must
        // be longer than 9 characters to pass.
        phone = PhoneTextWatcher.stripPhoneNumber(edt_phone.getText().toString());

        MainActivity.activity.hideSoftKeyboard();

        // Fields are checked in this order: country chosen, city longer than 2, phone longer than
        // 9, address at least 5, zip longer than 3. The first failure shows its snackbar and
        // stops.
        if (Country != null && Country.length() > 0) {

        } else {
            MainActivity.activity.showSnackBar(getString(R.string.personal_info_check_country));
            return;
        }

        if (edt_city_name.getText().length() <= 2) {
            MainActivity.activity.showSnackBar(getString(R.string.check_your_province));
            return;
        }

        if (phone != null && phone.length() > 9) {

        } else {
            MainActivity.activity.showSnackBar(getString(R.string.check_your_phone));
            return;
        }

        if (edt_addressMe.getText().length() < 5) {
            MainActivity.activity.showSnackBar(getString(R.string.check_your_address_area));
            return;
        }

        if (edt_account_address_zip.getText() != null && edt_account_address_zip.getText().length() > 3) {

        } else {
            MainActivity.activity.showSnackBar(getString(R.string.check_your_zip_area));
            return;
        }

        // An empty phoneType falls back to "TR". phoneType starts as "TR" and is otherwise only
        // set from list codes.
        if (phoneType != null && phoneType.length() > 0) {
            updateAddress(edt_addressMe.getText().toString(),
                    edt_city_name.getText().toString(),
                    Country,
                    phone,
                    phoneType,
                    edt_account_address_zip.getText().toString());
        } else {
            updateAddress(edt_addressMe.getText().toString(),
                    edt_city_name.getText().toString(),
                    Country,
                    phone,
                    "TR",
                    edt_account_address_zip.getText().toString());
        }


    }

    @OnClick(R.id.fl_countryMe)
    public void clickedCountryMe() {
        // Preselects the entry whose name matches the country label's text; index 0 is used when
        // there is no match.
        if (countryList != null && countryList.country.size() > 0) {
            int selected = 0;
            for (int i = 0; i < countryList.country.size(); i++) {
                if (countryList.country.get(i).name.equals(tv_countryMe.getText()))
                    selected = i;
            }

            new MaterialDialog.Builder(MainActivity.activity)
                    .title(R.string.accountpage_country)
                    .items(countryList.country)
                    .itemsCallbackSingleChoice(selected, new MaterialDialog.ListCallbackSingleChoice() {
                        @Override
                        public boolean onSelection(MaterialDialog dialog, View view, int which, CharSequence text) {
                            // The label shows the country name, while Country stores the code that
                            // clickedUpdateMe checks and updateAddress sends.
                            tv_countryMe.setText(countryList.country.get(which).name);
                            Country = countryList.country.get(which).code;
                            return true;
                        }
                    })
                    .show();
        }
    }


    // Populate Account Detail
    private void populateAccountDetail() {
        // The country list is parsed before populateAddress runs, because that call's callback
        // hands codes to checkCountry. checkCountry needs countryList to turn those codes into
        // labels.
        edt_phone.addTextChangedListener(new PhoneTextWatcher(edt_phone));
        countryList = new Gson().fromJson(Yolcu360Utilities.loadJSONFromAsset(MainActivity.activity), CountryList.class);
        populateAddress();
        MainActivity.activity.hideSoftKeyboard();
        ServiceConnector.yolcu360API.fetchAccountDetail().enqueue(new SuccessCallback<Yolcu360AccountDetail>() {
            public void onSuccess(Yolcu360AccountDetail model) {
                if (model != null) {
                    // The birthDate is sliced by position and written as ddmmyyyy without
                    // separators; the mask watcher then inserts the slashes and fills Birthday.
                    if (model.birthDate != null) {
                        String birthdate = model.birthDate;
                        yearB = birthdate.substring(0, 4);
                        monB = birthdate.substring(5, 7);
                        dayB = birthdate.substring(8, 10);
                        String date = dayB + monB + yearB;
                        edt_account_detail_birthdate.setText(date.toString());
                        Hawk.put("birthdate", date);
                    }

                    // Email is taken from the response only inside this birthDate check, so a
                    // response without birthDate leaves the previous Email in place.
                    if (model.birthDate != null) {
                        Email = model.email.toString();
                    }


                    if (model.email != null)
                        edt_account_detail_mail.setText(model.email.toString());

                    if (model.firstName != null) {
                        edt_account_detail_name.setText(model.firstName.toString());
                        Hawk.put("firstName", model.firstName);
                    }

                    if (model.lastName != null) {
                        edt_account_detail_surname.setText(model.lastName.toString());
                        Hawk.put("lastName", model.lastName);
                    }


                    if (model.identityNumber != null) {
                        edt_account_detail_identity.setText(model.identityNumber.toString());
                        Hawk.put("identityNumber", model.identityNumber);
                    }

                    // Any non-null response marks the mail as valid, so an unchanged loaded email
                    // passes setAccountDetail's check without being typed again.
                    ValidMail = true;
                }
            }
        });
    }

    private void validMail() {

        // Every edit revalidates the whole text. A valid text replaces Email, and an invalid one
        // clears ValidMail but leaves Email at its last valid value.
        edt_account_detail_mail.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (isEmailValid(edt_account_detail_mail.getText().toString())) {
                    ValidMail = true;
                    Email = edt_account_detail_mail.getText().toString();
                } else
                    ValidMail = false;
            }
        });

    }

    private boolean isEmailValid(String email) {
        boolean isValid = false;
        String expression = "[a-zA-Z0-9\\+\\.\\_\\%\\-\\+]{1,256}\\@[a-zA-Z0-9][a-zA-Z0-9\\-]{0,64}(\\.[a-zA-Z0-9][a-zA-Z0-9\\-]{0,25})+";
        CharSequence inputStr = email;

        Pattern pattern = Pattern.compile(expression, Pattern.CASE_INSENSITIVE);
        Matcher matcher = pattern.matcher(inputStr);
        if (matcher.matches()) {
            isValid = true;
            return isValid;
        }
        // Each failed check also sets the field's input type to email text.
        edt_account_detail_mail.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);

        return isValid;
    }

    /**
     * The parameters Country, phone and phoneType shadow the fields of the same names, so only the
     * passed values are sent. Both branches build the same Address and Phone; the existing-address
     * branch wraps them in a ChangeAddressContact for the "default" label.
     */
    private void updateAddress(String address, String City, String Country, String phone, String phoneType, String zip) {
        MainActivity.activity.hideSoftKeyboard();
        if (isUpdatedBefore) {
            ChangeAddressContact changeAddressContact = new ChangeAddressContact();
            Address addresTemp = new Address();
            Phone phoneTemp = new Phone();
            phoneTemp.country = phoneType;
            phoneTemp.number = phone;

            addresTemp.line = address;
            addresTemp.city = City;
            addresTemp.country = Country;
            try {
                // A numeric zip such as "34000" becomes 34000, and "06100" becomes 6100. A
                // non-numeric zip throws, and the exception is caught, leaving zip unset on the
                // Address.
                addresTemp.zip = Integer.valueOf(zip);
            } catch (Exception exx) {
            }
            changeAddressContact.address = addresTemp;
            changeAddressContact.phone = phoneTemp;
            ProgressDialogHelper.showCircularProgressDialog();
            ServiceConnector.yolcu360API.fetchPutUpdateAddress("default", changeAddressContact).enqueue(new SuccessCallback<Contact>() {
                public void onSuccess(Contact model) {
                    ProgressDialogHelper.dismiss();
                    MainActivity.activity.showCustomDialog("", DialogType.DIALOG_SUCCESS, MainActivity.activity.getString(R.string.my_account_infos_changed), true);
                }
            });

        } else {
            // With no saved address, a new Contact is created under the "default" label, carrying
            // the address and phone inside its data.
            Contact contact = new Contact();
            Contact.Data data = new Contact.Data();
            Address addresTemp = new Address();
            Phone phoneTemp = new Phone();
            phoneTemp.country = phoneType;
            phoneTemp.number = phone;

            addresTemp.line = address;
            addresTemp.city = City;
            addresTemp.country = Country;
            try {
                addresTemp.zip = Integer.valueOf(zip);
            } catch (Exception exx) {
            }
            contact.data = data;
            contact.data.address = addresTemp;
            contact.data.phone = phoneTemp;
            contact.label = "default";

            ProgressDialogHelper.showCircularProgressDialog();
            ServiceConnector.yolcu360API.fetchUpdateAddress(contact).enqueue(new SuccessCallback<Contact>() {
                public void onSuccess(Contact model) {
                    ProgressDialogHelper.dismiss();
                    MainActivity.activity.showCustomDialog("", DialogType.DIALOG_SUCCESS, MainActivity.activity.getString(R.string.my_account_infos_changed), true);
                }
            });
        }

    }


    private boolean validPassword() {
        // Rules in order: the old password must be longer than 3 characters, the new one must be
        // non-empty, and both new entries must be at least 8 characters and identical. Each rule
        // has its own snackbar message.
        if (edt_old_password.getText() != null && edt_old_password.getText().length() > 3) {

        } else {
            MainActivity.activity.showSnackBar(getString(R.string.please_check_your_old_password));
            return false;
        }
        if (edt_new_password.getText().length() == 0) {

            MainActivity.activity.showSnackBar(getString(R.string.please_check_your_password));
            return false;
        }


        if (edt_new_password.getText().length() < 8 || edt_new_password_again.getText().length() < 8) {
            MainActivity.activity.showSnackBar(getString(R.string.please_check_your_password_for_eight));
            return false;
        }

        if (edt_new_password.getText().length() > 0
                && edt_new_password_again.getText().length() > 0
                && edt_new_password.getText().toString().equals(edt_new_password_again.getText().toString())) {
        } else {
            MainActivity.activity.showSnackBar(getString(R.string.please_check_your__passwords));
            return false;
        }


        return true;
    }

    private void populateAddress() {
        // The progress dialog opened here is dismissed when the address response arrives. The
        // account detail request is sent right after, so both responses are handled independently.
        ProgressDialogHelper.showCircularProgressDialog();
        MainActivity.activity.hideSoftKeyboard();
        ServiceConnector.yolcu360API.fetchGetUpdateAddress().enqueue(new SuccessCallback<ContactUser>() {
            public void onSuccess(ContactUser model) {
                ProgressDialogHelper.dismiss();
                if (model != null) {
                    contactAddress = model;
                    // Only the first contact entry is used, and only when it has data and an
                    // address; otherwise the fields stay empty and isUpdatedBefore stays false.
                    if (contactAddress.datas != null &&
                            contactAddress.datas.size() > 0 &&
                            contactAddress.datas.get(0).data != null &&
                            contactAddress.datas.get(0).data.address != null) {

                        isUpdatedBefore = true;

                        edt_addressMe.setText(contactAddress.datas.get(0).data.address.line);
                        edt_city_name.setText(contactAddress.datas.get(0).data.address.city);
                        edt_phone.setText(contactAddress.datas.get(0).data.phone.number);
                        // The zip is written only when the server holds one; String.valueOf
                        // renders it without leading zeros.
                        if (contactAddress.datas.get(0).data.address.zip != null)
                            edt_account_address_zip.setText(String.valueOf(contactAddress.datas.get(0).data.address.zip));
                        checkCountry(contactAddress.datas.get(0).data.address.country, contactAddress.datas.get(0).data.phone.country);
                    }
                }
            }
        });
    }

    /**
     * A single pass checks each entry against both codes. A match sets the label and the stored
     * code, and unknown codes leave Country as "" and phoneType as "TR".
     */
    private void checkCountry(String ConturyCode, String pPhoneCodeType) {
        if (countryList != null && countryList.country.size() > 0) {

            for (int countrySize = 0; countrySize < countryList.country.size(); countrySize++) {

                if (countryList.country.get(countrySize).code.equals(ConturyCode)) {
                    tv_countryMe.setText(countryList.country.get(countrySize).name);
                    Country = countryList.country.get(countrySize).code;

                }
                if (countryList.country.get(countrySize).code.equals(pPhoneCodeType)) {
                    tv_phone_type.setText(countryList.country.get(countrySize).phone_code);
                    phoneType = countryList.country.get(countrySize).code;

                }
            }
        }
    }

    @OnClick(R.id.iv_old_password)
    public void clickedIvOldPassword(){
        // Each eye icon flips its own flag and reapplies the input type, so successive taps
        // alternate between masked and plain text.
        if( isOldPasswordShowed )
            isOldPasswordShowed= false;
        else
            isOldPasswordShowed= true;

        show_hide_pass(edt_old_password,isOldPasswordShowed);
    }
    @OnClick(R.id.iv_new_password)
    public void clickedIvNewPassword(){
        if( isNewPasswordShowed )
            isNewPasswordShowed= false;
        else
            isNewPasswordShowed= true;

        show_hide_pass(edt_new_password,isNewPasswordShowed);
    }
    @OnClick(R.id.iv_new_password_again)
    public void clickedIvNewPasswordAgain(){
        if( isNewPasswordAgaingShowed )
            isNewPasswordAgaingShowed= false;
        else
            isNewPasswordAgaingShowed= true;

        show_hide_pass(edt_new_password_again,isNewPasswordAgaingShowed);
    }

    /**
     * VISIBLE_PASSWORD shows the characters, while PASSWORD masks them; both keep the text class.
     */
    public  void  show_hide_pass(EditText pEd,Boolean pShow){
        if( pShow ){
            pEd.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
        }else {
            pEd.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        }
    }

    /**
     * Keeps the birthdate field in a dd/mm/yyyy mask with underscore placeholders. current holds
     * the last text this watcher wrote.
     */
    TextWatcher myTextWatcher = new TextWatcher() {
        private String current = "";
        private String ddmmyyyy = "________";
        private Calendar cal = Calendar.getInstance();

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @SuppressLint("DefaultLocale")
        @Override
        public void afterTextChanged(Editable s) {
            // setText below fires this watcher again. The equality check against current stops
            // that second pass from reformatting forever.
            if (!s.toString().equals(current)) {
                // Every non-digit, dots included, is removed, so only the typed digits remain. For
                // example, "23/0_/____" becomes "230".
                String clean = s.toString().replaceAll("[^\\d.]|\\.", "");
                String cleanC = current.replaceAll("[^\\d.]|\\.", "");
                int cl = clean.length();
                int sel = cl;
                // The cursor moves past one slash for each full two-digit group, at most two. For
                // three digits sel becomes 4, just after "23/0"; for eight digits it becomes 10.
                for (int i = 2; i <= cl && i < 6; i += 2) {
                    sel++;
                }

                //Fix for pressing delete next to a forward slash
                if (clean.equals(cleanC)) sel--;

                // Short input is padded from the template. For example, "230" becomes "230_____"
                // and is shown as "23/0_/____".
                if (clean.length() < 8) {
                    clean = clean + ddmmyyyy.substring(clean.length());
                } else {
                    //This part makes sure that when we finish entering numbers
                    //the date is correct, fixing it otherwise
                    day = Integer.parseInt(clean.substring(0, 2));
                    mon = Integer.parseInt(clean.substring(2, 4));
                    year = Integer.parseInt(clean.substring(4, 8));

                    // The month is clamped to 1–12 and the year to 1900–2018. The day is then
                    // capped at the calendar's maximum for that month. For example, "15132030"
                    // becomes "15/12/2018".
                    mon = mon < 1 ? 1 : mon > 12 ? 12 : mon;
                    cal.set(Calendar.MONTH, mon - 1);
                    year = (year < 1900) ? 1900 : (year > 2018) ? 2018 : year;
                    cal.set(Calendar.YEAR, year);
                    // ^ first set year for the line below to work correctly
                    //with leap years - otherwise, date e.g. 29/02/2012
                    //would be automatically corrected to 28/02/2012

                    day = (day > cal.getActualMaximum(Calendar.DATE)) ? cal.getActualMaximum(Calendar.DATE) : day;
                    // The clamped values are rebuilt into eight digits; the year keeps its four
                    // digits because it is at least 1900.
                    clean = String.format("%02d%02d%02d", day, mon, year);
                }

                // The dashed form keeps any underscores, so servicedate is only a full date once
                // all digits are present.
                servicedate = String.format("%s-%s-%s", clean.substring(0, 2),
                        clean.substring(2, 4),
                        clean.substring(4, 8));

                clean = String.format("%s/%s/%s", clean.substring(0, 2),
                        clean.substring(2, 4),
                        clean.substring(4, 8));
                // day, mon and year hold the values from the last complete entry, or 0 before one.
                birthdate.set(year, mon, day);

                // Birthday is "" while any placeholder remains. Otherwise it is year-month-day
                // without zero padding, so 05/03/1990 gives "1990-3-5".
                Birthday = clean.contains("_") ? "" : String.valueOf(year) + "-" + String.valueOf(mon) + "-" + String.valueOf(day);

                // sel can drop below zero after the slash-delete adjustment. It is clamped at 0
                // here and to the text length below, which is 10 for a full mask.
                sel = sel < 0 ? 0 : sel;
                current = clean;
                edt_account_detail_birthdate.setText(current);
                edt_account_detail_birthdate.setSelection(sel < current.length() ? sel : current.length());
            }
        }
    };
}
