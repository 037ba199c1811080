/*
 * Connects FragmentFooter to its layout. The constructor looks up each view by id, stores it in
 * the matching fragment field and attaches click listeners that call the fragment's handlers;
 * unbind reverses all of this. Each of the three tab listeners calls onFooterMenuClicked and then
 * that tab's page method, so the highlight is set before navigation starts. The blog row and the
 * campaign frame are wired differently. The five view fields keep the clickable views so that
 * unbind can detach their listeners, and unbind can succeed only once.
 */
package com.vallanix.activities.main;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.vallanix.R;

public class FragmentFooter_ViewBinding implements Unbinder {
  private FragmentFooter target;

  /**
   * These five fields exist only so unbind can remove the click listener from each clickable view.
   */
  private View view7f0901d7;

  private View view7f0901fc;

  private View view7f09020c;

  private View view7f0901d8;

  private View view7f0900ec;

  @UiThread
  public FragmentFooter_ViewBinding(final FragmentFooter target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ll_another_footer, "field 'll_another_footer', method 'onFooterMenuClicked', and method 'clickAnotherPage'");
    target.ll_another_footer = Utils.castView(view, R.id.ll_another_footer, "field 'll_another_footer'", LinearLayout.class);
    view7f0901d7 = view;
    // The debouncing listener ignores a click that arrives before it has re-enabled itself, so a
    // quick double tap does not navigate twice. onFooterMenuClicked runs before clickAnotherPage,
    // so the tab highlight is applied before the page swap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onFooterMenuClicked(clicked);
        target.clickAnotherPage();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_my_account_footer, "field 'll_my_account_footer', method 'onFooterMenuClicked', and method 'clickMyAccountPage'");
    target.ll_my_account_footer = Utils.castView(view, R.id.ll_my_account_footer, "field 'll_my_account_footer'", LinearLayout.class);
    view7f0901fc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onFooterMenuClicked(clicked);
        target.clickMyAccountPage();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_search_footer, "field 'll_search_footer', method 'onFooterMenuClicked', and method 'clickSearchPage'");
    target.ll_search_footer = Utils.castView(view, R.id.ll_search_footer, "field 'll_search_footer'", LinearLayout.class);
    view7f09020c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onFooterMenuClicked(clicked);
        target.clickSearchPage();
      }
    });
    // The blog row calls only clickedBlogPage and not onFooterMenuClicked, so tapping it leaves
    // the tab highlight unchanged.
    view = Utils.findRequiredView(source, R.id.ll_blog, "field 'll_blog' and method 'clickedBlogPage'");
    target.ll_blog = Utils.castView(view, R.id.ll_blog, "field 'll_blog'", LinearLayout.class);
    view7f0901d8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.clickedBlogPage();
      }
    });
    // Display-only views: each is looked up and cast in one call, and none has a listener, so no
    // copy is kept in a view field.
    target.iv_another_icon = Utils.findRequiredViewAsType(source, R.id.iv_another_icon_footer, "field 'iv_another_icon'", ImageView.class);
    target.iv_myaccount_icon = Utils.findRequiredViewAsType(source, R.id.iv_my_account_icon_footer, "field 'iv_myaccount_icon'", ImageView.class);
    target.iv_blog_icon = Utils.findRequiredViewAsType(source, R.id.iv_blog_icon, "field 'iv_blog_icon'", ImageView.class);
    target.iv_campaign_icon = Utils.findRequiredViewAsType(source, R.id.iv_campaign_icon, "field 'iv_campaign_icon'", ImageView.class);
    target.iv_search_icon = Utils.findRequiredViewAsType(source, R.id.iv_search_icon_footer, "field 'iv_search_icon'", ImageView.class);
    target.fl_campaign_size = Utils.findRequiredViewAsType(source, R.id.fl_campaign_size, "field 'fl_campaign_size'", FrameLayout.class);
    target.tv_campaignSize = Utils.findRequiredViewAsType(source, R.id.tv_campaignSize, "field 'tv_campaignSize'", TextView.class);
    target.tv_blog_icon = Utils.findRequiredViewAsType(source, R.id.tv_blog_icon, "field 'tv_blog_icon'", TextView.class);
    target.tv_another = Utils.findRequiredViewAsType(source, R.id.tv_another, "field 'tv_another'", TextView.class);
    target.tv_account = Utils.findRequiredViewAsType(source, R.id.tv_account, "field 'tv_account'", TextView.class);
    target.tv_campaign = Utils.findRequiredViewAsType(source, R.id.tv_campaign, "field 'tv_campaign'", TextView.class);
    target.tv_search = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'tv_search'", TextView.class);
    target.view_search = Utils.findRequiredView(source, R.id.view_search, "field 'view_search'");
    target.view_account = Utils.findRequiredView(source, R.id.view_account, "field 'view_account'");
    target.view_campaign = Utils.findRequiredView(source, R.id.view_campaign, "field 'view_campaign'");
    target.view_blog = Utils.findRequiredView(source, R.id.view_blog, "field 'view_blog'");
    target.view_another = Utils.findRequiredView(source, R.id.view_another, "field 'view_another'");
    // fl_campaign has no field in FragmentFooter and is kept only in view7f0900ec. Its listener
    // runs onFooterMenuClicked, which sets campaignClicked and highlights the campaign tab, before
    // clickCampaignPage opens the campaign list.
    view = Utils.findRequiredView(source, R.id.fl_campaign, "method 'onFooterMenuClicked' and method 'clickCampaignPage'");
    view7f0900ec = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onFooterMenuClicked(clicked);
        target.clickCampaignPage();
      }
    });
  }

  /**
   * target is cleared first, so a second call finds it null and throws instead of touching the
   * views again. Subclasses that override this must call it, as CallSuper requires.
   */
  @Override
  @CallSuper
  public void unbind() {
    FragmentFooter target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the fragment's references to every bound view.
    target.ll_another_footer = null;
    target.ll_my_account_footer = null;
    target.ll_search_footer = null;
    target.ll_blog = null;
    target.iv_another_icon = null;
    target.iv_myaccount_icon = null;
    target.iv_blog_icon = null;
    target.iv_campaign_icon = null;
    target.iv_search_icon = null;
    target.fl_campaign_size = null;
    target.tv_campaignSize = null;
    target.tv_blog_icon = null;
    target.tv_another = null;
    target.tv_account = null;
    target.tv_campaign = null;
    target.tv_search = null;
    target.view_search = null;
    target.view_account = null;
    target.view_campaign = null;
    target.view_blog = null;
    target.view_another = null;

    // Each anonymous listener holds the final target captured in the constructor. Removing the
    // listeners is what stops these views from referencing the fragment.
    view7f0901d7.setOnClickListener(null);
    view7f0901d7 = null;
    view7f0901fc.setOnClickListener(null);
    view7f0901fc = null;
    view7f09020c.setOnClickListener(null);
    view7f09020c = null;
    view7f0901d8.setOnClickListener(null);
    view7f0901d8 = null;
    view7f0900ec.setOnClickListener(null);
    view7f0900ec = null;
  }
}
