/*
 * Shows one campaign's signup screen. Creating the view fetches the campaign detail for slug to
 * fill the banner and logo, and sets the header and footer through sticky events. Joining sends
 * the entered card number to the service. On success it switches the shared ReservationSteps into
 * this campaign's mode, copies the images and opens the search screen. The terms link opens
 * FragmentCampaignUseTerms for the same slug, so slug must be assigned before the view is created.
 */
package com.vallanix.activities.fragments.campaign;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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
import com.vallanix.activities.model.response.campaign.CampaignConfiguration;
import com.vallanix.activities.model.response.campaign.CampaignConfigurationSlug;
import com.vallanix.activities.service.ServiceConnector;
import com.vallanix.activities.service.SuccessCallback;
import com.vallanix.activities.singleton.ReservationSteps;
import com.vallanix.activities.utilities.ProgressDialogHelper;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

public class FragmentCampaignDsmartPage extends Fragment {

    /**
     * Campaign key used by the detail request and handed to the terms screen; it must be set
     * before onCreateView runs.
     */
    public String slug;
    public CampaignConfiguration campaignConfiguration;
    /**
     * Filled by the detail callback and null until that response arrives, a case that prepareUI
     * allows for.
     */
    public CampaignConfigurationSlug campaignConfigurationSlug;
    @BindView(R.id.edt_campaign_card_no)
    EditText edt_campaign_card_no;
    @BindView(R.id.iv_campaign_teb_logo)
    ImageView iv_campaign_teb_logo;
    @BindView(R.id.iv_campaign_teb_banner)
    ImageView iv_campaign_teb_banner;
    @BindView(R.id.tv_campaign_terms)
    TextView tv_campaign_terms;
    /**
     * Receives the campaign flags and image URLs written when joining succeeds.
     */
    public ReservationSteps reservationSteps = ReservationSteps.getInstance();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_zubizu, container, false);
        ButterKnife.bind(this, rootView);
        MainActivity.activity.showHeader();
        MainActivity.activity.showFooter();
        // The detail request is asynchronous, so the images appear later. The view fields are
        // bound just above, which lets the callback load into them.
        populateCampaign();
        // Sticky posts keep the latest event, so header and footer subscribers that register after
        // this point still receive the campaign title and the footer selection.
        EventBus.getDefault().postSticky(new HeaderSelectionEvent(HeaderType.HEADER_TYPE_CAMPAIGN_PAGE, "D Smart"));
        EventBus.getDefault().postSticky(new FooterSelectionEvent(FooterType.MYCAMPAIGNS));
        return rootView;
    }

    @OnClick(R.id.tv_campaign_terms)
    public void populateCampaignTerms() {
        FragmentCampaignUseTerms fragmentCampaignUseTerms = new FragmentCampaignUseTerms();
        fragmentCampaignUseTerms.slug = this.slug;
        // The terms screen gets this fragment's slug so it shows the same campaign's terms.
        MainActivity.activity.setNewFragment(fragmentCampaignUseTerms, R.id.contentFL, "", true, true, true, false);
    }

    private void populateCampaign() {
        ServiceConnector.yolcu360API.fetchCampaignDetail(slug).enqueue(new SuccessCallback<CampaignConfigurationSlug>() {
            @Override
            public void onSuccess(CampaignConfigurationSlug response) {

                // A null body leaves the stored detail and both images unchanged.
                if (response != null) {
                    campaignConfigurationSlug = response;
                    Picasso.get().load(campaignConfigurationSlug.bannerUrl).into(iv_campaign_teb_banner);
                    Picasso.get().load(campaignConfigurationSlug.logoUrl).into(iv_campaign_teb_logo);
                }
            }
        });
    }

    @OnClick(R.id.fl_join_campaign)
    public void joinCampaign() {
        // Accepts two or more characters. For example, "7" shows the snackbar, while "74" is
        // passed on to prepareUI.
        if(edt_campaign_card_no.getText().toString() != null && edt_campaign_card_no.getText().length() > 1) {
            prepareUI(edt_campaign_card_no.getText().toString());
        }else{
            MainActivity.activity.showSnackBar(getString(R.string.Dsmart_campaign_number));
        }

    }

    /**
     * Sends the entered code under the "code" key. The progress dialog shown here is dismissed in
     * the success callback.
     */
    private void prepareUI(String activationCode){
        HashMap<String, String> colorMap = new HashMap<String, String>();
        colorMap.put("code", activationCode);
        ProgressDialogHelper.showCircularProgressDialog();
        ServiceConnector.yolcu360API.fetchCampaignDsmart(colorMap).enqueue(new SuccessCallback<Void>() {
            @Override
            public void onSuccess(Void response) {
                try {
                    ProgressDialogHelper.dismiss();
                    // Of the four flags set here, only isDmartCampaign is left true, so later
                    // screens read this campaign as the selected one among them.
                    reservationSteps.isTeb = false;
                    reservationSteps.isZubizu = false;
                    reservationSteps.isTurkcellPreminum = false;
                    reservationSteps.isDmartCampaign = true;
                    // Reads the detail response stored by populateCampaign; if it has not arrived,
                    // the banner and logo are left empty and the search screen still opens.
                    reservationSteps.bannerUrl = campaignConfigurationSlug != null ? campaignConfigurationSlug.bannerUrl : null;
                    reservationSteps.logoUrl = campaignConfigurationSlug != null ? campaignConfigurationSlug.logoUrl : null;
                    // The search screen opens only after the server has accepted the code, because
                    // this runs inside the success callback.
                    FragmentSearch fragSearch = new FragmentSearch();
                    MainActivity.activity.setNewFragment(fragSearch, R.id.contentFL, "", true,true, true, false);

                } catch (Exception ignored) {

                }
            }
        });

    }
}
