/*
 * Shows the TEB campaign page. On creation it requests the campaign detail for slug and loads the
 * banner and logo into the two images. Tapping join accepts exactly six characters from the card
 * field and sends them as the bin parameter. On success it marks the shared ReservationSteps
 * singleton as a TEB reservation, copies the detail URLs and opens search. The caller must set
 * slug before the view is created, because populateCampaign reads it in onCreateView, and the
 * terms tap passes the same slug on.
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
import com.vallanix.activities.enums.HeaderType;
import com.vallanix.activities.events.HeaderSelectionEvent;
import com.vallanix.activities.fragments.search.FragmentSearch;
import com.vallanix.activities.model.response.campaign.CampaignConfiguration;
import com.vallanix.activities.model.response.campaign.CampaignConfigurationSlug;
import com.vallanix.activities.service.ServiceConnector;
import com.vallanix.activities.service.SuccessCallback;
import com.vallanix.activities.singleton.ReservationSteps;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

public class FragmentCampaingTebPage extends Fragment {
    
    @BindView(R.id.iv_campaign_teb_banner)
    ImageView iv_campaign_teb_banner;
    
    @BindView(R.id.iv_campaign_teb_logo)
    ImageView iv_campaign_teb_logo;
    
    @BindView(R.id.tv_campaign_terms)
    TextView tv_campaign_terms;

    @BindView(R.id.edt_campaign_card_no)
    EditText edt_campaign_card_no;
    
    /**
     * Shared singleton; prepareUI writes the campaign flags and image URLs into it before search
     * opens.
     */
    public ReservationSteps reservationSteps = ReservationSteps.getInstance();
    public String slug;
    public CampaignConfiguration campaignConfiguration;
    /**
     * Stays null until fetchCampaignDetail succeeds with a body.
     */
    public CampaignConfigurationSlug campaignConfigurationSlug;
    /**
     * Holds the last six-character entry that was passed to prepareUI.
     */
    String binNo;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_campaign_teb, container, false);
        ButterKnife.bind(this, view);
        MainActivity.activity.showHeader();
        EventBus.getDefault().postSticky(new HeaderSelectionEvent(HeaderType.HEADER_TYPE_CAMPAIGN_PAGE, "Teb"));
        populateCampaign();
        return view;
    }

    private void populateCampaign(){
        ServiceConnector.yolcu360API.fetchCampaignDetail(slug).enqueue(new SuccessCallback<CampaignConfigurationSlug>() {
            @Override
            public void onSuccess(CampaignConfigurationSlug o) {
                if (o != null) {
                    campaignConfigurationSlug = o;
                    Picasso.get().load(campaignConfigurationSlug.bannerUrl).into(iv_campaign_teb_banner);
                    Picasso.get().load(campaignConfigurationSlug.logoUrl).into(iv_campaign_teb_logo);
                }
            }
        });
    }
    
    @OnClick(R.id.fl_join_campaign)
    public void joinCampaign(){
        // Length counts characters, not digits: "123456" is sent, while "12345" shows the
        // invalid-card message without calling the service.
        if (edt_campaign_card_no.getText().length() == 6){
            binNo = edt_campaign_card_no.getText().toString();
            prepareUI(binNo);
        }else{
            MainActivity.activity.showSnackBar(getString(R.string.Teb_Card_no_valid));
        }
    }
    
    @OnClick(R.id.tv_campaign_terms)
    public void terms(){
        FragmentCampaignUseTerms fragmentCampaignUseTerms = new FragmentCampaignUseTerms();
        fragmentCampaignUseTerms.slug = slug;
        MainActivity.activity.setNewFragment(fragmentCampaignUseTerms, R.id.contentFL, "", true, true, true,false);
    }

    private void prepareUI(String binNo){
        HashMap<String, String> campaignParams = new HashMap<>();
        // The card prefix goes to the service as the single map entry "bin".
        campaignParams.put("bin", binNo);
        ServiceConnector.yolcu360API.fetchCampaignTeb(campaignParams).enqueue(new SuccessCallback<Void>() {
            @Override
            public void onSuccess(Void o) {
                // If campaignConfigurationSlug is still null, search opens without the banner and
                // logo URLs.
                try{
                    // Resets isTurkcellPreminum, isZubizu and isDmartCampaign before setting
                    // isTeb, so a campaign chosen earlier does not carry into this search.
                    reservationSteps.isTurkcellPreminum = false;
                    reservationSteps.isZubizu = false;
                    reservationSteps.isDmartCampaign = false;
                    reservationSteps.isTeb = true;
                    reservationSteps.bannerUrl = campaignConfigurationSlug != null ? campaignConfigurationSlug.bannerUrl : null;
                    reservationSteps.logoUrl = campaignConfigurationSlug != null ? campaignConfigurationSlug.logoUrl : null;
                    FragmentSearch fragmentSearch = new FragmentSearch();
                    MainActivity.activity.setNewFragment(fragmentSearch, R.id.contentFL, "", true, true, true,false);
                }catch (Exception ignored){

                }
            }
        });
    }
}
