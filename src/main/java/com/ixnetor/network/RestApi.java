package com.ixnetor.network;

import android.content.Context;

import com.ixnetor.R;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds Retrofit services for the backend. Its address is the base_url setting; a host may
 * point it elsewhere with the system property ixnetor.base_url.
 */
public class RestApi {

    private static final OkHttpClient client = new OkHttpClient();

    public static <S> S createService(Context context, Class<S> serviceClass) {
        String baseUrl = System.getProperty("ixnetor.base_url", context.getString(R.string.base_url));
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        return retrofit.create(serviceClass);
    }
}
