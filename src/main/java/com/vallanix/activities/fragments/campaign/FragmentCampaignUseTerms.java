/*
 * Shows a campaign's terms. After the view is bound it fetches the detail for slug, and prepareUI
 * fills two images, a title, the header through a sticky event, and a WebView with the terms HTML.
 * The caller must set slug before the view is created, as both campaign pages in this package do.
 * The fetched detail is stored in campaignConfigurationSlug, which nothing else in this class
 * reads.
 */
package com.vallanix.activities.fragments.campaign;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.squareup.picasso.Picasso;
import com.vallanix.R;
import com.vallanix.activities.activities.MainActivity;
import com.vallanix.activities.enums.HeaderType;
import com.vallanix.activities.events.HeaderSelectionEvent;
import com.vallanix.activities.model.response.campaign.CampaignConfigurationSlug;
import com.vallanix.activities.service.ServiceConnector;
import com.vallanix.activities.service.SuccessCallback;
import com.vallanix.activities.utilities.ProgressDialogHelper;

import org.greenrobot.eventbus.EventBus;

public class FragmentCampaignUseTerms extends Fragment {
    @BindView(R.id.iv_campaign_logo)
    ImageView iv_campaign_logo;
    @BindView(R.id.iv_campaign_temr_logo)
    ImageView iv_campaign_temr_logo;
    @BindView(R.id.tv_campaign_title)
    TextView tv_campaign_title;
    @BindView(R.id.wv_campaign_terms_content)
    WebView wv_campaign_terms_content;
    public String slug;
    public CampaignConfigurationSlug campaignConfigurationSlug;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_campaign_use_terms, container, false);
        ButterKnife.bind(this, view);
        MainActivity.activity.showHeader();
        MainActivity.activity.showHeader();
        populateCampaign();
        return view;
    }

    /**
     * The progress dialog is dismissed on every success call, even one with a null body, but
     * prepareUI runs only for a non-null detail.
     */
    private void populateCampaign() {
        ProgressDialogHelper.showCircularProgressDialog();
        ServiceConnector.yolcu360API.fetchCampaignDetail(slug).enqueue(new SuccessCallback<CampaignConfigurationSlug>() {
            @Override
            public void onSuccess(CampaignConfigurationSlug campaignDetail) {
                ProgressDialogHelper.dismiss();
                if (campaignDetail != null) {
                    campaignConfigurationSlug = campaignDetail;
                    prepareUI(campaignConfigurationSlug);
                }
            }
        });
    }

    private void prepareUI(CampaignConfigurationSlug campaignConfigurationSlug) {
        // The banner URL goes to iv_campaign_logo and the logo URL goes to iv_campaign_temr_logo.
        Picasso.get().load(campaignConfigurationSlug.bannerUrl).into(iv_campaign_logo);
        Picasso.get().load(campaignConfigurationSlug.logoUrl).into(iv_campaign_temr_logo);
        tv_campaign_title.setText(campaignConfigurationSlug.header);
        // The header text comes from the fetched detail, so the header changes only after the
        // response arrives.
        EventBus.getDefault().postSticky(new HeaderSelectionEvent(HeaderType.HEADER_TYPE_CAMPAIGN_TERMS, campaignConfigurationSlug.header));
        wv_campaign_terms_content.getSettings().setDefaultFontSize(14);
        // JavaScript in the terms HTML runs, and with the next setting it may open windows without
        // a user gesture.
        wv_campaign_terms_content.getSettings().setJavaScriptEnabled(true);
        wv_campaign_terms_content.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        wv_campaign_terms_content.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        wv_campaign_terms_content.getSettings().setUseWideViewPort(false);
        // With a null base URL the HTML is loaded from a string, so relative links in it have no
        // site to resolve against. terms is trimmed first, so it must be non-null here.
        wv_campaign_terms_content.loadDataWithBaseURL(null, campaignConfigurationSlug.terms.trim(), "text/html", "utf-8", null);
        // A transparent background lets whatever is behind the WebView in the layout show through.
        wv_campaign_terms_content.setBackgroundColor(Color.TRANSPARENT);
    }
}
