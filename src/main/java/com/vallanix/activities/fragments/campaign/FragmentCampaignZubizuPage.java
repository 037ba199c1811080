/*
 * Shows a campaign page where a typed code either activates a promotion or joins the campaign,
 * depending on its text. onCreateView binds the views, starts the detail fetch for slug and posts
 * sticky header and footer events. The fetched banner and logo are shown and copied into the
 * shared ReservationSteps singleton as soon as they arrive. joinCampaign sends "yaz05", in any
 * letter case, to prepareCampaign, which persists a promo flag and shows a dialog. Any other code
 * of two or more characters goes to prepareUI, which sets campaign flags and opens FragmentSearch.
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

import com.orhanobut.hawk.Hawk;
import com.squareup.picasso.Picasso;
import com.vallanix.R;
import com.vallanix.activities.activities.MainActivity;
import com.vallanix.activities.enums.DialogType;
import com.vallanix.activities.enums.FooterType;
import com.vallanix.activities.enums.HeaderType;
import com.vallanix.activities.events.FooterSelectionEvent;
import com.vallanix.activities.events.HeaderSelectionEvent;
import com.vallanix.activities.fragments.search.FragmentSearch;
import com.vallanix.activities.model.Yolcu350PromoCode;
import com.vallanix.activities.model.Yolcu360PromoCodeResponse;
import com.vallanix.activities.model.response.campaign.CampaignConfiguration;
import com.vallanix.activities.model.response.campaign.CampaignConfigurationSlug;
import com.vallanix.activities.service.ServiceConnector;
import com.vallanix.activities.service.SuccessCallback;
import com.vallanix.activities.singleton.ReservationSteps;
import com.vallanix.activities.utilities.ProgressDialogHelper;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;

public class FragmentCampaignZubizuPage extends Fragment {
    @BindView(R.id.edt_campaign_card_no)
    EditText edt_campaign_card_no;
    @BindView(R.id.tv_campaign_terms)
    TextView tv_campaign_terms;
    @BindView(R.id.iv_campaign_teb_logo)
    ImageView iv_campaign_teb_logo;
    @BindView(R.id.iv_campaign_teb_banner)
    ImageView iv_campaign_teb_banner;
    /**
     * Must be set before the view is created, because populateCampaign and the terms screen both
     * fetch the detail with it.
     */
    public String slug;
    public CampaignConfigurationSlug campaignConfigurationSlug;
    public CampaignConfiguration campaignConfiguration;
    /**
     * Shared instance. populateCampaign, prepareCampaign and prepareUI all write campaign state
     * into it.
     */
    public ReservationSteps reservationSteps = ReservationSteps.getInstance();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_zubizu, container, false);
        ButterKnife.bind(this, view);
        MainActivity.activity.showHeader();
        MainActivity.activity.showFooter();
        // populateCampaign runs after ButterKnife.bind because its callback loads images into the
        // bound views.
        populateCampaign();
        EventBus.getDefault().postSticky(new HeaderSelectionEvent(HeaderType.HEADER_TYPE_CAMPAIGN_PAGE, "Zubizu"));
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
            public void onSuccess(CampaignConfigurationSlug campaignDetail) {
                if (campaignDetail != null) {
                    campaignConfigurationSlug = campaignDetail;
                    ProgressDialogHelper.dismiss();
                    // The URLs are copied here as well as in prepareUI, so they reach
                    // ReservationSteps whichever of the two responses arrives first.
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
        // The length must exceed 1, so an empty field or a single character shows the message and
        // sends nothing.
        if (edt_campaign_card_no.getText().toString() != null && edt_campaign_card_no.getText().length() > 1) {
            String campaignCode = edt_campaign_card_no.getText().toString();
            // "yaz05" is activated as a promo code rather than as a Zubizu code
            if (campaignCode.equalsIgnoreCase("yaz05")) {
                // The literal lowercase code is sent, so "YAZ05" typed by the user is submitted as
                // "yaz05".
                prepareCampaign("yaz05");
            } else {
                prepareUI(campaignCode);
            }
        } else {
            MainActivity.activity.showSnackBar(getString(R.string.Campaign_Password_Valid));
        }
    }

    private void prepareCampaign(String s) {
        ProgressDialogHelper.showCircularProgressDialog();
        Yolcu350PromoCode yolcu350PromoCode = new Yolcu350PromoCode();
        yolcu350PromoCode.code = s;
        // On success this path stays on the current page and shows a dialog, unlike prepareUI,
        // which navigates to search.
        ServiceConnector.yolcu360API.fetchPromotionActivate(yolcu350PromoCode).enqueue(new SuccessCallback<Yolcu360PromoCodeResponse>() {
            @Override
            public void onSuccess(Yolcu360PromoCodeResponse result) {
                ProgressDialogHelper.dismiss();
                // Hawk persists this flag under the key isPromoCodeActive, so it outlives this
                // fragment.
                Hawk.put("isPromoCodeActive", true);
                reservationSteps.isYolcuSummerCampaign = true;
                MainActivity.activity.showCustomDialog("", DialogType.DIALOG_SUCCESS, getString(R.string.promo_code_success), true);
            }

            @Override
            public void onFailure(Call<Yolcu360PromoCodeResponse> call, Throwable e) {
                // Only defers to SuccessCallback's own failure handling.
                super.onFailure(call, e);
            }
        });
    }

    private void prepareUI(String campaignCode) {
        // The code is sent as a single-entry map under the key "code".
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("code", campaignCode);
        ProgressDialogHelper.showCircularProgressDialog();
        ServiceConnector.yolcu360API.fetchCampaignZubizu(hashMap).enqueue(new SuccessCallback<Void>() {
            @Override
            public void onSuccess(Void data) {
                try {
                    ProgressDialogHelper.dismiss();
                    // Only four flags are written here, so isGaranti, isTurkcellBip and
                    // isYolcuSummerCampaign keep whatever values they already had.
                    reservationSteps.isTurkcellPreminum = false;
                    reservationSteps.isDmartCampaign = false;
                    reservationSteps.isTeb = false;
                    reservationSteps.isZubizu = true;
                    // campaignConfigurationSlug is null if the detail fetch has not returned yet.
                    // The banner and logo are then copied by populateCampaign when it returns.
                    if (campaignConfigurationSlug != null) {
                        reservationSteps.bannerUrl = campaignConfigurationSlug.bannerUrl;
                        reservationSteps.logoUrl = campaignConfigurationSlug.logoUrl;
                    }
                    FragmentSearch fragmentSearch = new FragmentSearch();
                    MainActivity.activity.setNewFragment(fragmentSearch, R.id.contentFL, "", true, true, true, false);
                } catch (Exception e) {

                }
            }
        });
    }
}
