/*
 * Fills in a menu row holder's icon and name fields from the views of its inflated row, and clears
 * them again on unbind. The constructor looks up each view by id and type. unbind drops the target
 * before clearing the fields.
 */
package com.vallanix.activities.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.vallanix.R;

public class AccountMainPageAdapter$AccountMainPageHolder_ViewBinding implements Unbinder {
  private AccountMainPageAdapter.AccountMainPageHolder target;

  @UiThread
  public AccountMainPageAdapter$AccountMainPageHolder_ViewBinding(
      AccountMainPageAdapter.AccountMainPageHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if source has no view with this id or the view is not an
    // ImageView; the quoted field name appears in that error.
    target.meenuItemIconImageView = Utils.findRequiredViewAsType(source, R.id.meenuItemIconImageView, "field 'meenuItemIconImageView'", ImageView.class);
    target.meenuItemNameTextView = Utils.findRequiredViewAsType(source, R.id.meenuItemNameTextView, "field 'meenuItemNameTextView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AccountMainPageAdapter.AccountMainPageHolder target = this.target;
    // Because target is nulled below, a second unbind call ends here with IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.meenuItemIconImageView = null;
    target.meenuItemNameTextView = null;
  }
}
