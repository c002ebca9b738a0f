/*
 * Connects AccountFragment to its inflated layout. The constructor looks up each annotated view by
 * id, stores it in the fragment's field and routes clicks on ll_info and tv_submit to
 * onViewClicked. unbind reverses this and may run only once.
 */
package com.ixnetor.fragments;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixnetor.R;

public class AccountFragment_ViewBinding implements Unbinder {
  private AccountFragment target;

  private View llInfoClickView;

  private View tvSubmitClickView;

  public AccountFragment_ViewBinding(final AccountFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view has another type; the quoted
    // text names the field in that error.
    target.edtName = Utils.findRequiredViewAsType(source, R.id.edt_name, "field 'edtName'", EditText.class);
    target.edtPhoneNumber = Utils.findRequiredViewAsType(source, R.id.edt_phone_number, "field 'edtPhoneNumber'", EditText.class);
    target.edtAltPhoneNumber = Utils.findRequiredViewAsType(source, R.id.edt_alt_phone_number, "field 'edtAltPhoneNumber'", EditText.class);
    target.edtEmailId = Utils.findRequiredViewAsType(source, R.id.edt_email_id, "field 'edtEmailId'", EditText.class);
    target.edtAddressOne = Utils.findRequiredViewAsType(source, R.id.edt_address_one, "field 'edtAddressOne'", EditText.class);
    target.edtAddressTwo = Utils.findRequiredViewAsType(source, R.id.edt_address_two, "field 'edtAddressTwo'", EditText.class);
    target.edtAddressThree = Utils.findRequiredViewAsType(source, R.id.edt_address_three, "field 'edtAddressThree'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ll_info, "field 'llInfo' and method 'onViewClicked'");
    target.llInfo = Utils.castView(view, R.id.ll_info, "field 'llInfo'", LinearLayout.class);
    // Kept so unbind can remove the listener without going through the fragment's fields.
    llInfoClickView = view;
    // DebouncingOnClickListener ignores clicks that arrive before the previous one has finished
    // dispatching on the main thread, so a double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onViewClicked'");
    target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    tvSubmitClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AccountFragment target = this.target;
    // A second unbind call throws, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edtName = null;
    target.edtPhoneNumber = null;
    target.edtAltPhoneNumber = null;
    target.edtEmailId = null;
    target.edtAddressOne = null;
    target.edtAddressTwo = null;
    target.edtAddressThree = null;
    target.llInfo = null;
    target.tvSubmit = null;

    // Removing the listeners stops the views from holding a reference back to the fragment.
    llInfoClickView.setOnClickListener(null);
    llInfoClickView = null;
    tvSubmitClickView.setOnClickListener(null);
    tvSubmitClickView = null;
  }
}
