/*
 * Lets the user pick a smiley rating and send it to the server. onCreateView only binds the views
 * and caches the host activity; nothing is requested until submit is pressed. onViewClicked checks
 * connectivity and that a smiley is selected, then hitFeedbackApi shows the HomeActivity loader
 * and queues the request with this fragment as listener. Each callback hides the loader and shows
 * a toast, so the host must be HomeActivity.
 */
package com.ixnetor.fragments;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.gson.Gson;
import com.hsalf.smilerating.SmileRating;
import com.ixnetor.R;
import com.ixnetor.activities.HomeActivity;
import com.ixnetor.interfaces.NetworkListener;
import com.ixnetor.models.FeedbackModel;
import com.ixnetor.network.ApiCall;
import com.ixnetor.network.ApiInterface;
import com.ixnetor.network.RestApi;
import com.ixnetor.utils.AppConstant;
import com.ixnetor.utils.AppSharedPreference;
import com.ixnetor.utils.AppUtils;

import java.util.HashMap;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class FeedbackFragment extends Fragment implements NetworkListener {

    Unbinder unbinder;
    @BindView(R.id.smile_rating)
    SmileRating smileRating;
    @BindView(R.id.img_rate_us)
    ImageView imgRateUs;
    @BindView(R.id.tv_rate_us)
    TextView tvRateUs;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    /**
     * Set in onCreateView and used as the context for the request, preferences and toasts.
     */
    private Activity mActivity;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_feedback, container, false);
        unbinder = ButterKnife.bind(this, view);
        mActivity = getActivity();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @OnClick({R.id.tv_rate_us, R.id.tv_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_submit:
                if(AppUtils.isInternetAvailable(mActivity)) {
                    // A selected smile of -1 means nothing is picked, so submit only shows a
                    // prompt.
                    if (smileRating.getSelectedSmile()!= -1) {
                        hitFeedbackApi();
                    }else {
                        AppUtils.showToast(mActivity,"Please select rating");
                    }
                }else {
                    AppUtils.showToast(mActivity,getResources().getString(R.string.no_internet));
                }
                break;
        }
    }

    /**
     * The body carries the stored user id and the rating as text. The rating is read when submit
     * is pressed, not when the smiley changes.
     */
    private void hitFeedbackApi() {
        ((HomeActivity) mActivity).showLoader();
        try {
            ApiInterface apiInterface = RestApi.createService(mActivity, ApiInterface.class);// Create service
            HashMap params = new HashMap<>();
            params.put("UserId",AppSharedPreference.getInstance().getString(mActivity,AppSharedPreference.USERID));
            // The empty-string prefix turns the numeric rating into the string value the map
            // carries.
            params.put("Rating",""+smileRating.getRating());
            Call<ResponseBody> call = apiInterface.settingFeedback(params);// Create call
            ApiCall.getInstance().hitService(mActivity, call, this, 1);// Send call for server hit
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * The reply is parsed the same way for every request code, and the server message is shown
     * whatever the status.
     */
    @Override
    public void onSuccess(int statusCode, String response, int requestCode) {
        Log.e("Feedback response",""+response);
        ((HomeActivity) mActivity).hideLoader();
        Gson gson = new Gson();
        FeedbackModel feedbackModel = gson.fromJson(response,FeedbackModel.class);
        if(feedbackModel.getStatus() == AppConstant.SUCCESS){
            AppUtils.showToast(mActivity,feedbackModel.getMessage());
        }else {
            AppUtils.showToast(mActivity,feedbackModel.getMessage());
        }
    }

    @Override
    public void onError(String errorMessage, int requestCode) {
        // Errors are reported the same way for every request code, and the loader is hidden
        // afterwards.
        AppUtils.showToast(mActivity,""+errorMessage);
        ((HomeActivity) mActivity).hideLoader();
    }

    @Override
    public void onFailure() {
        ((HomeActivity) mActivity).hideLoader();
        AppUtils.showToast(mActivity, "Failure");
    }
}
