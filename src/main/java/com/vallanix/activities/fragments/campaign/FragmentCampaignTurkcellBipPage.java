/*
 * Signup screen for a phone-number campaign. Creating the view sets the header and footer through
 * sticky events, attaches a PhoneTextWatcher to the phone field, and requests the campaign detail
 * for slug to fill the logo and banner. Joining validates the phone number and a five-character
 * code, then sends both in a YolcuTurkcellPlatinum request. On success it switches the shared
 * ReservationSteps to this campaign, copies the images and opens the search screen. The terms link
 * opens FragmentCampaignUseTerms for the same slug, which must be set before the view is created.
 */
package com.vallanix.activities.fragments.campaign;

import android.os.Bundle;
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

import com.squareup.picasso.Picasso;
import com.vallanix.R;
import com.vallanix.activities.activities.MainActivity;
import com.vallanix.activities.enums.FooterType;
import com.vallanix.activities.enums.HeaderType;
import com.vallanix.activities.events.FooterSelectionEvent;
import com.vallanix.activities.events.HeaderSelectionEvent;
import com.vallanix.activities.fragments.search.FragmentSearch;
import com.vallanix.activities.model.YolcuTurkcellPlatinum;
import com.vallanix.activities.model.response.campaign.CampaignConfigurationSlug;
import com.vallanix.activities.service.ServiceConnector;
import com.vallanix.activities.service.SuccessCallback;
import com.vallanix.activities.singleton.ReservationSteps;
import com.vallanix.activities.utilities.PhoneTextWatcher;
import com.vallanix.activities.utilities.ProgressDialogHelper;

import org.greenrobot.eventbus.EventBus;

public class FragmentCampaignTurkcellBipPage extends Fragment {

    public String slug;
    /**
     * Null until the detail response arrives, a case that joining handles.
     */
    public CampaignConfigurationSlug campaignConfigurationSlug;
    @BindView(R.id.fl_join_campaign)
    FrameLayout fl_join_campaign;
    @BindView(R.id.edt_campaign_phone_number)
    EditText edt_campaign_phone_number;
    @BindView(R.id.edt_campaign_password)
    EditText edt_campaign_password;
    @BindView(R.id.tv_campaign_terms)
    TextView tv_campaign_terms;
    @BindView(R.id.iv_campaign_logo)
    ImageView iv_campaign_logo;
    @BindView(R.id.iv_campaign_banner)
    ImageView iv_campaign_banner;
    public ReservationSteps reservationSteps = ReservationSteps.getInstance();
    /**
     * Request body reused across join attempts; each valid attempt overwrites both of its fields
     * before sending.
     */
    private YolcuTurkcellPlatinum yolcuTurkcellPlatinum = new YolcuTurkcellPlatinum();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_campaign_phone_page, container, false);
        ButterKnife.bind(this, rootView);
        MainActivity.activity.showHeader();
        MainActivity.activity.showFooter();
        EventBus.getDefault().postSticky(new HeaderSelectionEvent(HeaderType.HEADER_TYPE_CAMPAIGN_PAGE, "Turkcell Bip"));
        EventBus.getDefault().postSticky(new FooterSelectionEvent(FooterType.MYCAMPAIGNS));
        // The watcher is attached before any user input, so every character typed into the phone
        // field passes through it.
        validationEditText();
        populateCampaign();
        return rootView;
    }

    public  void validationEditText(){
        edt_campaign_phone_number.addTextChangedListener(new PhoneTextWatcher(edt_campaign_phone_number));
    }

    @OnClick(R.id.tv_campaign_terms)
    public void populateCampaignTerms() {
        FragmentCampaignUseTerms fragmentCampaignUseTerms = new FragmentCampaignUseTerms();
        fragmentCampaignUseTerms.slug = this.slug;
        MainActivity.activity.setNewFragment(fragmentCampaignUseTerms, R.id.contentFL, "", true, true, true, false);
    }

    private void populateCampaign() {
        // The dialog is dismissed only in the success branch, when the body is non-null.
        ProgressDialogHelper.showCircularProgressDialog();
        ServiceConnector.yolcu360API.fetchCampaignDetail(slug).enqueue(new SuccessCallback<CampaignConfigurationSlug>() {
            @Override
            public void onSuccess(CampaignConfigurationSlug response) {
                if (response != null) {
                    ProgressDialogHelper.dismiss();
                    campaignConfigurationSlug = response;
                    Picasso.get().load(campaignConfigurationSlug.bannerUrl).into(iv_campaign_banner);
                    Picasso.get().load(campaignConfigurationSlug.logoUrl).into(iv_campaign_logo);
                }
            }
        });
    }

    @OnClick(R.id.fl_join_campaign)
    public void joinCampaign() {
        if (isInfoValid()) {
            // The typed code becomes activationCode, and the phone number returned by
            // stripPhoneNumber becomes participantId.
            yolcuTurkcellPlatinum.activationCode = edt_campaign_password.getText().toString();
            yolcuTurkcellPlatinum.participantId = PhoneTextWatcher.stripPhoneNumber(edt_campaign_phone_number.getText().toString());

        } else {
            // Invalid input must not resend values kept from an earlier attempt
            return;
        }

        if ((yolcuTurkcellPlatinum.activationCode != null) && (yolcuTurkcellPlatinum.participantId != null)) {
            ProgressDialogHelper.showCircularProgressDialog();
            // The whole object is posted as the request, and the success callback receives no
            // body.
            ServiceConnector.yolcu360API
                    .fetchTurkcellBip(yolcuTurkcellPlatinum).enqueue(new SuccessCallback<Void>() {
                 @Override
                 public void onSuccess(Void response) {
                    try {
                        // Of the seven flags set here, only isTurkcellBip ends true, so later
                        // screens read this campaign as the selected one among them.
                        reservationSteps.isDmartCampaign = false;
                        reservationSteps.isTeb = false;
                        reservationSteps.isZubizu = false;
                        reservationSteps.isYolcuSummerCampaign = false;
                        reservationSteps.isGaranti =false;
                        reservationSteps.isTurkcellBip = true;
                        reservationSteps.isTurkcellPreminum = false;
                        // Uses campaignConfigurationSlug from populateCampaign; if it is still
                        // null the logo and banner URLs are not copied.
                        if (campaignConfigurationSlug != null) {
                            reservationSteps.logoUrl = campaignConfigurationSlug.logoUrl;
                            reservationSteps.bannerUrl = campaignConfigurationSlug.bannerUrl;
                        }

                        // Runs only after the server has accepted the number and the code.
                        FragmentSearch fragSearch = new FragmentSearch();
                        MainActivity.activity.setNewFragment(fragSearch, R.id.contentFL, "", true,true, true, false);
                    } catch (Exception ignored) {

                    }
                }
            });
        }
    }

    /**
     * Checks the phone first, so each tap shows at most one snackbar. For example, a stripped
     * number of 9 characters fails with the phone message even if the code is fine. A 10-character
     * number with code "1234" fails with the password message. A 10-character number with "12345"
     * passes.
     */
    private boolean isInfoValid() {
        // The length is measured after stripPhoneNumber, not on the text as typed.
        if (PhoneTextWatcher.stripPhoneNumber(edt_campaign_phone_number.getText().toString()).length() != 10) {
            MainActivity.activity.showSnackBar(getString(R.string.Campaign_Phone_Valid));
            return false;
        } else if (edt_campaign_password.getText().length() != 5) {
            MainActivity.activity.showSnackBar(getString(R.string.Campaign_Password_Valid));
            return false;
        }
        return true;
    }
}
