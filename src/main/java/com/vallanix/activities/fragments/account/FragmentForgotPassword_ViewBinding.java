/*
 * Binds FragmentForgotPassword's reset button, email field and its input layout for ButterKnife,
 * sending debounced button clicks to getPassword. unbind clears every binding and may run only
 * once.
 */
package com.vallanix.activities.fragments.account;

import android.view.View;
import android.widget.Button;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.vallanix.R;

public class FragmentForgotPassword_ViewBinding implements Unbinder {
  private FragmentForgotPassword target;

  private View view2131296318;

  @UiThread
  public FragmentForgotPassword_ViewBinding(final FragmentForgotPassword target, View source) {
    this.target = target;

    View view;
    // The button is both a bound field and the click target, so it is looked up once, cast into
    // the field and kept for unbind.
    view = Utils.findRequiredView(source, R.id.btn_forgot_password_refresh, "field 'btn_forgot_password_refresh' and method 'getPassword'");
    // castView throws when the view found under this id is not a Button.
    target.btn_forgot_password_refresh = Utils.castView(view, R.id.btn_forgot_password_refresh, "field 'btn_forgot_password_refresh'", Button.class);
    view2131296318 = view;
    // Debounced, so a quick double tap calls getPassword once instead of twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getPassword();
      }
    });
    target.edt_forgot_password_mail = Utils.findRequiredViewAsType(source, R.id.edt_forgot_password_mail, "field 'edt_forgot_password_mail'", TextInputEditText.class);
    // findRequiredViewAsType throws if either view is missing from the layout or has a different
    // type.
    target.tl_forgot_password_mail = Utils.findRequiredViewAsType(source, R.id.tl_forgot_password_mail, "field 'tl_forgot_password_mail'", TextInputLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FragmentForgotPassword target = this.target;
    // Throws on a second call, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btn_forgot_password_refresh = null;
    target.edt_forgot_password_mail = null;
    target.tl_forgot_password_mail = null;

    // Removing the listener stops the button from keeping this binding and its fragment reachable
    // after unbind.
    view2131296318.setOnClickListener(null);
    view2131296318 = null;
  }
}
