/*
 * Shows the signed-in user's orders in a list. onCreateView binds views, resets orderList to empty
 * and sends a request with the stored user id. The reply arrives through the NetworkListener
 * callbacks, which hide the host activity's loader and, on a successful status, replace orderList
 * and call setAdapter. setAdapter chooses between llMain and the RecyclerView by list size. The
 * host must be a HomeActivity, since every loader call casts mActivity to it.
 */
package com.ixnetor.fragments;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.gson.Gson;
import com.ixnetor.R;
import com.ixnetor.activities.HomeActivity;
import com.ixnetor.adapters.MyOrderAdapter;
import com.ixnetor.interfaces.NetworkListener;
import com.ixnetor.models.myordersmodel.MyOrderBaseBean;
import com.ixnetor.models.myordersmodel.MyOrdersModel;
import com.ixnetor.network.ApiCall;
import com.ixnetor.network.ApiInterface;
import com.ixnetor.network.RestApi;
import com.ixnetor.utils.AppConstant;
import com.ixnetor.utils.AppSharedPreference;
import com.ixnetor.utils.AppUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class MyOrdersFragment extends Fragment implements NetworkListener {
    @BindView(R.id.rv_my_order)
    RecyclerView rvMyOrder;
    @BindView(R.id.ll_main)
    LinearLayout llMain;
    /**
     * Set by ButterKnife.bind in onCreateView and released in onDestroyView; the bound view fields
     * are only non-null between those two calls.
     */
    Unbinder unbinder;
    private Activity mActivity;
    private List<MyOrdersModel> orderList;
    private MyOrderAdapter myOrdersAdapter;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_my_orders, container, false);
        // Binding comes before initViews and getMyOrders so rvMyOrder and llMain are set before
        // any callback can reach setAdapter.
        unbinder = ButterKnife.bind(this, view);
        mActivity = getActivity();
        initViews();
        getMyOrders();
        return view;
    }

    private void initViews() {
        orderList = new ArrayList<>();
    }

    private void setAdapter() {
        // An empty list, such as a reply whose data is [], shows llMain and hides the
        // RecyclerView; any non-empty list does the reverse.
        if (orderList.size() == 0) {
            llMain.setVisibility(View.VISIBLE);
            rvMyOrder.setVisibility(View.GONE);
        } else {
            llMain.setVisibility(View.GONE);
            rvMyOrder.setVisibility(View.VISIBLE);
            // A new layout manager and MyOrderAdapter are made on each call, so a later reply
            // replaces the shown list rather than adding to it.
            rvMyOrder.setLayoutManager(new LinearLayoutManager(mActivity));
            myOrdersAdapter = new MyOrderAdapter(mActivity, orderList);
            rvMyOrder.setAdapter(myOrdersAdapter);
        }
    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields so the fragment holds no views after they are destroyed; a
        // second unbind on the same binding throws.
        unbinder.unbind();
    }

    private void getMyOrders() {
        ((HomeActivity) mActivity).showLoader();
        // Request code 1 is passed to hitService and comes back as requestCode in the callbacks,
        // which do not check it. An exception while building the call is printed and not rethrown.
        try {
            ApiInterface apiInterface = RestApi.createService(mActivity, ApiInterface.class);
            Map<String, String> map = new HashMap<>();
            // The request body has one entry, UserId, read from shared preferences.
            map.put("UserId", AppSharedPreference.getInstance().getString(mActivity, AppSharedPreference.USERID));
            Call<ResponseBody> call = apiInterface.myOrders(map);
            ApiCall.getInstance().hitService(mActivity, call, this, 1);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Hides the loader shown in getMyOrders, then parses into MyOrderBaseBean. Null data, or a
     * reply after the view is gone, leaves the screen unchanged. Any status other than
     * AppConstant.SUCCESS shows the response's message instead.
     */
    @Override
    public void onSuccess(int statusCode, String response, int requestCode) {
        Log.e("Upload Prescription Reponse", ""+response);
        ((HomeActivity) mActivity).hideLoader();
        MyOrderBaseBean myOrderBaseBean = new Gson().fromJson(response, MyOrderBaseBean.class);
        if (myOrderBaseBean.getStatus() == AppConstant.SUCCESS) {
            if (myOrderBaseBean.getData() != null && getView() != null) {
                orderList = myOrderBaseBean.getData();
                setAdapter();

            }
        } else {
            AppUtils.showToast(mActivity, myOrderBaseBean.getMessage());
        }
    }

    @Override
    public void onError(String error, int requestCode) {
        // "" + error turns a null message into the text null instead of passing null to showToast.
        AppUtils.showToast(mActivity, "" + error);
        ((HomeActivity) mActivity).hideLoader();
    }

    @Override
    public void onFailure() {
        ((HomeActivity) mActivity).hideLoader();
        AppUtils.showToast(mActivity, "Failure");
    }
}
