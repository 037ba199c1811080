/*
 * Connects the account-detail layout to FragmentAccountDetail. The constructor looks up each view
 * by id and stores it in the matching field of the fragment. It also attaches debounced click
 * listeners that call the fragment's handler methods. Each clickable view keeps a second reference
 * in a private field here, so unbind can detach its listener later. The constructor must run on
 * the UI thread after the layout is inflated. unbind then clears the fragment's fields and the
 * listeners, and rejects a second call.
 */
package com.vallanix.activities.fragments.account;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.vallanix.R;

/**
 * Implements ButterKnife's Unbinder, so the caller can release every reference set up in the
 * constructor through one unbind call.
 */
public class FragmentAccountDetail_ViewBinding implements Unbinder {
  /**
   * unbind sets this to null, and a null value marks the bindings as already released.
   */
  private FragmentAccountDetail target;

  /**
   * Each of the eight View fields here holds a clicked view only so that unbind can remove its
   * listener. Three of them, the password, account-info and update buttons, have no matching field
   * in the fragment.
   */
  private View flCountryMeView;

  private View tvPhoneTypeView;

  private View ivOldPasswordView;

  private View ivNewPasswordView;

  private View ivNewPasswordAgainView;

  private View tvUpdatePasswordView;

  private View tvUpdateAccountInfoView;

  private View tvUpdateMeView;

