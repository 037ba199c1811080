package com.vallanix.activities.fragments.account;

import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.vallanix.R;

/**
 * Wires FragmentLoginRegister's views and click handlers; unbind() undoes all of it.
 */
public class FragmentLoginRegister_ViewBinding implements Unbinder {
  private FragmentLoginRegister target;

  private View tvForgotPasswordView;
  private View flLoginView;
  private View flRegisterView;
  private View btnRegisterContinueView;
  private View tvRegisterContinueView;
  private View btnRegisterSigninView;
  private View btnSigninView;

  @UiThread
  public FragmentLoginRegister_ViewBinding(final FragmentLoginRegister target, View source) {
    this.target = target;

    View view;
    target.view_register_bottom = Utils.findRequiredView(source, R.id.view_register_bottom, "field 'view_register_bottom'");
    target.view_login_bottom = Utils.findRequiredView(source, R.id.view_login_bottom, "field 'view_login_bottom'");
    target.tv_register_title = Utils.findRequiredViewAsType(source, R.id.tv_register_title, "field 'tv_register_title'", TextView.class);
    target.tv_login_title = Utils.findRequiredViewAsType(source, R.id.tv_login_title, "field 'tv_login_title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.fl_register, "field 'fl_register' and method 'clickedFrameLayoutRegister'");
    target.fl_register = Utils.castView(view, R.id.fl_register, "field 'fl_register'", FrameLayout.class);
    flRegisterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickedFrameLayoutRegister();
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_login, "field 'fl_login' and method 'clickedFrameLayoutLogin'");
    target.fl_login = Utils.castView(view, R.id.fl_login, "field 'fl_login'", FrameLayout.class);
    flLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickedFrameLayoutLogin();
      }
    });
    target.edt_login_mail = Utils.findRequiredViewAsType(source, R.id.edt_login_mail, "field 'edt_login_mail'", TextInputEditText.class);
    target.edt_login_password = Utils.findRequiredViewAsType(source, R.id.edt_login_password, "field 'edt_login_password'", TextInputEditText.class);
    target.edt_name_address_register_page = Utils.findRequiredViewAsType(source, R.id.edt_name_address_register_page, "field 'edt_name_address_register_page'", TextInputEditText.class);
    target.edt_surname_address_register_page = Utils.findRequiredViewAsType(source, R.id.edt_surname_address_register_page, "field 'edt_surname_address_register_page'", TextInputEditText.class);
    target.edt_email_address_register_page = Utils.findRequiredViewAsType(source, R.id.edt_email_address_register_page, "field 'edt_email_address_register_page'", TextInputEditText.class);
    target.edt_key_register_page = Utils.findRequiredViewAsType(source, R.id.edt_key_register_page, "field 'edt_key_register_page'", TextInputEditText.class);
    target.edt_key_check_register_page = Utils.findRequiredViewAsType(source, R.id.edt_key_check_register_page, "field 'edt_key_check_register_page'", TextInputEditText.class);
    target.ns_login = Utils.findRequiredViewAsType(source, R.id.ns_login, "field 'ns_login'", NestedScrollView.class);
    target.ns_register = Utils.findRequiredViewAsType(source, R.id.ns_register, "field 'ns_register'", NestedScrollView.class);
    target.tv_privicy_policy = Utils.findRequiredViewAsType(source, R.id.tv_privicy_policy, "field 'tv_privicy_policy'", TextView.class);
    target.cb_subscription = Utils.findRequiredViewAsType(source, R.id.cb_subscription, "field 'cb_subscription'", CheckBox.class);
    target.cb_privicy_policy = Utils.findRequiredViewAsType(source, R.id.cb_privicy_policy, "field 'cb_privicy_policy'", CheckBox.class);
    target.tl_login_mail = Utils.findRequiredViewAsType(source, R.id.tl_login_mail, "field 'tl_login_mail'", TextInputLayout.class);
    target.tl_login_password = Utils.findRequiredViewAsType(source, R.id.tl_login_password, "field 'tl_login_password'", TextInputLayout.class);
    target.tl_register_check_password = Utils.findRequiredViewAsType(source, R.id.tl_register_check_password, "field 'tl_register_check_password'", TextInputLayout.class);
    target.tl_register_name = Utils.findRequiredViewAsType(source, R.id.tl_register_name, "field 'tl_register_name'", TextInputLayout.class);
    target.tl_register_surname = Utils.findRequiredViewAsType(source, R.id.tl_register_surname, "field 'tl_register_surname'", TextInputLayout.class);
    target.tl_register_mail = Utils.findRequiredViewAsType(source, R.id.tl_register_mail, "field 'tl_register_mail'", TextInputLayout.class);
    target.tl_register_password = Utils.findRequiredViewAsType(source, R.id.tl_register_password, "field 'tl_register_password'", TextInputLayout.class);
    target.loyout_login = Utils.findRequiredView(source, R.id.layout_login, "field 'loyout_login'");
    target.layout_register = Utils.findRequiredView(source, R.id.layout_register, "field 'layout_register'");
    view = Utils.findRequiredView(source, R.id.tv_forgot_password, "method 'forgotPassword'");
    tvForgotPasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.forgotPassword();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_register_continue, "method 'clickedRegisterContinue'");
    btnRegisterContinueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickedRegisterContinue();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_register_continue, "method 'clickedRegisterContinue'");
    tvRegisterContinueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickedRegisterContinue();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_register_signin, "method 'populateRegister'");
    btnRegisterSigninView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.populateRegister();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_signin, "method 'populateLogin'");
    btnSigninView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.populateLogin();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FragmentLoginRegister target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.view_register_bottom = null;
    target.view_login_bottom = null;
    target.tv_register_title = null;
    target.tv_login_title = null;
    target.fl_register = null;
    target.fl_login = null;
    target.edt_login_mail = null;
    target.edt_login_password = null;
    target.edt_name_address_register_page = null;
    target.edt_surname_address_register_page = null;
    target.edt_email_address_register_page = null;
    target.edt_key_register_page = null;
    target.edt_key_check_register_page = null;
    target.ns_login = null;
    target.ns_register = null;
    target.tv_privicy_policy = null;
    target.cb_subscription = null;
    target.cb_privicy_policy = null;
    target.tl_login_mail = null;
    target.tl_login_password = null;
    target.tl_register_check_password = null;
    target.tl_register_name = null;
    target.tl_register_surname = null;
    target.tl_register_mail = null;
    target.tl_register_password = null;
    target.loyout_login = null;
    target.layout_register = null;

    tvForgotPasswordView.setOnClickListener(null);
    tvForgotPasswordView = null;
    flLoginView.setOnClickListener(null);
    flLoginView = null;
    flRegisterView.setOnClickListener(null);
    flRegisterView = null;
    btnRegisterContinueView.setOnClickListener(null);
    btnRegisterContinueView = null;
    tvRegisterContinueView.setOnClickListener(null);
    tvRegisterContinueView = null;
    btnRegisterSigninView.setOnClickListener(null);
    btnRegisterSigninView = null;
    btnSigninView.setOnClickListener(null);
    btnSigninView = null;
  }
}
