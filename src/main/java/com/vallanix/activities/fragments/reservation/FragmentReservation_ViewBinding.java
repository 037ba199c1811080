/*
 * Connects a FragmentReservation's view fields and click handlers to the views of an inflated
 * layout, and later undoes that wiring. The constructor looks up each view by resource id under
 * the source view, casts it to the field's type and assigns it onto the fragment. For clickable
 * views it installs a debouncing listener that forwards to a fragment method, and keeps those
 * views in its own fields. unbind clears the fragment's view fields, detaches every listener it
 * installed, and works once per binding. Both the constructor and unbind touch views, so they run
 * on the UI thread.
 */
package com.vallanix.activities.fragments.reservation;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.vallanix.R;

/**
 * Implements Unbinder so the fragment's owner can release the bindings through that interface
 * without knowing this concrete class.
 */
public class FragmentReservation_ViewBinding implements Unbinder {
  /**
   * The fragment that receives the views; it is set in the constructor and nulled by unbind, and
   * that null is how a repeated unbind is detected.
   */
  private FragmentReservation target;

  /**
   * Each ClickView field below holds a view that got a listener, kept only so unbind can remove
   * that listener and drop the reference.
   */
  private View llFirmInvoiceClickView;

  private View btnReservationNextPageClickView;

  private View llChooseDirectoryClickView;

  private View tvPhoneTypeClickView;

  private View tvPersonalInfoClickView;

  private View tvFirmInfoClickView;

  private View llReservationCountryClickView;

  /**
   * The fragment has no field for this view, so this reference is the only way unbind can reach it
   * to remove its listener.
   */
  private View ivReservationDiffrentBillAddressBarCloseClickView;

  /**
   * Like the close button above, this view is bound for its click alone and is held only here.
   */
  private View llPhoneTypeClickView;

