/*
 * Connects HomeFragment's fields and click handler to views in its inflated layout. The
 * constructor looks up each required view by id, assigns it to the matching field, and routes
 * clicks on five views to onViewClicked. unbind undoes all of that: it clears the fields and
 * detaches those listeners. The views that carry listeners are kept here so unbind can reach them
 * after the fields are cleared.
 */
package com.ixnetor.fragments;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixnetor.R;

public class HomeFragment_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null marks the bindings as already cleared.
   */
  private HomeFragment target;

  /**
   * Click-target views are kept only so unbind can remove their listeners.
   */
  private View imgUploadPrescriptionView;

  private View icWalletIconView;

  private View tvProceedView;

  private View imgWhatsappView;

  private View btnUploadView;

  @UiThread
  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    View view;
    // Throws when the id is missing or the view has another type; the description string names the
    // field in that message.
    target.tvHi = Utils.findRequiredViewAsType(source, R.id.tv_hi, "field 'tvHi'", TextView.class);
    // A view that is both a field and a click target is found once as a View, cast for the field,
    // and given the listener directly.
    view = Utils.findRequiredView(source, R.id.img_upload_prescription, "field 'imgUploadPrescription' and method 'onViewClicked'");
    target.imgUploadPrescription = Utils.castView(view, R.id.img_upload_prescription, "field 'imgUploadPrescription'", ImageView.class);
    imgUploadPrescriptionView = view;
    // Debouncing drops a second click that comes before the first is handled, so a double tap
    // triggers one action.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ic_wallet_icon, "field 'icWalletIcon' and method 'onViewClicked'");
    target.icWalletIcon = Utils.castView(view, R.id.ic_wallet_icon, "field 'icWalletIcon'", ImageView.class);
    icWalletIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvUploadPrescription = Utils.findRequiredViewAsType(source, R.id.tv_upload_prescription, "field 'tvUploadPrescription'", TextView.class);
    target.tvUsername = Utils.findRequiredViewAsType(source, R.id.tv_username, "field 'tvUsername'", TextView.class);
    target.tvWalletBalance = Utils.findRequiredViewAsType(source, R.id.tv_wallet_balance, "field 'tvWalletBalance'", TextView.class);
    target.llPresc = Utils.findRequiredViewAsType(source, R.id.ll_presc, "field 'llPresc'", LinearLayout.class);
    target.rlWalletMain = Utils.findRequiredViewAsType(source, R.id.rl_wallet_main, "field 'rlWalletMain'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_proceed, "field 'tvProceed' and method 'onViewClicked'");
    target.tvProceed = Utils.castView(view, R.id.tv_proceed, "field 'tvProceed'", TextView.class);
    tvProceedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.cvUpload = Utils.findRequiredViewAsType(source, R.id.cv_upload, "field 'cvUpload'", CardView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.etAddress = Utils.findRequiredViewAsType(source, R.id.et_address, "field 'etAddress'", EditText.class);
    target.cvAddress = Utils.findRequiredViewAsType(source, R.id.cv_address, "field 'cvAddress'", CardView.class);
    target.cvWelcome = Utils.findRequiredViewAsType(source, R.id.cv_welcome, "field 'cvWelcome'", CardView.class);
    target.radioWork = Utils.findRequiredViewAsType(source, R.id.radio_work, "field 'radioWork'", RadioButton.class);
    target.radioHome = Utils.findRequiredViewAsType(source, R.id.radio_home, "field 'radioHome'", RadioButton.class);
    target.radioOther = Utils.findRequiredViewAsType(source, R.id.radio_other, "field 'radioOther'", RadioButton.class);
    view = Utils.findRequiredView(source, R.id.img_redirect_to_whatsapp, "field 'imgWhatsapp' and method 'onViewClicked'");
    target.imgWhatsapp = Utils.castView(view, R.id.img_redirect_to_whatsapp, "field 'imgWhatsapp'", ImageView.class);
    imgWhatsappView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This button has no field, only the click route, so just its View reference is kept.
    view = Utils.findRequiredView(source, R.id.btn_upload, "method 'onViewClicked'");
    btnUploadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeFragment target = this.target;
    // A second call throws, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // HomeFragment.onDestroyView calls this; nulling the fields lets the fragment stop holding
    // destroyed views.
    target.tvHi = null;
    target.imgUploadPrescription = null;
    target.icWalletIcon = null;
    target.tvUploadPrescription = null;
    target.tvUsername = null;
    target.tvWalletBalance = null;
    target.llPresc = null;
    target.rlWalletMain = null;
    target.tvProceed = null;
    target.cvUpload = null;
    target.tvAddress = null;
    target.etAddress = null;
    target.cvAddress = null;
    target.cvWelcome = null;
    target.radioWork = null;
    target.radioHome = null;
    target.radioOther = null;
    target.imgWhatsapp = null;

    // Removing each listener drops the views' reference to the fragment.
    imgUploadPrescriptionView.setOnClickListener(null);
    imgUploadPrescriptionView = null;
    icWalletIconView.setOnClickListener(null);
    icWalletIconView = null;
    tvProceedView.setOnClickListener(null);
    tvProceedView = null;
    imgWhatsappView.setOnClickListener(null);
    imgWhatsappView = null;
    btnUploadView.setOnClickListener(null);
    btnUploadView = null;
  }
}
