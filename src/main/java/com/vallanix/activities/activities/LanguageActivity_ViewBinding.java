/*
 * Connects LanguageActivity to its layout by finding the two language rows by id, storing them in
 * the activity's fields and attaching debouncing click listeners that call populateTurkce or
 * populateEnglish. It keeps the activity and both views so unbind can clear the fields and detach
 * the listeners.
 */
package com.vallanix.activities.activities;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.vallanix.R;

public class LanguageActivity_ViewBinding implements Unbinder {
  private LanguageActivity target;

  private View turkceView;

  private View englishView;

  @UiThread
  public LanguageActivity_ViewBinding(LanguageActivity target) {
    // With only the activity given, the window's decor view is the root searched, so the content
    // view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LanguageActivity_ViewBinding(final LanguageActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, and the description string goes into that error
    // message.
    view = Utils.findRequiredView(source, R.id.ll_turkce, "field 'll_turkce' and method 'populateTurkce'");
    target.ll_turkce = Utils.castView(view, R.id.ll_turkce, "field 'll_turkce'", LinearLayout.class);
    turkceView = view;
    // The debouncing listener ignores rapid repeat clicks, so a double tap starts MainActivity
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.populateTurkce();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_english, "field 'll_english' and method 'populateEnglish'");
    target.ll_english = Utils.castView(view, R.id.ll_english, "field 'll_english'", LinearLayout.class);
    englishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.populateEnglish();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LanguageActivity target = this.target;
    // A second unbind throws, because the first has already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_turkce = null;
    target.ll_english = null;

    turkceView.setOnClickListener(null);
    turkceView = null;
    englishView.setOnClickListener(null);
    englishView = null;
  }
}
