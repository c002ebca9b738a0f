/*
 * Shows the user's wallet balance and its entries. onCreateView binds views, sends the wallet
 * request with the stored user id, and fills tvWalletBalance from the balance cached in shared
 * preferences. The NetworkListener callbacks hide the host's loader and, on a successful status
 * with data, store walletList and hand it to setAdapter. Every loader call casts mActivity to
 * HomeActivity, so that must be the host.
 */
package com.ixnetor.fragments;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.gson.Gson;
import com.ixnetor.R;
import com.ixnetor.activities.HomeActivity;
import com.ixnetor.adapters.WalletAdapter;
import com.ixnetor.interfaces.NetworkListener;
import com.ixnetor.models.walletresponsemodel.WalletBaseBean;
import com.ixnetor.models.walletresponsemodel.WalletResponseBean;
import com.ixnetor.network.ApiCall;
import com.ixnetor.network.ApiInterface;
import com.ixnetor.network.RestApi;
import com.ixnetor.utils.AppConstant;
import com.ixnetor.utils.AppSharedPreference;
import com.ixnetor.utils.AppUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class WalletFragment extends Fragment implements NetworkListener {
    @BindView(R.id.rv_wallet)
    RecyclerView rvWallet;
    @BindView(R.id.tv_wallet_balance_txt)
    TextView tvWalletBalanceTxt;
    @BindView(R.id.tv_wallet_balance)
    TextView tvWalletBalance;
    @BindView(R.id.rl_wallet_main)
    RelativeLayout rlWalletMain;
    @BindView(R.id.cv_main)
    CardView cvMain;
    /**
     * Set by ButterKnife.bind and released in onDestroyView; all five bound view fields are
     * non-null only between those calls.
     */
    Unbinder unbinder;
    private Activity mActivity;
    private List<WalletResponseBean> walletList;
    private WalletAdapter walletAdapter;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_wallet, container, false);
        unbinder = ButterKnife.bind(this, view);
        mActivity = getActivity();
        // The request is sent before setPreData. The cached balance is shown whatever the reply
        // turns out to be, and nothing in this class updates tvWalletBalance from the reply.
        getWalletDetail();
        setPreData();
        return view;
    }

    private void setPreData() {
        // The amount gets the rupee sign and a space in front, so a cached 250 shows as ₹ 250, and
        // a null preference value shows as ₹ null.
        tvWalletBalance.setText("₹ "+ AppSharedPreference.getInstance().getString(mActivity, AppSharedPreference.WALLET_AMOUNT));
    }

    private void setAdapter() {
        // walletList stays null until a successful reply with data, so this check only skips calls
        // made before then; an empty list still installs an adapter.
        if (walletList != null) {
            rvWallet.setLayoutManager(new LinearLayoutManager(mActivity));
            // A new layout manager and WalletAdapter are created on each call, so a later reply
            // replaces the shown entries.
            walletAdapter = new WalletAdapter(mActivity, walletList);
            rvWallet.setAdapter(walletAdapter);
        }
    }

    private void getWalletDetail() {
        ((HomeActivity) mActivity).showLoader();
        try {
            // Request code 1 goes to hitService and returns as requestCode in the callbacks, which
            // do not check it. An exception while building the call is printed and not rethrown.
            ApiInterface apiInterface = RestApi.createService(mActivity, ApiInterface.class);
            Map<String, String> map = new HashMap<>();
            map.put("UserId", AppSharedPreference.getInstance().getString(mActivity, AppSharedPreference.USERID));
            Call<ResponseBody> call = apiInterface.getWalletDetail(map);
            ApiCall.getInstance().hitService(mActivity, call, this, 1);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound views; onSuccess checks getView(), so a reply that arrives later does
        // not call setAdapter on those nulled fields.
        unbinder.unbind();
    }

    /**
     * Hides the loader, then parses into WalletBaseBean. Null data keeps whatever list was shown
     * before, and a reply after the view is gone is not shown. A status other than
     * AppConstant.SUCCESS shows the response's message.
     */
    @Override
    public void onSuccess(int statusCode, String response, int requestCode) {
        Log.e("Wallet bean response", ""+response);
        ((HomeActivity) mActivity).hideLoader();
        WalletBaseBean walletBaseBean = new Gson().fromJson(response, WalletBaseBean.class);
        if (walletBaseBean.getStatus() == AppConstant.SUCCESS) {
            if (walletBaseBean.getData() != null && getView() != null) {
                walletList = walletBaseBean.getData();
                setAdapter();

            }
        } else {
            AppUtils.showToast(mActivity, walletBaseBean.getMessage());
        }
    }

    @Override
    public void onError(String error, int requestCode) {
        // "" + error turns a null message into the text null.
        AppUtils.showToast(mActivity, "" + error);
        ((HomeActivity) mActivity).hideLoader();
    }

    @Override
    public void onFailure() {
        ((HomeActivity) mActivity).hideLoader();
        AppUtils.showToast(mActivity, "Failure");
    }
}
