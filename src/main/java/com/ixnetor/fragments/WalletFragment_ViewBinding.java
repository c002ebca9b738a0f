/*
 * Connects WalletFragment to its layout: the constructor assigns all five required views to the
 * fragment's fields, and unbind sets them back to null. No click listeners are attached, so unbind
 * has only fields to clear.
 */
package com.ixnetor.fragments;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixnetor.R;

public class WalletFragment_ViewBinding implements Unbinder {
  private WalletFragment target;

  @UiThread
  public WalletFragment_ViewBinding(WalletFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from the inflated view or the view is of another
    // type, so the layout must contain all five.
    target.rvWallet = Utils.findRequiredViewAsType(source, R.id.rv_wallet, "field 'rvWallet'", RecyclerView.class);
    target.tvWalletBalanceTxt = Utils.findRequiredViewAsType(source, R.id.tv_wallet_balance_txt, "field 'tvWalletBalanceTxt'", TextView.class);
    target.tvWalletBalance = Utils.findRequiredViewAsType(source, R.id.tv_wallet_balance, "field 'tvWalletBalance'", TextView.class);
    target.rlWalletMain = Utils.findRequiredViewAsType(source, R.id.rl_wallet_main, "field 'rlWalletMain'", RelativeLayout.class);
    target.cvMain = Utils.findRequiredViewAsType(source, R.id.cv_main, "field 'cvMain'", CardView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WalletFragment target = this.target;
    // The target is nulled first, so a second unbind throws instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvWallet = null;
    target.tvWalletBalanceTxt = null;
    target.tvWalletBalance = null;
    target.rlWalletMain = null;
    target.cvMain = null;
  }
}
