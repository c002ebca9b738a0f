/*
 * Confirms a placed order. onCreateView binds the views, then getBundleData copies the order id
 * from the fragment's arguments into tvOrderId. A tap on tv_go_to_home asks the host HomeActivity
 * to replace this screen with a new HomeFragment.
 */
package com.ixnetor.fragments;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.ixnetor.R;
import com.ixnetor.activities.HomeActivity;
import com.ixnetor.utils.AppConstant;

public class SuccessOrderFragment extends Fragment {
    Unbinder unbinder;
    @BindView(R.id.tv_order_id)
    TextView tvOrderId;
    @BindView(R.id.tv_go_to_home)
    TextView tvGoToHome;
    @BindView(R.id.tv_order)
    TextView tvOrder;
    @BindView(R.id.ll_order_id)
    LinearLayout llOrderId;
    private Activity mActivity;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_success_order, container, false);
        unbinder = ButterKnife.bind(this, view);
        mActivity = getActivity();
        getBundleData();
        return view;
    }

    private void getBundleData() {
        // Reads the order id argument. If that entry is absent, tvOrderId keeps its layout text.
        Bundle bundle = this.getArguments();
        // The fragment must be created with arguments; if getArguments returns null this call
        // throws NullPointerException.
        String orderId = bundle.getString(AppConstant.ORDERID);
        if (orderId != null) {
            tvOrderId.setText(""+orderId);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @OnClick({R.id.tv_go_to_home, R.id.tv_order, R.id.ll_order_id})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // The HomeFragment class's toString, for example class
            // com.ixnetor.fragments.HomeFragment, is passed as the tag along with the home title
            // string.
            case R.id.tv_go_to_home:
                ((HomeActivity)mActivity).replaceFragment(new HomeFragment(), HomeFragment.class.toString(), getResources().getString(R.string.home_txt));
                break;

        }
    }
}
