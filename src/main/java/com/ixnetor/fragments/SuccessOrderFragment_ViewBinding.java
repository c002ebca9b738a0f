/*
 * Wires SuccessOrderFragment to its layout. The constructor looks up four required views, assigns
 * them to the fragment's fields and attaches a debounced click listener to three of them. Each
 * listener forwards to the single onViewClicked, which tells them apart by view id. unbind nulls
 * the fields and removes those listeners, throwing if called a second time.
 */
package com.ixnetor.fragments;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixnetor.R;

public class SuccessOrderFragment_ViewBinding implements Unbinder {
  private SuccessOrderFragment target;

  /**
   * These three references outlive the nulled fragment fields so unbind can still detach each
   * listener.
   */
  private View tvGoToHomeView;

  private View tvOrderView;

  private View llOrderIdView;

  @UiThread
  public SuccessOrderFragment_ViewBinding(final SuccessOrderFragment target, View source) {
    this.target = target;

    View view;
    // tv_order_id has no click handler, so only its field is set.
    target.tvOrderId = Utils.findRequiredViewAsType(source, R.id.tv_order_id, "field 'tvOrderId'", TextView.class);
    // A missing id in the layout makes findRequiredView throw, with the field and method names in
    // the message text.
    view = Utils.findRequiredView(source, R.id.tv_go_to_home, "field 'tvGoToHome' and method 'onViewClicked'");
    target.tvGoToHome = Utils.castView(view, R.id.tv_go_to_home, "field 'tvGoToHome'", TextView.class);
    tvGoToHomeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_order, "field 'tvOrder' and method 'onViewClicked'");
    target.tvOrder = Utils.castView(view, R.id.tv_order, "field 'tvOrder'", TextView.class);
    tvOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_order_id, "field 'llOrderId' and method 'onViewClicked'");
    target.llOrderId = Utils.castView(view, R.id.ll_order_id, "field 'llOrderId'", LinearLayout.class);
    llOrderIdView = view;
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
    SuccessOrderFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvOrderId = null;
    target.tvGoToHome = null;
    target.tvOrder = null;
    target.llOrderId = null;

    // Removing the listeners means the views no longer refer back to the fragment through target.
    tvGoToHomeView.setOnClickListener(null);
    tvGoToHomeView = null;
    tvOrderView.setOnClickListener(null);
    tvOrderView = null;
    llOrderIdView.setOnClickListener(null);
    llOrderIdView = null;
  }
}
