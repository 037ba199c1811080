/*
 * Connects the account main page layout to FragmentAccountMainPage. The constructor stores six
 * views in the fragment's fields. It also attaches a debounced click listener on the log-out area
 * that calls clickedLogOutAreaLinearLayout. Only that view is kept here, so unbind can remove its
 * listener after clearing the fragment's fields. A second unbind throws IllegalStateException.
 */
package com.vallanix.activities.fragments.account;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.vallanix.R;

public class FragmentAccountMainPage_ViewBinding implements Unbinder {
  private FragmentAccountMainPage target;

  private View logOutAreaView;

  @UiThread
  public FragmentAccountMainPage_ViewBinding(final FragmentAccountMainPage target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if its id is missing or has another type, so the layout must contain all
    // six ids.
    target.accountMenuRecyclerView = Utils.findRequiredViewAsType(source, R.id.accountMenuRecyclerView, "field 'accountMenuRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.logOutAreaLinearLayout, "field 'logOutAreaLinearLayout' and method 'clickedLogOutAreaLinearLayout'");
    target.logOutAreaLinearLayout = Utils.castView(view, R.id.logOutAreaLinearLayout, "field 'logOutAreaLinearLayout'", LinearLayout.class);
    logOutAreaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickedLogOutAreaLinearLayout();
      }
    });
    target.userNameAreaLinearLayout = Utils.findRequiredViewAsType(source, R.id.userNameAreaLinearLayout, "field 'userNameAreaLinearLayout'", LinearLayout.class);
    target.userNameTextView = Utils.findRequiredViewAsType(source, R.id.userNameTextView, "field 'userNameTextView'", TextView.class);
    target.dayStatusTextView = Utils.findRequiredViewAsType(source, R.id.dayStatusTextView, "field 'dayStatusTextView'", TextView.class);
    target.userStatusTextView = Utils.findRequiredViewAsType(source, R.id.userStatusTextView, "field 'userStatusTextView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FragmentAccountMainPage target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are reset, so a repeated call fails the null check above rather
    // than running twice.
    this.target = null;

    target.accountMenuRecyclerView = null;
    target.logOutAreaLinearLayout = null;
    target.userNameAreaLinearLayout = null;
    target.userNameTextView = null;
    target.dayStatusTextView = null;
    target.userStatusTextView = null;

    // The listener references the fragment, so removing it stops a detached view from keeping the
    // fragment reachable.
    logOutAreaView.setOnClickListener(null);
    logOutAreaView = null;
  }
}
