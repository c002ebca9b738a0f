/*
 * Connects MyOrdersFragment to its layout: the constructor looks up rv_my_order and ll_main in the
 * inflated view and assigns them to the fragment's fields, and unbind nulls them again.
 */
package com.ixnetor.fragments;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixnetor.R;

public class MyOrdersFragment_ViewBinding implements Unbinder {
  private MyOrdersFragment target;

  @UiThread
  public MyOrdersFragment_ViewBinding(MyOrdersFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the view or the found view is of another type.
    target.rvMyOrder = Utils.findRequiredViewAsType(source, R.id.rv_my_order, "field 'rvMyOrder'", RecyclerView.class);
    target.llMain = Utils.findRequiredViewAsType(source, R.id.ll_main, "field 'llMain'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyOrdersFragment target = this.target;
    // A second unbind finds target already null and throws, so each binding can be cleared only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvMyOrder = null;
    target.llMain = null;
  }
}
