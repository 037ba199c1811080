/*
 * Connects a FragmentGeneralCampaign to its inflated layout. The constructor looks up views by
 * resource id, stores four of them in the fragment's fields, and attaches debounced click
 * listeners. A tap on the terms text calls populateCampaignTerms and a tap on the join frame calls
 * joinCampaign. unbind reverses all of this and can succeed only once per binding.
 */
package com.vallanix.activities.fragments.campaign;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.vallanix.R;

public class FragmentGeneralCampaign_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses null here to detect a second call.
   */
  private FragmentGeneralCampaign target;

  /**
   * Held only so unbind can detach its click listener.
   */
  private View tvCampaignTermsView;

  /**
   * The join frame, also kept only for detaching its listener in unbind.
   */
  private View flJoinCampaignView;

  @UiThread
  public FragmentGeneralCampaign_ViewBinding(final FragmentGeneralCampaign target, View source) {
    this.target = target;

    target.iv_campaign_teb_banner = Utils.findRequiredViewAsType(source, R.id.iv_campaign_teb_banner, "field 'iv_campaign_teb_banner'", ImageView.class);
    target.iv_campaign_teb_logo = Utils.findRequiredViewAsType(source, R.id.iv_campaign_teb_logo, "field 'iv_campaign_teb_logo'", ImageView.class);
    View view;
    // One lookup serves both the field and the click handler, so the error text names both in case
    // the id is absent from the layout.
    view = Utils.findRequiredView(source, R.id.tv_campaign_terms, "field 'tv_campaign_terms' and method 'populateCampaignTerms'");
    target.tv_campaign_terms = Utils.castView(view, R.id.tv_campaign_terms, "field 'tv_campaign_terms'", TextView.class);
    tvCampaignTermsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.populateCampaignTerms();
      }
    });
    target.edt_campaign_card_no = Utils.findRequiredViewAsType(source, R.id.edt_campaign_card_no, "field 'edt_campaign_card_no'", EditText.class);
    // This view has no field on the fragment and is looked up only to receive a click listener.
    view = Utils.findRequiredView(source, R.id.fl_join_campaign, "method 'joinCampaign'");
    flJoinCampaignView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.joinCampaign();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FragmentGeneralCampaign target = this.target;
    // A second unbind throws rather than doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_campaign_teb_banner = null;
    target.iv_campaign_teb_logo = null;
    target.tv_campaign_terms = null;
    target.edt_campaign_card_no = null;

    // Clearing the listeners drops the views' references to the anonymous listeners, which hold
    // the fragment.
    tvCampaignTermsView.setOnClickListener(null);
    tvCampaignTermsView = null;
    flJoinCampaignView.setOnClickListener(null);
    flJoinCampaignView = null;
  }
}