  /**
   * Every lookup is required: if an id is absent from the source view or the view has the wrong
   * type, Utils throws and names the quoted description, so binding fails before the fragment can
   * use a partly set up layout.
   */
  @UiThread
  public FragmentReservation_ViewBinding(final FragmentReservation target, View source) {
    // Stored before any lookup so unbind later has the fragment whose fields it must clear.
    this.target = target;

    // Scratch variable reused for each view that needs both a typed field on the fragment and a
    // click listener.
    View view;
    // Views with no handler use findRequiredViewAsType, which finds and casts in one call; only
    // the typed result is kept.
    target.iv_reservation_address_complete = Utils.findRequiredViewAsType(source, R.id.iv_reservation_address_complete, "field 'iv_reservation_address_complete'", ImageView.class);
    target.iv_reservation_zip_complete = Utils.findRequiredViewAsType(source, R.id.iv_reservation_zip_complete, "field 'iv_reservation_zip_complete'", ImageView.class);
    target.ns_reservation = Utils.findRequiredViewAsType(source, R.id.ns_reservation, "field 'ns_reservation'", NestedScrollView.class);
    target.iv_reservation_birthdate_complete = Utils.findRequiredViewAsType(source, R.id.iv_reservation_birthdate_complete, "field 'iv_reservation_birthdate_complete'", ImageView.class);
    // Views with a handler are looked up untyped first so the same View can be cast for the field,
    // kept for unbind and given a listener; the description names both the field and the method so
    // an error points at either.
    view = Utils.findRequiredView(source, R.id.ll_firm_invoice, "field 'll_firm_invoice' and method 'checkFirmInfo'");
    target.ll_firm_invoice = Utils.castView(view, R.id.ll_firm_invoice, "field 'll_firm_invoice'", LinearLayout.class);
    llFirmInvoiceClickView = view;
    // DebouncingOnClickListener drops a click that arrives before its re-enable step has run on
    // the main thread, so a fast double tap calls checkFirmInfo once instead of twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Uses the final constructor parameter, not this.target, so nulling this.target in unbind
        // does not stop this call; only removing the listener in unbind does.
        target.checkFirmInfo();
      }
    });
    target.iv_reservation_city_name_complete = Utils.findRequiredViewAsType(source, R.id.iv_reservation_city_name_complete, "field 'iv_reservation_city_name_complete'", ImageView.class);
    target.iv_reservation_country_name_complete = Utils.findRequiredViewAsType(source, R.id.iv_reservation_country_name_complete, "field 'iv_reservation_country_name_complete'", ImageView.class);
    target.iv_reservation_identity_complete = Utils.findRequiredViewAsType(source, R.id.iv_reservation_identity_complete, "field 'iv_reservation_identity_complete'", ImageView.class);
    target.iv_reservation_mail_complete = Utils.findRequiredViewAsType(source, R.id.iv_reservation_mail_complete, "field 'iv_reservation_mail_complete'", ImageView.class);
    target.iv_reservation_name_complete = Utils.findRequiredViewAsType(source, R.id.iv_reservation_name_complete, "field 'iv_reservation_name_complete'", ImageView.class);
    target.iv_reservation_phone_complete = Utils.findRequiredViewAsType(source, R.id.iv_reservation_phone_complete, "field 'iv_reservation_phone_complete'", ImageView.class);
    target.iv_reservation_surname_complete = Utils.findRequiredViewAsType(source, R.id.iv_reservation_surname_complete, "field 'iv_reservation_surname_complete'", ImageView.class);
    // The next page button forwards to populatePaymentPage; the fragment also keeps the button as
    // a typed field.
    view = Utils.findRequiredView(source, R.id.btn_reservation_next_page, "field 'btn_reservation_next_page' and method 'populatePaymentPage'");
    target.btn_reservation_next_page = Utils.castView(view, R.id.btn_reservation_next_page, "field 'btn_reservation_next_page'", Button.class);
    btnReservationNextPageClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.populatePaymentPage();
      }
    });
    // Same field-plus-listener pattern as above, routing taps on ll_choose_directory to
    // chooseDirectory.
    view = Utils.findRequiredView(source, R.id.ll_choose_directory, "field 'll_choose_directory' and method 'chooseDirectory'");
    target.ll_choose_directory = Utils.castView(view, R.id.ll_choose_directory, "field 'll_choose_directory'", LinearLayout.class);
    llChooseDirectoryClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.chooseDirectory();
      }
    });
    target.edt_reservation_address = Utils.findRequiredViewAsType(source, R.id.edt_reservation_address, "field 'edt_reservation_address'", EditText.class);
    target.edt_reservation_zip = Utils.findRequiredViewAsType(source, R.id.edt_reservation_zip, "field 'edt_reservation_zip'", EditText.class);
    target.edt_reservation_city = Utils.findRequiredViewAsType(source, R.id.edt_reservation_city, "field 'edt_reservation_city'", EditText.class);
    target.tv_reservation_birthdate = Utils.findRequiredViewAsType(source, R.id.tv_reservation_birthdate, "field 'tv_reservation_birthdate'", TextView.class);
    target.edt_reservation_user_birthdate = Utils.findRequiredViewAsType(source, R.id.edt_reservation_user_birthdate, "field 'edt_reservation_user_birthdate'", EditText.class);
    target.tv_reservation_city = Utils.findRequiredViewAsType(source, R.id.tv_reservation_city, "field 'tv_reservation_city'", TextView.class);
    target.edt_reservation_identity = Utils.findRequiredViewAsType(source, R.id.edt_reservation_identity, "field 'edt_reservation_identity'", EditText.class);
    target.edt_reservation_mail = Utils.findRequiredViewAsType(source, R.id.edt_reservation_mail, "field 'edt_reservation_mail'", EditText.class);
    target.edt_reservation_name = Utils.findRequiredViewAsType(source, R.id.edt_reservation_name, "field 'edt_reservation_name'", EditText.class);
    target.edt_reservation_phone_number = Utils.findRequiredViewAsType(source, R.id.edt_reservation_phone_number, "field 'edt_reservation_phone_number'", EditText.class);
    // tv_phone_type and ll_phone_type, bound near the end, both forward to clickedPhoneType, so a
    // tap on either view runs the same handler.
    view = Utils.findRequiredView(source, R.id.tv_phone_type, "field 'tv_phone_type' and method 'clickedPhoneType'");
    target.tv_phone_type = Utils.castView(view, R.id.tv_phone_type, "field 'tv_phone_type'", TextView.class);
    tvPhoneTypeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickedPhoneType();
      }
    });
    target.edt_reservation_surname = Utils.findRequiredViewAsType(source, R.id.edt_reservation_surname, "field 'edt_reservation_surname'", EditText.class);
    target.edt_reservation_firm_name = Utils.findRequiredViewAsType(source, R.id.edt_reservation_firm_name, "field 'edt_reservation_firm_name'", EditText.class);
    target.edt_reservation_firm_tax_no = Utils.findRequiredViewAsType(source, R.id.edt_reservation_firm_tax_no, "field 'edt_reservation_firm_tax_no'", EditText.class);
    target.edt_reservation_firm_tax_administration = Utils.findRequiredViewAsType(source, R.id.edt_reservation_firm_tax_administration, "field 'edt_reservation_firm_tax_administration'", EditText.class);
    target.iv_reservation_firm_name = Utils.findRequiredViewAsType(source, R.id.iv_reservation_firm_name, "field 'iv_reservation_firm_name'", ImageView.class);
    target.iv_reservation_firm_tax_administration = Utils.findRequiredViewAsType(source, R.id.iv_reservation_firm_tax_administration, "field 'iv_reservation_firm_tax_administration'", ImageView.class);
    target.iv_reservation_firm_tax_no = Utils.findRequiredViewAsType(source, R.id.iv_reservation_firm_tax_no, "field 'iv_reservation_firm_tax_no'", ImageView.class);
    target.ll_diffrent_bill = Utils.findRequiredViewAsType(source, R.id.ll_diffrent_bill, "field 'll_diffrent_bill'", LinearLayout.class);
    // The two text views tv_personal_info and tv_firm_info each get their own handler,
    // clickedLayoutPersonalInfo and clickedLayout_firm_info respectively.
    view = Utils.findRequiredView(source, R.id.tv_personal_info, "field 'tv_personal_info' and method 'clickedLayoutPersonalInfo'");
    target.tv_personal_info = Utils.castView(view, R.id.tv_personal_info, "field 'tv_personal_info'", TextView.class);
    tvPersonalInfoClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickedLayoutPersonalInfo();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_firm_info, "field 'tv_firm_info' and method 'clickedLayout_firm_info'");
    target.tv_firm_info = Utils.castView(view, R.id.tv_firm_info, "field 'tv_firm_info'", TextView.class);
    tvFirmInfoClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickedLayout_firm_info();
      }
    });
    // layout_firm_info and layout_personal_info are bound with findRequiredView and no cast, so
    // any View subclass at these ids satisfies the binding.
    target.layout_firm_info = Utils.findRequiredView(source, R.id.layout_firm_info, "field 'layout_firm_info'");
    target.layout_personal_info = Utils.findRequiredView(source, R.id.layout_personal_info, "field 'layout_personal_info'");
    target.iv_personal_info_name = Utils.findRequiredViewAsType(source, R.id.iv_personal_info_name, "field 'iv_personal_info_name'", ImageView.class);
    target.edt_personal_info_name = Utils.findRequiredViewAsType(source, R.id.edt_personal_info_name, "field 'edt_personal_info_name'", EditText.class);
    target.iv_personal_info_surname = Utils.findRequiredViewAsType(source, R.id.iv_personal_info_surname, "field 'iv_personal_info_surname'", ImageView.class);
    target.edt_personal_info_surname = Utils.findRequiredViewAsType(source, R.id.edt_personal_info_surname, "field 'edt_personal_info_surname'", EditText.class);
    target.iv_personal_info_identity_complete = Utils.findRequiredViewAsType(source, R.id.iv_personal_info_identity_complete, "field 'iv_personal_info_identity_complete'", ImageView.class);
    target.edt_personal_info_identity = Utils.findRequiredViewAsType(source, R.id.edt_personal_info_identity, "field 'edt_personal_info_identity'", EditText.class);
    target.iv_reservation_personal_tax_no = Utils.findRequiredViewAsType(source, R.id.iv_reservation_personal_tax_no, "field 'iv_reservation_personal_tax_no'", ImageView.class);
    target.edt_reservation_personal_tax_no = Utils.findRequiredViewAsType(source, R.id.edt_reservation_personal_tax_no, "field 'edt_reservation_personal_tax_no'", EditText.class);
    // Taps on the whole ll_reservation_country row go to clickedLinearReservationCountry while the
    // fragment also keeps the row as a LinearLayout.
    view = Utils.findRequiredView(source, R.id.ll_reservation_country, "field 'll_reservation_country' and method 'clickedLinearReservationCountry'");
    target.ll_reservation_country = Utils.castView(view, R.id.ll_reservation_country, "field 'll_reservation_country'", LinearLayout.class);
    llReservationCountryClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickedLinearReservationCountry();
      }
    });
    // The privacy and subscription checkboxes and their labels are bound without listeners; this
    // binding adds no click or check handling for them.
    target.tv_privicy_policy = Utils.findRequiredViewAsType(source, R.id.tv_privicy_policy, "field 'tv_privicy_policy'", TextView.class);
    target.cb_privicy_policy = Utils.findRequiredViewAsType(source, R.id.cb_privicy_policy, "field 'cb_privicy_policy'", CheckBox.class);
    target.tv_subscription = Utils.findRequiredViewAsType(source, R.id.tv_subscription, "field 'tv_subscription'", TextView.class);
    target.cb_subscription = Utils.findRequiredViewAsType(source, R.id.cb_subscription, "field 'cb_subscription'", CheckBox.class);
    target.fl_reservation_diffrent_bill_address_bar = Utils.findRequiredViewAsType(source, R.id.fl_reservation_diffrent_bill_address_bar, "field 'fl_reservation_diffrent_bill_address_bar'", FrameLayout.class);
    target.fl_diffrent_bill_options = Utils.findRequiredViewAsType(source, R.id.fl_diffrent_bill_options, "field 'fl_diffrent_bill_options'", FrameLayout.class);
    // The description names only the method because the fragment gets no field for this view; the
    // close button is kept solely in ivReservationDiffrentBillAddressBarCloseClickView.
    view = Utils.findRequiredView(source, R.id.iv_reservation_diffrent_bill_address_bar_close, "method 'clickedIv_reservation_diffrent_bill_address_bar_close'");
    ivReservationDiffrentBillAddressBarCloseClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickedIv_reservation_diffrent_bill_address_bar_close();
      }
    });
    // Second binding for clickedPhoneType; together with tv_phone_type it means clickedPhoneType
    // may be triggered from two different views.
    view = Utils.findRequiredView(source, R.id.ll_phone_type, "method 'clickedPhoneType'");
    llPhoneTypeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickedPhoneType();
      }
    });
  }

  /**
   * Releases everything the constructor set up; after it returns, the fragment's bound fields are
   * null and no bound view forwards clicks to the fragment.
   */
  @Override
  @CallSuper
  public void unbind() {
    // Copied into a local because this.target is nulled next, while the fragment is still needed
    // to clear its fields.
    FragmentReservation target = this.target;
    // A second unbind finds target already null and throws IllegalStateException instead of
    // clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field and listener teardown, so the throw above still fires on a later
    // call even if this teardown throws part way.
    this.target = null;

    // Nulling each view field the constructor set keeps the fragment from holding views of a
    // layout it no longer uses; the fragment must not read these fields after unbind.
    target.iv_reservation_address_complete = null;
    target.iv_reservation_zip_complete = null;
    target.ns_reservation = null;
    target.iv_reservation_birthdate_complete = null;
    target.ll_firm_invoice = null;
    target.iv_reservation_city_name_complete = null;
    target.iv_reservation_country_name_complete = null;
    target.iv_reservation_identity_complete = null;
    target.iv_reservation_mail_complete = null;
    target.iv_reservation_name_complete = null;
    target.iv_reservation_phone_complete = null;
    target.iv_reservation_surname_complete = null;
    target.btn_reservation_next_page = null;
    target.ll_choose_directory = null;
    target.edt_reservation_address = null;
    target.edt_reservation_zip = null;
    target.edt_reservation_city = null;
    target.tv_reservation_birthdate = null;
    target.edt_reservation_user_birthdate = null;
    target.tv_reservation_city = null;
    target.edt_reservation_identity = null;
    target.edt_reservation_mail = null;
    target.edt_reservation_name = null;
    target.edt_reservation_phone_number = null;
    target.tv_phone_type = null;
    target.edt_reservation_surname = null;
    target.edt_reservation_firm_name = null;
    target.edt_reservation_firm_tax_no = null;
    target.edt_reservation_firm_tax_administration = null;
    target.iv_reservation_firm_name = null;
    target.iv_reservation_firm_tax_administration = null;
    target.iv_reservation_firm_tax_no = null;
    target.ll_diffrent_bill = null;
    target.tv_personal_info = null;
    target.tv_firm_info = null;
    target.layout_firm_info = null;
    target.layout_personal_info = null;
    target.iv_personal_info_name = null;
    target.edt_personal_info_name = null;
    target.iv_personal_info_surname = null;
    target.edt_personal_info_surname = null;
    target.iv_personal_info_identity_complete = null;
    target.edt_personal_info_identity = null;
    target.iv_reservation_personal_tax_no = null;
    target.edt_reservation_personal_tax_no = null;
    target.ll_reservation_country = null;
    target.tv_privicy_policy = null;
    target.cb_privicy_policy = null;
    target.tv_subscription = null;
    target.cb_subscription = null;
    target.fl_reservation_diffrent_bill_address_bar = null;
    target.fl_diffrent_bill_options = null;

    // Each listener captures the fragment, so removing it cuts the link from the view back to the
    // fragment; the ClickView field is then nulled so this binding drops the view too.
    llFirmInvoiceClickView.setOnClickListener(null);
    llFirmInvoiceClickView = null;
    btnReservationNextPageClickView.setOnClickListener(null);
    btnReservationNextPageClickView = null;
    llChooseDirectoryClickView.setOnClickListener(null);
    llChooseDirectoryClickView = null;
    tvPhoneTypeClickView.setOnClickListener(null);
    tvPhoneTypeClickView = null;
    tvPersonalInfoClickView.setOnClickListener(null);
    tvPersonalInfoClickView = null;
    tvFirmInfoClickView.setOnClickListener(null);
    tvFirmInfoClickView = null;
    llReservationCountryClickView.setOnClickListener(null);
    llReservationCountryClickView = null;
    // Views that have no fragment field are reached only through these fields, so skipping them
    // here would leave their listeners attached.
    ivReservationDiffrentBillAddressBarCloseClickView.setOnClickListener(null);
    ivReservationDiffrentBillAddressBarCloseClickView = null;
    // Last of the listeners installed in the constructor; all of them, including the two views
    // that share clickedPhoneType, are now detached.
    llPhoneTypeClickView.setOnClickListener(null);
    llPhoneTypeClickView = null;
  }
}
