/*
 * Shows the list of campaigns and opens a detail page for the one tapped. onCreateView binds the
 * views, shows the header and footer, posts header and footer selection events and starts the
 * configuration request. The adapter is created only when that request returns a non-null body, so
 * until then the list shows nothing. Taps arrive in onItemClicked with a slug-like message, which
 * picks the detail fragment by substring and hands it the slug and the cached configuration.
 */
package com.vallanix.activities.fragments.campaign;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.vallanix.R;
import com.vallanix.activities.activities.MainActivity;
import com.vallanix.activities.adapter.CampaignListAdapter;
import com.vallanix.activities.enums.FooterType;
import com.vallanix.activities.enums.HeaderType;
import com.vallanix.activities.events.FooterSelectionEvent;
import com.vallanix.activities.events.HeaderSelectionEvent;
import com.vallanix.activities.listener.OnItemClickCallBack;
import com.vallanix.activities.model.response.campaign.CampaignConfiguration;
import com.vallanix.activities.service.ServiceConnector;
import com.vallanix.activities.service.SuccessCallback;
import com.vallanix.activities.utilities.ProgressDialogHelper;

import org.greenrobot.eventbus.EventBus;

import java.util.Locale;

public class FragmentCampainListPage extends Fragment implements OnItemClickCallBack {

    @BindView(R.id.rv_campaign_list)
    RecyclerView rv_campaign_list;
    /**
     * Both are set together in the success callback, so every item the list can show comes from
     * the same configuration that onItemClicked later passes on.
     */
    public CampaignListAdapter campaignListAdapter;
    public CampaignConfiguration campaignConfiguration;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_campaign_list, container, false);
        ButterKnife.bind(this, view);
        MainActivity.activity.showHeader();
        MainActivity.activity.showFooter();
        // Sticky events stay on the bus, so header and footer subscribers that register later
        // still receive the campaign-page selection.
        EventBus.getDefault().postSticky(new HeaderSelectionEvent(HeaderType.HEADER_TYPE_CAMPAIGN_PAGE));
        rv_campaign_list.setLayoutManager(new LinearLayoutManager(MainActivity.activity, RecyclerView.VERTICAL, false));
        populateCampaings();
        EventBus.getDefault().postSticky(new FooterSelectionEvent(FooterType.MYCAMPAIGNS));
        return view;
    }

    public void populateCampaings() {
        // The dialog is dismissed in onSuccess before the null check, so an empty body still
        // closes it.
        ProgressDialogHelper.showCircularProgressDialog();
        ServiceConnector.yolcu360API.fetchCampaignConfiguration().enqueue(new SuccessCallback<CampaignConfiguration>() {
            @Override
            public void onSuccess(CampaignConfiguration o) {
                ProgressDialogHelper.dismiss();
                if (o != null) {
                    campaignConfiguration = o;
                    campaignListAdapter = new CampaignListAdapter(campaignConfiguration, FragmentCampainListPage.this);
                    rv_campaign_list.setAdapter(campaignListAdapter);
                }
            }
        });
    }

    @Override
    public void onItemClicked(Object object, String message) {
        // Lower-casing with Locale.ENGLISH makes the keyword match case-insensitive without
        // locale-specific letter rules; e.g. "Zubizu-Card" becomes "zubizu-card" and takes the
        // zubizu branch.
        if (message != null && !message.equalsIgnoreCase("")) {
            message = message.toLowerCase(Locale.ENGLISH);
        }
        // Checks run in order and the first substring hit wins: a slug containing both "zubizu"
        // and "teb" opens the Zubizu page, and "turkcell-platinum" is tested before
        // "turkcell-bip".
        if (message.contains("turkcell-platinum")){
            FragmentCampaignTurkcellPage fragmentCampaignTurkcellPage = new FragmentCampaignTurkcellPage();
            fragmentCampaignTurkcellPage.slug = message;
            fragmentCampaignTurkcellPage.campaignConfiguration = this.campaignConfiguration;
            // Every branch shows its page in the contentFL container with the same setNewFragment
            // arguments; only the fragment type differs.
            MainActivity.activity.setNewFragment(fragmentCampaignTurkcellPage, R.id.contentFL, "", true, true, true, false);
        }else if (message.contains("dsmart")){
            FragmentCampaignDsmartPage fragmentCampaignDsmartPage = new FragmentCampaignDsmartPage();
            fragmentCampaignDsmartPage.slug = message;
            fragmentCampaignDsmartPage.campaignConfiguration = this.campaignConfiguration;
            MainActivity.activity.setNewFragment(fragmentCampaignDsmartPage, R.id.contentFL, "", true, true, true, false);
        } else if (message.contains("zubizu")){
            FragmentCampaignZubizuPage fragmentCampaignZubizuPage = new FragmentCampaignZubizuPage();
            fragmentCampaignZubizuPage.slug = message;
            fragmentCampaignZubizuPage.campaignConfiguration = this.campaignConfiguration;
            MainActivity.activity.setNewFragment(fragmentCampaignZubizuPage, R.id.contentFL, "", true, true, true, false);
        }else if (message.contains("teb")){
            FragmentCampaingTebPage fragmentCampaignTebPage = new FragmentCampaingTebPage();
            fragmentCampaignTebPage.slug = message;
            fragmentCampaignTebPage.campaignConfiguration = this.campaignConfiguration;
            MainActivity.activity.setNewFragment(fragmentCampaignTebPage, R.id.contentFL, "", true, true, true, false);
        } else if(message.contains("garanti")){
            FragmentGeneralCampaign fragmentGeneralCampaign = new FragmentGeneralCampaign();
            fragmentGeneralCampaign.slug = message;
            fragmentGeneralCampaign.campaignConfiguration = this.campaignConfiguration;
            MainActivity.activity.setNewFragment(fragmentGeneralCampaign, R.id.contentFL, "", true, true, true, false);
        }else if (message.contains("turkcell-bip")){
            // Unlike the other branches, this page receives only the slug and not the
            // configuration.
            FragmentCampaignTurkcellBipPage fragmentCampaignTurkcellBipPage = new FragmentCampaignTurkcellBipPage();
            fragmentCampaignTurkcellBipPage.slug = message;
            MainActivity.activity.setNewFragment(fragmentCampaignTurkcellBipPage, R.id.contentFL, "", true, true, true, false);
        } else {
            FragmentCampaignZubizuPage fragmentCampaignZubizuPage = new FragmentCampaignZubizuPage();
            fragmentCampaignZubizuPage.slug = message;
            fragmentCampaignZubizuPage.campaignConfiguration = this.campaignConfiguration;
            MainActivity.activity.setNewFragment(fragmentCampaignZubizuPage, R.id.contentFL, "", true, true, true, false);
        }

    }
}
