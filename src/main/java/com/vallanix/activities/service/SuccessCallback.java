/*
 * Base Retrofit callback that routes each response by HTTP status. Some server-side statuses
 * become onFailure calls. Error bodies for 403, 400 and 404 are parsed and mapped to localized
 * dialogs on the shared MainActivity. All other statuses hand the body to the subclass's
 * onSuccess. Each path first closes both the progress dialog helper and the progress dialog
 * fragment, because either one may be showing.
 */
package com.vallanix.activities.service;

import android.content.Context;
import android.util.Log;

import com.google.gson.Gson;
import com.vallanix.R;
import com.vallanix.activities.activities.MainActivity;
import com.vallanix.activities.enums.DialogType;
import com.vallanix.activities.model.FailResponse;
import com.vallanix.activities.utilities.ProgressDialogFragment;
import com.vallanix.activities.utilities.ProgressDialogHelper;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;

public abstract class SuccessCallback<T> implements SuccessCallbackSimplifier<T> {

    /**
     * The message given to each Throwable this class creates and passes to onFailure.
     */
    public String SERVER_ERROR = "ServerError";
    /**
     * Captured when the callback is constructed and used only to look up string resources. Dialogs
     * themselves are shown through MainActivity.activity, which is read at call time.
     */
    Context activity = MainActivity.activity;

