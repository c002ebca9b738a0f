package com.ixnetor.network;

import android.app.Activity;

import com.ixnetor.interfaces.NetworkListener;

import java.io.IOException;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Sends calls in the background and reports to the listener on the activity's UI thread:
 * onSuccess(httpStatus, body, requestCode), onError(message, requestCode) for a response that is
 * not successful, and onFailure() when no response could be had.
 */
public class ApiCall {
    private static final ApiCall ourInstance = new ApiCall();

    public static ApiCall getInstance() {
        return ourInstance;
    }

    private ApiCall() {
    }

    public void hitService(final Activity activity, Call<ResponseBody> call, final NetworkListener listener, final int requestCode) {
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, final Response<ResponseBody> response) {
                if (!response.isSuccessful()) {
                    activity.runOnUiThread(() -> listener.onError(response.message(), requestCode));
                    return;
                }
                try {
                    final String body = response.body().string();
                    activity.runOnUiThread(() -> listener.onSuccess(response.code(), body, requestCode));
                } catch (IOException e) {
                    onFailure(call, e);
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                activity.runOnUiThread(listener::onFailure);
            }
        });
    }
}
