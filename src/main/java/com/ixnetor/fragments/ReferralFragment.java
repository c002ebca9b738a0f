/*
 * Shows the user's referral code, which is the stored mobile number, and lets them share it.
 * onCreateView binds views before setData fills tvInviteCode, and a tap on tv_invite_friends
 * builds the share text from the same preference value.
 */
package com.ixnetor.fragments;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.ixnetor.R;
import com.ixnetor.utils.AppSharedPreference;
import com.ixnetor.utils.AppUtils;

public class ReferralFragment extends Fragment {
    @BindView(R.id.tv_invite_friends)
    TextView tvInviteFriends;
    Unbinder unbinder;
    @BindView(R.id.tv_invite_code)
    TextView tvInviteCode;
    private Activity mActivity;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.activity_referral_fragment, container, false);
        mActivity = getActivity();
        unbinder = ButterKnife.bind(this, view);
        setData();
        return view;
    }

    private void setData() {
        // If the preference returns null, "" + value shows the text null rather than leaving the
        // field blank.
        tvInviteCode.setText(""+ AppSharedPreference.getInstance().getString(mActivity, AppSharedPreference.MOBILE_NUMBER));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @OnClick(R.id.tv_invite_friends)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_invite_friends:
                // The message is R.string.share, a newline, then the code in single quotes; for a
                // stored number 9876543210 it ends with ' Your Referral Code is : 9876543210'.
                AppUtils.share(mActivity, getString(R.string.share) + "\n' Your Referral Code is : "+ AppSharedPreference.getInstance().getString(mActivity, AppSharedPreference.MOBILE_NUMBER)+"'",
                        "App Share", getString(R.string.app_name));
                break;
        }
    }
}