    @Override
    public void onResponse(final Call<T> call, final Response<T> response) {

        // These checks are not exclusive. A 400 also enters the error-body block below, which
        // reports its failure; 201, 500 and 503 report failure here and stop.
        if (response.code() == 201 || response.code() == 400 || response.code() == 500 || response.code() == 503 || response.code() == 40003) {
            // Both progress indicators are closed here, whether the call then fails or continues
            // to the error-body block.
            ProgressDialogHelper.dismiss();
            try {
                // Hiding the fragment can throw, for example when the activity is null. The
                // exception is ignored so that handling of the response continues.
                ProgressDialogFragment.hide(MainActivity.activity.getSupportFragmentManager());
            } catch (Exception ignored) {

            }
            if (response.code() != 400) {
                onFailure(call, new Throwable(SERVER_ERROR));
                return;
            }
        }

        if (response.code() == 202) {
            // After this fixed message, a 202 falls through to the final else branch and still
            // reaches onSuccess.
            MainActivity.activity.showCustomDialog("", DialogType.DIALOG_ERROR, "Onay emaili hesabınıza gönderilmiştir.", false);
        }

        if (response.code() == 403 || response.code() == 400 || response.code() == 404) {
            ProgressDialogHelper.dismiss();
            try {
                ProgressDialogFragment.hide(MainActivity.activity.getSupportFragmentManager());
            } catch (Exception ignored) {

            }
            try {

                // The error body is read once as a string. If the body is null or not JSON, the
                // catch below reports failure.
                JSONObject jObjError = new JSONObject(response.errorBody().string());

                // The body is parsed with JSONObject and then mapped by Gson; its errorCode
                // selects the dialog text.
                FailResponse failResponse = new Gson().fromJson(jObjError.toString(), FailResponse.class);
                FailResponse bodyObject = (FailResponse) response.body();

                // Codes without a case show no dialog. 20001 and 20002 share one message, and
                // 50002, 50004, 50005 and 10004 also set a dialog title.
                switch (failResponse.errorCode) {
                    case 30001:
                        // Every message is loaded from string resources through the activity
                        // captured when the callback was constructed.
                        MainActivity.activity.showCustomDialog("", DialogType.DIALOG_ERROR, activity.getString(R.string.wrong_credit_card), false);
                        break;
                    case 30003:
                        MainActivity.activity.showCustomDialog("", DialogType.DIALOG_ERROR, activity.getString(R.string.plase_try_again_time_is_over), false);
                        break;
                    case 10002:
                        MainActivity.activity.showCustomDialog("", DialogType.DIALOG_ERROR, activity.getString(R.string.missing_url), false);
                        break;
                    case 10001:
                        MainActivity.activity.showCustomDialog("", DialogType.DIALOG_ERROR, activity.getString(R.string.wrong_params), false);
                        break;
                    case 20008:
                        MainActivity.activity.showCustomDialog("", DialogType.DIALOG_ERROR, activity.getString(R.string.booking_another_address_defined), false);
                        break;
                    case 40014:
                        MainActivity.activity.showCustomDialog("", DialogType.DIALOG_ERROR, activity.getString(R.string.error_message_wrong_password), false);
                        break;
                    case 40003:
                        MainActivity.activity.showCustomDialog("", DialogType.DIALOG_ERROR, activity.getString(R.string.wrong_mail_address_check_your_mail), false);
                        break;
                    case 40002:
                        MainActivity.activity.showCustomDialog("", DialogType.DIALOG_ERROR, activity.getString(R.string.if_you_forget_your_password_click_here), false);
                        break;
                    case 40001:
                        MainActivity.activity.showCustomDialog("", DialogType.DIALOG_ERROR, activity.getString(R.string.wrong_e_mail), false);
                        break;
                    case 40004:
                        MainActivity.activity.showCustomDialog("", DialogType.DIALOG_ERROR, activity.getString(R.string.please_login_for_see_this_area), false);
                        break;
                    case 20001:
                        MainActivity.activity.showCustomDialog("", DialogType.DIALOG_ERROR, activity.getString(R.string.search_failed_try_again), false);
                        break;
                    case 20002:
                        MainActivity.activity.showCustomDialog("", DialogType.DIALOG_ERROR, activity.getString(R.string.search_failed_try_again), false);
                        break;
                    case 20003:
                        MainActivity.activity.showCustomDialog("", DialogType.DIALOG_ERROR, activity.getString(R.string.no_products), false);
                        break;
                    case 20004:
                        MainActivity.activity.showCustomDialog("", DialogType.DIALOG_ERROR, activity.getString(R.string.wrong_res_num), false);
                        break;
                    case 20005:
                        MainActivity.activity.showCustomDialog("", DialogType.DIALOG_ERROR, activity.getString(R.string.there_was_problem_with_the_payment_process), false);
                        break;
                    case 20006:
                        MainActivity.activity.showCustomDialog("", DialogType.DIALOG_ERROR, activity.getString(R.string.there_was_problem_while_making_reservation), false);
                        break;
                    case 20007:
                        MainActivity.activity.showCustomDialog("", DialogType.DIALOG_ERROR, activity.getString(R.string.reservation_has_already_been_assigned_to_your_address), false);
                        break;
                    case 40005:
                        MainActivity.activity.showCustomDialog("", DialogType.DIALOG_ERROR, activity.getString(R.string.check_your_res_info), false);
                        break;
                    case 40006:
                        MainActivity.activity.showCustomDialog("", DialogType.DIALOG_ERROR, activity.getString(R.string.check_contact_info), false);
                        break;
                    case 40007:
                        MainActivity.activity.showCustomDialog("", DialogType.DIALOG_ERROR, activity.getString(R.string.no_contact), false);
                        break;
                    case 40008:
                        MainActivity.activity.showCustomDialog("", DialogType.DIALOG_ERROR, activity.getString(R.string.check_your_info), false);
                        break;
                    case 70001:
                        MainActivity.activity.showCustomDialog("", DialogType.DIALOG_ERROR, activity.getString(R.string.promo_nocampaign_error), false);
                        break;
                    case 50002:
                        MainActivity.activity.showCustomDialog(activity.getString(R.string.error_message_this_reservation_commented_title), DialogType.DIALOG_ERROR, activity.getString(R.string.error_message_this_reservation_commented_description), false);
                        break;
                    case 50004:
                        MainActivity.activity.showCustomDialog(activity.getString(R.string.error_message_your_car_has_not_return_title), DialogType.DIALOG_ERROR, activity.getString(R.string.error_message_your_car_has_not_return_description), false);
                        break;
                    case 50005:
                        MainActivity.activity.showCustomDialog(activity.getString(R.string.error_message_canceled_reservation_title), DialogType.DIALOG_ERROR, activity.getString(R.string.error_message_canceled_reservation_description), false);
                        break;
                    case 60001:
                        MainActivity.activity.showCustomDialog("", DialogType.DIALOG_ERROR, activity.getString(R.string.Campaign_Phone_Error), false);
                        break;
                    case 10004:
                        MainActivity.activity.showCustomDialog(activity.getString(R.string.error_message_error_accured_title), DialogType.DIALOG_ERROR, activity.getString(R.string.error_message_error_accured_description), false);
                        break;
                }

                // When errorMessage is present, the dialogs are hidden again and the body goes to
                // onSuccess after the error dialog has been shown.
                if (bodyObject.errorMessage != null) {
                    ProgressDialogHelper.dismiss();
                    try {
                        ProgressDialogFragment.hide(MainActivity.activity.getSupportFragmentManager());
                    } catch (Exception ignored) {

                    }

                    onSuccess(response.body());
                }

            } catch (Exception e) {
                // Any failure while reading or mapping the error body ends here: the dialogs are
                // hidden and onFailure receives SERVER_ERROR.
                ProgressDialogHelper.dismiss();
                if (MainActivity.activity != null) {
                    if (MainActivity.activity.getSupportFragmentManager() != null) {
                        ProgressDialogFragment.hide(MainActivity.activity.getSupportFragmentManager());
                    }
                }
                onFailure(call, new Throwable(SERVER_ERROR));
                Log.e("exception: ", e.toString());
            }

        } else {
            // Every status not handled above, including 2xx and 202, passes the body to onSuccess.
            // For non-2xx codes such as 401, Retrofit's body() is null, so subclasses receive null
            // here.
            ProgressDialogHelper.dismiss();
            try {
                ProgressDialogFragment.hide(MainActivity.activity.getSupportFragmentManager());
            } catch (Exception ignored) {

            }

            onSuccess(response.body());
        }
    }

    /**
     * Retrofit calls this for transport errors, and onResponse calls it with SERVER_ERROR. This
     * base version logs and hides the progress dialogs; subclasses that need to react override it.
     */
    @Override
    public void onFailure(final Call<T> call, final Throwable e) {
        Log.e("Error in Callback!", e.toString());
        ProgressDialogHelper.dismiss();
        try {
            ProgressDialogFragment.hide(MainActivity.activity.getSupportFragmentManager());
        } catch (Exception ignored) {
        }
        try {
            if (e != null && e.getMessage() != null) {
                e.getMessage().equals(SERVER_ERROR);
            }
        } catch (Exception ignored) {
        }
    }
}
