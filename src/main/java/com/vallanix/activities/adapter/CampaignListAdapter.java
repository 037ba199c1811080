/*
 * Shows the campaigns in a CampaignConfiguration's campaignListData, one row_campaign row each,
 * with header text, banner and logo. The holder binds the three views. onBindViewHolder fills them
 * for a position and sets a tap listener that passes the whole configuration and the campaign's
 * slug to the callback. getItemCount guards against a missing configuration or list, so binding
 * only happens for entries that exist.
 */
package com.vallanix.activities.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.squareup.picasso.Picasso;
import com.vallanix.R;
import com.vallanix.activities.listener.OnItemClickCallBack;
import com.vallanix.activities.model.response.campaign.CampaignConfiguration;

public class CampaignListAdapter extends RecyclerView.Adapter<CampaignListAdapter.CampaignListViewHolder> {

    private CampaignConfiguration campaignConfiguration;
    private OnItemClickCallBack<CampaignConfiguration> callBack;

    /**
     * The callback is accepted as a raw OnItemClickCallBack and stored in the field typed for
     * CampaignConfiguration.
     */
    public CampaignListAdapter(CampaignConfiguration campaignConfiguration, OnItemClickCallBack onItemClickCallBack) {
        this.campaignConfiguration = campaignConfiguration;
        callBack = onItemClickCallBack;
    }

    @NonNull
    @Override
    public CampaignListViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_campaign, parent, false);
        return new CampaignListViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull CampaignListViewHolder holder, int position) {
        // Nothing here is wrapped in try/catch, unlike the blog adapters; a null header shows as
        // empty text.
        holder.tv_campaign_title.setText(campaignConfiguration.campaignListData.get(position).header);

        // Picasso's into cancels any earlier request for the same ImageView, so a recycled row
        // does not later receive an old banner or logo.
        Picasso.get().load(campaignConfiguration.campaignListData.get(position).bannerUrl).into(holder.iv_campaign);

        Picasso.get().load(campaignConfiguration.campaignListData.get(position).logoUrl).into(holder.iv_logo);

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The receiver gets the whole configuration plus the slug of the tapped campaign,
                // read again at tap time using the position captured at bind.
                callBack.onItemClicked(campaignConfiguration, campaignConfiguration.campaignListData.get(position).slug);
            }
        });
    }

    @Override
    public int getItemCount() {
        // Each link is checked in order, so a null configuration or a null list gives zero rows
        // instead of a NullPointerException.
        if (campaignConfiguration != null && campaignConfiguration.campaignListData != null && campaignConfiguration.campaignListData.size() > 0)
            return campaignConfiguration.campaignListData.size();
        return 0;
    }

    public class CampaignListViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_campaign)
        ImageView iv_campaign;
        @BindView(R.id.iv_logo)
        ImageView iv_logo;
        @BindView(R.id.tv_campaign_title)
        TextView tv_campaign_title;

        public CampaignListViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
