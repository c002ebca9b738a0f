/*
 * Shows the signed-in user's profile in editable fields and sends edits back to the server.
 * onCreateView binds the views, caches the host activity and at once requests the profile. The
 * reply reaches onSuccess with request code 1, which fills the fields through setData. Pressing
 * submit while online sends updateProfile with request code 2, whose reply only raises a toast.
 * Every network method casts the host to HomeActivity to show or hide its loader, so the fragment
 * must live inside that activity, and every callback hides the loader first.
 */
package com.ixnetor.fragments;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.gson.Gson;
import com.ixnetor.R;
import com.ixnetor.activities.HomeActivity;
import com.ixnetor.interfaces.NetworkListener;
import com.ixnetor.models.BaseResponseBean;
import com.ixnetor.models.profilemodel.ProfileBaseBean;
import com.ixnetor.network.ApiCall;
import com.ixnetor.network.ApiInterface;
import com.ixnetor.network.RestApi;
import com.ixnetor.utils.AppConstant;
import com.ixnetor.utils.AppSharedPreference;
import com.ixnetor.utils.AppUtils;

import java.util.HashMap;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class AccountFragment extends Fragment implements NetworkListener {

    /**
     * Returned by ButterKnife.bind; unbinding it in onDestroyView sets every bound field below to
     * null.
     */
    Unbinder unbinder;
    @BindView(R.id.edt_name)
    EditText edtName;
    @BindView(R.id.edt_phone_number)
    EditText edtPhoneNumber;
    @BindView(R.id.edt_alt_phone_number)
    EditText edtAltPhoneNumber;
    @BindView(R.id.edt_email_id)
    EditText edtEmailId;
    @BindView(R.id.edt_address_one)
    EditText edtAddressOne;
    @BindView(R.id.edt_address_two)
    EditText edtAddressTwo;
    @BindView(R.id.edt_address_three)
    EditText edtAddressThree;
    @BindView(R.id.ll_info)
    LinearLayout llInfo;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    /**
     * Set in onCreateView and used as the context for requests, preferences and toasts.
     */
    private Activity mActivity;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_account, container, false);
        // Binding must come before getProfileData, because its reply reaches setData, which writes
        // to these fields.
        unbinder = ButterKnife.bind(this, view);
        // Must be assigned before getProfileData, which casts it to HomeActivity and uses it as
        // the request context.
        mActivity = getActivity();
        getProfileData();
        return view;
    }

    /**
     * Builds a one-entry body holding the stored user id and queues the myProfile call with
     * request code 1, with this fragment as the listener. Any exception while building or sending
     * the request is caught and only printed.
     */
    private void getProfileData() {
        ((HomeActivity) mActivity).showLoader();
        try {
            ApiInterface apiInterface = RestApi.createService(mActivity, ApiInterface.class);// Create service
            HashMap params = new HashMap<>();
            params.put("UserId", "" + AppSharedPreference.getInstance().getString(mActivity, AppSharedPreference.USERID));
            Call<ResponseBody> call = apiInterface.myProfile(params);// Create call
            ApiCall.getInstance().hitService(mActivity, call, this, 1);// Send call for server hit
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound views so the fragment stops holding the destroyed layout; a reply after
        // this point must not touch them.
        unbinder.unbind();
    }

    @Override
    public void onSuccess(int statusCode, String response, int requestCode) {
        ((HomeActivity) mActivity).hideLoader();
        Log.e("Response", "" + response);
        Gson gson = new Gson();
        // The request code tells the two requests apart: 1 is the profile fetch, 2 the profile
        // update.
        switch (requestCode) {
            case 1:
                ProfileBaseBean profileBaseBean = gson.fromJson(response, ProfileBaseBean.class);
                // The fields are filled only on success with non-null data, while the view is still
                // there. Otherwise the server message is shown.
                if (profileBaseBean.getStatus() == AppConstant.SUCCESS) {
                    // After onDestroyView, unbind has set the bound EditText fields to null, so
                    // setData would fail on a reply that arrives late.
                    if (profileBaseBean.getData() != null && getView() != null) {
                        setData(profileBaseBean);
                    }
                } else {
                    AppUtils.showToast(mActivity, profileBaseBean.getMessage());
                }
                break;
            case 2:
                // Either status shows the server message; the update reply never changes the
                // fields.
                BaseResponseBean baseResponseBean = gson.fromJson(response, BaseResponseBean.class);
                if (baseResponseBean.getStatus() == AppConstant.SUCCESS) {
                    AppUtils.showToast(mActivity, "" + baseResponseBean.getMessage());
                } else {
                    AppUtils.showToast(mActivity, baseResponseBean.getMessage());
                }
                break;
        }
    }

    /**
     * Collects the editable fields into the request body under the server's key names and queues
     * updateProfile with request code 2. The read-only name and phone fields are not part of the
     * body. Text is read straight from the views, so an empty field is sent as an empty string.
     */
    private void updateProfile() {
        ((HomeActivity) mActivity).showLoader();
        try {
            ApiInterface apiInterface = RestApi.createService(mActivity, ApiInterface.class);// Create service
            HashMap params = new HashMap<>();
            params.put("HomeAddress", edtAddressOne.getText().toString());
            params.put("OfficeAddress", edtAddressTwo.getText().toString());
            params.put("SecondaryAddress", edtAddressThree.getText().toString());
            params.put("UserId", "" + AppSharedPreference.getInstance().getString(mActivity, AppSharedPreference.USERID));
            params.put("AlternateMobile", edtAltPhoneNumber.getText().toString());
            params.put("EmailId", edtEmailId.getText().toString());
            Call<ResponseBody> call = apiInterface.updateProfile(params);// Create call
            ApiCall.getInstance().hitService(mActivity, call, this, 2);// Send call for server hit
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * The name is joined from first and last name, e.g. "Ann" and "Lee" become "Ann Lee". Name and
     * phone are then disabled, so only the remaining fields can be edited.
     */
    private void setData(ProfileBaseBean profileBaseBean) {
        edtName.setText(profileBaseBean.getData().getFirstName() + " " + profileBaseBean.getData().getLastName());
        edtName.setEnabled(false);
        edtName.setClickable(false);

        edtPhoneNumber.setEnabled(false);
        edtPhoneNumber.setClickable(false);
        // Each optional value shows as empty when it is null or when its text is "null" in any
        // case, so a value serialised as that word leaves the field blank instead of printing it.
        if (profileBaseBean.getData().getEmailId() != null && !(profileBaseBean.getData().getEmailId().toString().equalsIgnoreCase("null"))) {
            edtEmailId.setText("" + profileBaseBean.getData().getEmailId());
        } else {
            edtEmailId.setText("");
        }
        if (profileBaseBean.getData().getAlternateMobile() != null && !(profileBaseBean.getData().getAlternateMobile().toString().equalsIgnoreCase("null"))) {
            edtAltPhoneNumber.setText("" + profileBaseBean.getData().getAlternateMobile());
        } else {
            edtAltPhoneNumber.setText("");
        }
        if (profileBaseBean.getData().getMobileNo() != null && !(profileBaseBean.getData().getMobileNo().toString().equalsIgnoreCase("null"))) {
            edtPhoneNumber.setText("" + profileBaseBean.getData().getMobileNo());
        } else {
            edtPhoneNumber.setText("");
        }
        if (profileBaseBean.getData().getHomeAddress() != null && !(profileBaseBean.getData().getHomeAddress().toString().equalsIgnoreCase("null"))) {
            edtAddressOne.setText("" + profileBaseBean.getData().getHomeAddress());
        } else {
            edtAddressOne.setText("");
        }
        if (profileBaseBean.getData().getOfficeAddress() != null && !(profileBaseBean.getData().getOfficeAddress().toString().equalsIgnoreCase("null"))) {
            edtAddressTwo.setText("" + profileBaseBean.getData().getOfficeAddress());
        } else {
            edtAddressTwo.setText("");
        }
        if (profileBaseBean.getData().getSecondaryAddress() != null && !(profileBaseBean.getData().getSecondaryAddress().toString().equalsIgnoreCase("null"))) {
            edtAddressThree.setText("" + profileBaseBean.getData().getSecondaryAddress());
        } else {
            edtAddressThree.setText("");
        }
    }

    /**
     * Hides the loader and shows the error text; the request code is ignored, so both requests
     * report errors the same way.
     */
    @Override
    public void onError(String errorMessage, int requestCode) {
        ((HomeActivity) mActivity).hideLoader();
        AppUtils.showToast(mActivity, "" + errorMessage);
    }

    @Override
    public void onFailure() {
        ((HomeActivity) mActivity).hideLoader();
        AppUtils.showToast(mActivity, "Failure");
    }

    @OnClick({R.id.ll_info, R.id.tv_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_submit:
                // The connectivity check runs before any loader is shown; when offline, only a
                // toast appears and no request is made.
                if(AppUtils.isInternetAvailable(mActivity)) {
                    updateProfile();
                }else {
                    AppUtils.showToast(mActivity,getResources().getString(R.string.no_internet));
                }
                break;
        }
    }
}
