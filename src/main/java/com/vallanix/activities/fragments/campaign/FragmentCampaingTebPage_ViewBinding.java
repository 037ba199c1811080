/*
 * Connects FragmentCampaingTebPage to its layout. The constructor stores the two images, the terms
 * text and the card field on the fragment, and attaches debounced listeners that call terms and
 * joinCampaign. unbind clears those fields and detaches both listeners. The binding is single-use,
 * and a second unbind throws.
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

public class FragmentCampaingTebPage_ViewBinding implements Unbinder {
  private FragmentCampaingTebPage target;

  /**
   * These references are kept only so that unbind can remove the listeners; the join button is
   * never stored on the fragment.
   */
  private View tvCampaignTermsView;

  private View flJoinCampaignView;

  @UiThread
  public FragmentCampaingTebPage_ViewBinding(final FragmentCampaingTebPage target, View source) {
    // Holding the fragment here lets unbind tell a first call from a repeat.
    this.target = target;

    View view;
    target.iv_campaign_teb_banner = Utils.findRequiredViewAsType(source, R.id.iv_campaign_teb_banner, "field 'iv_campaign_teb_banner'", ImageView.class);
    target.iv_campaign_teb_logo = Utils.findRequiredViewAsType(source, R.id.iv_campaign_teb_logo, "field 'iv_campaign_teb_logo'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_campaign_terms, "field 'tv_campaign_terms' and method 'terms'");
    target.tv_campaign_terms = Utils.castView(view, R.id.tv_campaign_terms, "field 'tv_campaign_terms'", TextView.class);
    tvCampaignTermsView = view;
    // DebouncingOnClickListener ignores a click that follows right after one it has already
    // handled, so a quick double tap calls terms only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.terms();
      }
    });
    target.edt_campaign_card_no = Utils.findRequiredViewAsType(source, R.id.edt_campaign_card_no, "field 'edt_campaign_card_no'", EditText.class);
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
    FragmentCampaingTebPage target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_campaign_teb_banner = null;
    target.iv_campaign_teb_logo = null;
    target.tv_campaign_terms = null;
    target.edt_campaign_card_no = null;

    tvCampaignTermsView.setOnClickListener(null);
    tvCampaignTermsView = null;
    flJoinCampaignView.setOnClickListener(null);
    flJoinCampaignView = null;
  }
}
