/*
 * Connects FragmentSettings to its inflated layout: it looks up each required view by id, stores
 * it in the fragment's fields, and routes clicks on the three language rows and three currency
 * rows to the fragment's handlers. The constructor does all the binding at once; unbind reverses
 * it by clearing the fragment's fields and removing every listener. The target and the six clicked
 * views are kept as fields so unbind can reach them, and target doubles as the flag that stops a
 * second unbind.
 */
package com.vallanix.activities.fragments.account;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.vallanix.R;

/**
 * Implements Unbinder so the owner can drop the views when the fragment's view is destroyed.
 */
public class FragmentSettings_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks the bindings as already cleared.
   */
  private FragmentSettings target;

  /**
   * Each of the six View fields holds one clickable row, kept only so unbind can remove its
   * listener.
   */
  private View view7f0a02e6;

  private View view7f0a02dd;

  private View view7f0a02d6;

  private View view7f0a02e7;

  private View view7f0a02e1;

  private View view7f0a02e3;

  @UiThread
  public FragmentSettings_ViewBinding(final FragmentSettings target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from the layout, and the quoted text names the
    // field and method in that error.
    view = Utils.findRequiredView(source, R.id.ll_turkce, "field 'll_turkce' and method 'clickTurkish'");
    target.ll_turkce = Utils.castView(view, R.id.ll_turkce, "field 'll_turkce'", LinearLayout.class);
    view7f0a02e6 = view;
    // A debouncing listener drops a click that arrives before the previous one is handled, so a
    // double tap gives one locale change and one restart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickTurkish();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_english, "field 'll_english' and method 'clicklEnglish'");
    target.ll_english = Utils.castView(view, R.id.ll_english, "field 'll_english'", LinearLayout.class);
    view7f0a02dd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clicklEnglish();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_deutsch, "field 'll_deutsch' and method 'clickDeutsch'");
    target.ll_deutsch = Utils.castView(view, R.id.ll_deutsch, "field 'll_deutsch'", LinearLayout.class);
    view7f0a02d6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickDeutsch();
      }
    });
    // The six tick icons are bound as fields only, with no listener, since the fragment just
    // toggles their visibility.
    target.iv_bluetic_turkish = Utils.findRequiredViewAsType(source, R.id.iv_bluetic_turkish, "field 'iv_bluetic_turkish'", ImageView.class);
    target.iv_bluetic_english = Utils.findRequiredViewAsType(source, R.id.iv_bluetic_english, "field 'iv_bluetic_english'", ImageView.class);
    target.iv_bluetic_deutsch = Utils.findRequiredViewAsType(source, R.id.iv_bluetic_deutsch, "field 'iv_bluetic_deutsch'", ImageView.class);
    target.iv_bluetic_euro = Utils.findRequiredViewAsType(source, R.id.iv_bluetic_euro, "field 'iv_bluetic_euro'", ImageView.class);
    target.iv_bluetic_turkish_lira = Utils.findRequiredViewAsType(source, R.id.iv_bluetic_turkish_lira, "field 'iv_bluetic_turkish_lira'", ImageView.class);
    target.iv_bluetic_usd = Utils.findRequiredViewAsType(source, R.id.iv_bluetic_usd, "field 'iv_bluetic_usd'", ImageView.class);
    // The currency rows get a listener but no field, because the fragment never reads them
    // directly.
    view = Utils.findRequiredView(source, R.id.ll_turkish_lira, "method 'clickTurkishLira'");
    view7f0a02e7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickTurkishLira();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_euro_currency, "method 'clickEuroCurrency'");
    view7f0a02e1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickEuroCurrency();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_usd_currency, "method 'clickUsdCurrency'");
    view7f0a02e3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickUsdCurrency();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FragmentSettings target = this.target;
    // Calling unbind twice throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fragment's fields lets the old views be collected while the fragment instance
    // itself survives.
    target.ll_turkce = null;
    target.ll_english = null;
    target.ll_deutsch = null;
    target.iv_bluetic_turkish = null;
    target.iv_bluetic_english = null;
    target.iv_bluetic_deutsch = null;
    target.iv_bluetic_euro = null;
    target.iv_bluetic_turkish_lira = null;
    target.iv_bluetic_usd = null;

    // Removing each listener drops the anonymous class's reference to the fragment held by the
    // view.
    view7f0a02e6.setOnClickListener(null);
    view7f0a02e6 = null;
    view7f0a02dd.setOnClickListener(null);
    view7f0a02dd = null;
    view7f0a02d6.setOnClickListener(null);
    view7f0a02d6 = null;
    view7f0a02e7.setOnClickListener(null);
    view7f0a02e7 = null;
    view7f0a02e1.setOnClickListener(null);
    view7f0a02e1 = null;
    view7f0a02e3.setOnClickListener(null);
    view7f0a02e3 = null;
  }
}
