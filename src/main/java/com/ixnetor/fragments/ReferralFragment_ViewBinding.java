/*
 * Wires ReferralFragment to its layout. Both TextViews are looked up as required views and
 * assigned to the fragment, and tv_invite_friends gets a debounced click listener that forwards to
 * onViewClicked. unbind reverses both steps.
 */
package com.ixnetor.fragments;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixnetor.R;

public class ReferralFragment_ViewBinding implements Unbinder {
  private ReferralFragment target;

  /**
   * Kept so unbind can still remove the click listener after the fragment's own field has been
   * nulled.
   */
  private View tvInviteFriendsView;

  @UiThread
  public ReferralFragment_ViewBinding(final ReferralFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_invite_friends, "field 'tvInviteFriends' and method 'onViewClicked'");
    target.tvInviteFriends = Utils.castView(view, R.id.tv_invite_friends, "field 'tvInviteFriends'", TextView.class);
    tvInviteFriendsView = view;
    // DebouncingOnClickListener drops taps that arrive before the previous click is re-enabled, so
    // rapid repeated taps do not each reach onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvInviteCode = Utils.findRequiredViewAsType(source, R.id.tv_invite_code, "field 'tvInviteCode'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReferralFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvInviteFriends = null;
    target.tvInviteCode = null;

    tvInviteFriendsView.setOnClickListener(null);
    tvInviteFriendsView = null;
  }
}
