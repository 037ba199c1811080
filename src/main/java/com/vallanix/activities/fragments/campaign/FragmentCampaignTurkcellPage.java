/*
 * Shows a campaign join screen that loads a banner and logo for slug, checks a phone number and a
 * five-character code, and submits them. onCreateView binds the views, posts sticky header and
 * footer events, attaches the phone formatter and starts the detail fetch. The fetched detail is
 * kept in campaignConfigurationSlug. A successful join sets campaign flags on the shared
 * ReservationSteps singleton, copies the image URLs there if the detail has arrived, and opens
 * FragmentSearch. The terms link opens FragmentCampaignUseTerms for the same slug.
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
import com.vallanix.activities.model.response.campaign.CampaignConfiguration;
import com.vallanix.activities.model.response.campaign.CampaignConfigurationSlug;
import com.vallanix.activities.service.ServiceConnector;
import com.vallanix.activities.service.SuccessCallback;
import com.vallanix.activities.singleton.ReservationSteps;
import com.vallanix.activities.utilities.PhoneTextWatcher;
import com.vallanix.activities.utilities.ProgressDialogHelper;

import org.greenrobot.eventbus.EventBus;

public class FragmentCampaignTurkcellPage extends Fragment {
    @BindView(R.id.edt_campaign_password)
    EditText edt_campaign_password;
    @BindView(R.id.fl_join_campaign)
    FrameLayout fl_join_campaign;
    @BindView(R.id.edt_campaign_phone_number)
    EditText edt_campaign_phone_number;
    @BindView(R.id.iv_campaign_logo)
    ImageView iv_campaign_logo;
    @BindView(R.id.iv_campaign_banner)
    ImageView iv_campaign_banner;
    @BindView(R.id.tv_campaign_terms)
    TextView tv_campaign_terms;
    /**
     * Must be assigned before the fragment's view is created, because onCreateView starts the
     * detail fetch with it right away.
     */
    public String slug;
    public CampaignConfigurationSlug campaignConfigurationSlug;
    public CampaignConfiguration campaignConfiguration;
    /**
     * Process-wide instance from ReservationSteps.getInstance(). The join callback writes campaign
     * flags and image URLs into it, so any other code holding the same instance sees them.
     */
    public ReservationSteps reservationSteps = ReservationSteps.getInstance();
    /**
     * Request body reused across taps. Its participantId and activationCode start null and are
     * filled only by a tap whose input passes isInfoValid.
     */
    private YolcuTurkcellPlatinum yolcuTurkcellPlatinum = new YolcuTurkcellPlatinum();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_campaign_phone_page, container, false);
        // Binding must come before validationEditText and populateCampaign, because both use the
        // bound fields.
        ButterKnife.bind(this, view);
        MainActivity.activity.showHeader();
        MainActivity.activity.showFooter();
        // Sticky posts keep the last event of each type in EventBus, so a header or footer
        // subscriber that registers later still receives this selection.
        EventBus.getDefault().postSticky(new HeaderSelectionEvent(HeaderType.HEADER_TYPE_CAMPAIGN_PAGE, "Turkcell Platinum"));
        EventBus.getDefault().postSticky(new FooterSelectionEvent(FooterType.MYCAMPAIGNS));
        validationEditText();
        populateCampaign();
        return view;
    }

    public void validationEditText() {
        // The watcher reacts to each edit of the phone field. The value read back in joinCampaign
        // and isInfoValid is passed through stripPhoneNumber before it is used.
        edt_campaign_phone_number.addTextChangedListener(new PhoneTextWatcher(edt_campaign_phone_number));
    }

    @OnClick(R.id.tv_campaign_terms)
    public void populateCampaignTerms() {
        FragmentCampaignUseTerms fragmentCampaignUseTerms = new FragmentCampaignUseTerms();
        // The terms screen fetches the detail again with this slug, so it must receive the same
        // value.
        fragmentCampaignUseTerms.slug = slug;
        MainActivity.activity.setNewFragment(fragmentCampaignUseTerms, R.id.contentFL, "", true, true, true, false);
    }

    private void populateCampaign() {
        // The dialog is dismissed only inside the callback's non-null branch.
        ProgressDialogHelper.showCircularProgressDialog();
        ServiceConnector.yolcu360API.fetchCampaignDetail(slug).enqueue(new SuccessCallback<CampaignConfigurationSlug>() {
            @Override
            public void onSuccess(CampaignConfigurationSlug campaignDetail) {
                if (campaignDetail != null) {
                    ProgressDialogHelper.dismiss();
                    // Stored so the join callback can later copy the logo and banner URLs into
                    // ReservationSteps.
                    campaignConfigurationSlug = campaignDetail;
                    Picasso.get().load(campaignConfigurationSlug.bannerUrl).into(iv_campaign_banner);
                    Picasso.get().load(campaignConfigurationSlug.logoUrl).into(iv_campaign_logo);
                }
            }
        });
    }


    @OnClick(R.id.fl_join_campaign)
    public void joinCampaign() {
        if (isInfoValid()) {
            // The stored phone is the stripped form whose length isInfoValid has just checked to
            // be exactly 10.
            yolcuTurkcellPlatinum.participantId = PhoneTextWatcher.stripPhoneNumber(edt_campaign_phone_number.getText().toString());
            yolcuTurkcellPlatinum.activationCode = edt_campaign_password.getText().toString();
        }
        // Both fields start null, so no request is sent until some tap has passed isInfoValid.
        if (yolcuTurkcellPlatinum.activationCode != null && yolcuTurkcellPlatinum.participantId != null) {
            ProgressDialogHelper.showCircularProgressDialog();
            ServiceConnector.yolcu360API.fetchTurkcellPlatinum(yolcuTurkcellPlatinum).enqueue(new SuccessCallback<Void>() {
                @Override
                public void onSuccess(Void data) {
                    try {
                        // Six other campaign flags are cleared and isTurkcellPreminum is set.
                        // Among these flags, only this campaign is marked when FragmentSearch
                        // opens.
                        reservationSteps.isDmartCampaign = false;
                        reservationSteps.isTeb = false;
                        reservationSteps.isZubizu = false;
                        reservationSteps.isYolcuSummerCampaign = false;
                        reservationSteps.isGaranti = false;
                        reservationSteps.isTurkcellBip = false;
                        reservationSteps.isTurkcellPreminum = true;
                        // If the detail fetch has not returned yet, campaignConfigurationSlug is
                        // null and the logo and banner URLs are not copied.
                        if (campaignConfigurationSlug != null) {
                            reservationSteps.logoUrl = campaignConfigurationSlug.logoUrl;
                            reservationSteps.bannerUrl = campaignConfigurationSlug.bannerUrl;
                        }
                        FragmentSearch fragmentSearch = new FragmentSearch();
                        MainActivity.activity.setNewFragment(fragmentSearch, R.id.contentFL, "", true, true, true, false);
                    } catch (Exception e) {

                    }
                }
            });
        }
    }

    private boolean isInfoValid() {
        // The phone is checked first, so with both inputs wrong only the phone message shows.
        // Example: a stripped number of 9 characters fails here, while one of 10 moves on to the
        // password. There, 4 or 6 characters fail and exactly 5 pass.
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