  @UiThread
  public FragmentAccountDetail_ViewBinding(final FragmentAccountDetail target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws an IllegalStateException when the id is absent from source or
    // the view has another type. The quoted text names the field in that message. A layout change
    // that drops or retypes a view therefore fails here, at bind time.
    target.edt_account_detail_name = Utils.findRequiredViewAsType(source, R.id.edt_account_detail_name, "field 'edt_account_detail_name'", EditText.class);
    target.edt_account_detail_surname = Utils.findRequiredViewAsType(source, R.id.edt_account_detail_surname, "field 'edt_account_detail_surname'", EditText.class);
    target.edt_account_detail_mail = Utils.findRequiredViewAsType(source, R.id.edt_account_detail_mail, "field 'edt_account_detail_mail'", EditText.class);
    target.edt_account_detail_identity = Utils.findRequiredViewAsType(source, R.id.edt_account_detail_identity, "field 'edt_account_detail_identity'", EditText.class);
    target.edt_account_detail_birthdate = Utils.findRequiredViewAsType(source, R.id.edt_account_detail_birthdate, "field 'edt_account_detail_birthdate'", EditText.class);
    target.edt_new_password_again = Utils.findRequiredViewAsType(source, R.id.edt_new_password_again, "field 'edt_new_password_again'", EditText.class);
    target.edt_new_password = Utils.findRequiredViewAsType(source, R.id.edt_new_password, "field 'edt_new_password'", EditText.class);
    target.edt_old_password = Utils.findRequiredViewAsType(source, R.id.edt_old_password, "field 'edt_old_password'", EditText.class);
    // For views that are both stored and clicked, the view is fetched once. It is then cast for
    // the fragment field and kept in a private field for unbind.
    view = Utils.findRequiredView(source, R.id.fl_countryMe, "field 'fl_countryMe' and method 'clickedCountryMe'");
    target.fl_countryMe = Utils.castView(view, R.id.fl_countryMe, "field 'fl_countryMe'", FrameLayout.class);
    flCountryMeView = view;
    // DebouncingOnClickListener drops further clicks until the main thread has handled the current
    // one, so a quick double tap calls clickedCountryMe once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickedCountryMe();
      }
    });
    target.tv_countryMe = Utils.findRequiredViewAsType(source, R.id.tv_countryMe, "field 'tv_countryMe'", TextView.class);
    target.edt_addressMe = Utils.findRequiredViewAsType(source, R.id.edt_addressMe, "field 'edt_addressMe'", EditText.class);
    target.edt_city_name = Utils.findRequiredViewAsType(source, R.id.edt_city_name, "field 'edt_city_name'", EditText.class);
    target.edt_phone = Utils.findRequiredViewAsType(source, R.id.edt_phone, "field 'edt_phone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_phone_type, "field 'tv_phone_type' and method 'clickedPhoneType'");
    target.tv_phone_type = Utils.castView(view, R.id.tv_phone_type, "field 'tv_phone_type'", TextView.class);
    tvPhoneTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickedPhoneType();
      }
    });
    // The zip view is looked up as a TextView, so the fragment field it is assigned to must be
    // typed TextView or a supertype for this to compile.
    target.edt_account_address_zip = Utils.findRequiredViewAsType(source, R.id.edt_account_address_zip, "field 'edt_account_address_zip'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_old_password, "field 'iv_old_password' and method 'clickedIvOldPassword'");
    target.iv_old_password = Utils.castView(view, R.id.iv_old_password, "field 'iv_old_password'", ImageView.class);
    ivOldPasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickedIvOldPassword();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_new_password, "field 'iv_new_password' and method 'clickedIvNewPassword'");
    target.iv_new_password = Utils.castView(view, R.id.iv_new_password, "field 'iv_new_password'", ImageView.class);
    ivNewPasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickedIvNewPassword();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_new_password_again, "field 'iv_new_password_again' and method 'clickedIvNewPasswordAgain'");
    target.iv_new_password_again = Utils.castView(view, R.id.iv_new_password_again, "field 'iv_new_password_again'", ImageView.class);
    ivNewPasswordAgainView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickedIvNewPasswordAgain();
      }
    });
    // These three buttons are bound only for clicks. The fragment gets no field for them, and the
    // private View field is the only reference kept.
    view = Utils.findRequiredView(source, R.id.btn_change_password, "method 'changePassword'");
    tvUpdatePasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.changePassword();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_change_account_detail, "method 'setAccountDetail'");
    tvUpdateAccountInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setAccountDetail();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_Add_Account, "method 'clickedUpdateMe'");
    tvUpdateMeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickedUpdateMe();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies target to a local and clears the field first, so a second call hits the null check
    // and throws instead of touching released views.
    FragmentAccountDetail target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every fragment field lets the views be garbage collected with the layout even while
    // the fragment instance lives on.
    target.edt_account_detail_name = null;
    target.edt_account_detail_surname = null;
    target.edt_account_detail_mail = null;
    target.edt_account_detail_identity = null;
    target.edt_account_detail_birthdate = null;
    target.edt_new_password_again = null;
    target.edt_new_password = null;
    target.edt_old_password = null;
    target.fl_countryMe = null;
    target.tv_countryMe = null;
    target.edt_addressMe = null;
    target.edt_city_name = null;
    target.edt_phone = null;
    target.tv_phone_type = null;
    target.edt_account_address_zip = null;
    target.iv_old_password = null;
    target.iv_new_password = null;
    target.iv_new_password_again = null;

    // Listeners are removed as well, because each anonymous listener holds the fragment and would
    // otherwise keep it reachable from the views.
    flCountryMeView.setOnClickListener(null);
    flCountryMeView = null;
    tvPhoneTypeView.setOnClickListener(null);
    tvPhoneTypeView = null;
    ivOldPasswordView.setOnClickListener(null);
    ivOldPasswordView = null;
    ivNewPasswordView.setOnClickListener(null);
    ivNewPasswordView = null;
    ivNewPasswordAgainView.setOnClickListener(null);
    ivNewPasswordAgainView = null;
    tvUpdatePasswordView.setOnClickListener(null);
    tvUpdatePasswordView = null;
    tvUpdateAccountInfoView.setOnClickListener(null);
    tvUpdateAccountInfoView = null;
    tvUpdateMeView.setOnClickListener(null);
    tvUpdateMeView = null;
  }
}
