/*
 * Shows a code-entry campaign page on the fragment_zubizu layout, and the list page opens it for
 * slugs containing garanti. On creation it shows a progress dialog and fetches the detail for
 * slug. When the detail arrives it copies the banner and logo URLs into the shared
 * ReservationSteps and loads them into the images. Join sends the entered code through the same
 * service call for zubizu and garanti slugs; the two differ only in which singleton flag is set
 * before search opens. The terms text opens the terms page for the slug.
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

public class FragmentGeneralCampaign extends Fragment {

    @BindView(R.id.iv_campaign_teb_banner)
    ImageView iv_campaign_teb_banner;

    @BindView(R.id.iv_campaign_teb_logo)
    ImageView iv_campaign_teb_logo;

    @BindView(R.id.tv_campaign_terms)
    TextView tv_campaign_terms;

    @BindView(R.id.edt_campaign_card_no)
    EditText edt_campaign_card_no;

    /**
     * Shared singleton, written once when the detail loads and again after a successful join.
     */
    public ReservationSteps reservationSteps = ReservationSteps.getInstance();
    public String slug;
    public CampaignConfiguration campaignConfiguration;
    public CampaignConfigurationSlug campaignConfigurationSlug;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Reuses the Zubizu page layout, so that layout must contain all four bound ids and the
        // join button, or binding throws.
        View view = inflater.inflate(R.layout.fragment_zubizu, container, false);
        ButterKnife.bind(this, view);
        MainActivity.activity.showHeader();
        MainActivity.activity.showFooter();
        populateCampaign();
        EventBus.getDefault().postSticky(new HeaderSelectionEvent(HeaderType.HEADER_TYPE_CAMPAIGN_PAGE));
        EventBus.getDefault().postSticky(new FooterSelectionEvent(FooterType.MYCAMPAIGNS));
        return view;
    }

    @OnClick(R.id.tv_campaign_terms)
    public void populateCampaignTerms() {
        FragmentCampaignUseTerms fragmentCampaignUseTerms = new FragmentCampaignUseTerms();
        fragmentCampaignUseTerms.slug = slug;
        MainActivity.activity.setNewFragment(fragmentCampaignUseTerms, R.id.contentFL, "", true, true, true, false);
    }

    private void populateCampaign() {
        ProgressDialogHelper.showCircularProgressDialog();
        ServiceConnector.yolcu360API.fetchCampaignDetail(slug).enqueue(new SuccessCallback<CampaignConfigurationSlug>() {
            @Override
            public void onSuccess(CampaignConfigurationSlug o) {
                if (o != null) {
                    campaignConfigurationSlug = o;
                    ProgressDialogHelper.dismiss();
                    // The URLs are stored on the singleton as soon as the detail arrives, so they
                    // are already present if the join callback later finds
                    // campaignConfigurationSlug null.
                    reservationSteps.logoUrl = campaignConfigurationSlug.logoUrl;
                    reservationSteps.bannerUrl = campaignConfigurationSlug.bannerUrl;
                    Picasso.get().load(campaignConfigurationSlug.bannerUrl).into(iv_campaign_teb_banner);
                    Picasso.get().load(campaignConfigurationSlug.logoUrl).into(iv_campaign_teb_logo);
                }
            }
        });
    }

    @OnClick(R.id.fl_join_campaign)
    public void joinCampaign() {
        // Any entry of two or more characters is sent: "AB" goes to prepareUI, while "A" or an
        // empty field does nothing and shows no message.
        if (edt_campaign_card_no.getText().toString() != null && edt_campaign_card_no.getText().length() > 1) {
            prepareUI(edt_campaign_card_no.getText().toString());
        }
    }

    private void prepareUI(String code) {
        // Zubizu is tested first, so a slug containing both keywords follows the Zubizu branch; a
        // slug containing neither makes join do nothing.
        if (slug.contains("zubizu")) {
            HashMap<String, String> campaignParams = new HashMap<>();
            // Both branches send the entry as "code" to fetchCampaignGaranti; only the flags set
            // on success differ.
            campaignParams.put("code", code);
            ProgressDialogHelper.showCircularProgressDialog();
            ServiceConnector.yolcu360API.fetchCampaignGaranti(campaignParams).enqueue(new SuccessCallback<Void>() {
                @Override
                public void onSuccess(Void o) {
                    try {
                        ProgressDialogHelper.dismiss();
                        // Of the five campaign flags set here, only isZubizu ends up true, so the
                        // singleton names this one campaign when search opens.
                        reservationSteps.isTurkcellPreminum = false;
                        reservationSteps.isDmartCampaign = false;
                        reservationSteps.isTeb = false;
                        reservationSteps.isGaranti = false;
                        reservationSteps.isZubizu = true;
                        // If the detail has not arrived, campaignConfigurationSlug is null and
                        // the URLs already in the singleton are kept.
                        if (campaignConfigurationSlug != null) {
                            reservationSteps.bannerUrl = campaignConfigurationSlug.bannerUrl;
                            reservationSteps.logoUrl = campaignConfigurationSlug.logoUrl;
                        }
                        FragmentSearch fragmentSearch = new FragmentSearch();
                        MainActivity.activity.setNewFragment(fragmentSearch, R.id.contentFL, "", true, true, true, false);
                    } catch (Exception ignored) {

                    }
                }
            });
        } else if(slug.contains("garanti")){
            HashMap<String, String> campaignParams = new HashMap<>();
            campaignParams.put("code", code);
            ProgressDialogHelper.showCircularProgressDialog();
            ServiceConnector.yolcu360API.fetchCampaignGaranti(campaignParams).enqueue(new SuccessCallback<Void>() {
                @Override
                public void onSuccess(Void o) {
                    try {
                        // Mirrors the Zubizu branch, except that isGaranti ends up true and
                        // isZubizu false.
                        ProgressDialogHelper.dismiss();
                        reservationSteps.isTurkcellPreminum = false;
                        reservationSteps.isDmartCampaign = false;
                        reservationSteps.isTeb = false;
                        reservationSteps.isZubizu = false;
                        reservationSteps.isGaranti = true;
                        if (campaignConfigurationSlug != null) {
                            reservationSteps.bannerUrl = campaignConfigurationSlug.bannerUrl;
                            reservationSteps.logoUrl = campaignConfigurationSlug.logoUrl;
                        }
                        FragmentSearch fragmentSearch = new FragmentSearch();
                        MainActivity.activity.setNewFragment(fragmentSearch, R.id.contentFL, "", true, true, true, false);
                    } catch (Exception ignored) {

                    }
                }
            });
        }
    }
}
