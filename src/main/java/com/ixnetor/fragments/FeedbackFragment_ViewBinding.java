/*
 * Connects FeedbackFragment to its layout. Required views are looked up by id and stored in the
 * fragment, and tv_rate_us and tv_submit forward clicks to onViewClicked through debouncing
 * listeners. unbind sets those fields to null, removes the listeners, and throws if called twice.
 */
package com.ixnetor.fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hsalf.smilerating.SmileRating;
import com.ixnetor.R;

public class FeedbackFragment_ViewBinding implements Unbinder {
  private FeedbackFragment target;

  private View tvRateUsClickView;

  private View tvSubmitClickView;

  public FeedbackFragment_ViewBinding(final FeedbackFragment target, View source) {
    this.target = target;

    View view;
    // smile_rating must exist and be a SmileRating, or the lookup throws with the quoted field
    // name in its message.
    target.smileRating = Utils.findRequiredViewAsType(source, R.id.smile_rating, "field 'smileRating'", SmileRating.class);
    target.imgRateUs = Utils.findRequiredViewAsType(source, R.id.img_rate_us, "field 'imgRateUs'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_rate_us, "field 'tvRateUs' and method 'onViewClicked'");
    target.tvRateUs = Utils.castView(view, R.id.tv_rate_us, "field 'tvRateUs'", TextView.class);
    // Held so unbind can detach the listener from this view.
    tvRateUsClickView = view;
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
    FeedbackFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.smileRating = null;
    target.imgRateUs = null;
    target.tvRateUs = null;
    target.tvSubmit = null;

    // Removing the listeners drops the views' references back to the fragment.
    tvRateUsClickView.setOnClickListener(null);
    tvRateUsClickView = null;
    tvSubmitClickView.setOnClickListener(null);
    tvSubmitClickView = null;
  }
}
