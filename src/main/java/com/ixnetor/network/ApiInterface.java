/*
 * Retrofit service description: each method maps one POST path, relative to the Retrofit base URL,
 * to a Call<ResponseBody> that the caller must enqueue or execute and whose raw body it must parse
 * itself. Parameters travel in one of three ways: form fields taken from a map, multipart parts,
 * or a map serialized as the request body by the configured converter.
 */
package com.ixnetor.network;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;

/**
 * Interface class for API (Web Services)
 */
public interface ApiInterface {

    @POST("refresh")
    @FormUrlEncoded
    Call<ResponseBody> refreshToken(@FieldMap HashMap<String, String> params);

    /**
     * The file part and every map entry become separate multipart sections, and each map key is
     * used as its part's name.
     */
    @POST("signup")
    @Multipart
    Call<ResponseBody> signUpMultipart(@Part MultipartBody.Part filePart, @PartMap Map<String, RequestBody> map);

    @POST("change-password")
    @FormUrlEncoded
    Call<ResponseBody> changePassword(@FieldMap HashMap<String, String> params);

    @POST("reset-password")
    @FormUrlEncoded
    Call<ResponseBody> reset(@FieldMap HashMap<String, String> params);

    /**
     * The raw HashMap is handed to the configured converter as the whole request body, so its keys
     * and values alone decide what is sent.
     */
    @POST("CustomerOrder/OrderCreate")
    Call<ResponseBody> uploadPrescription(@Body HashMap params);

    @POST("CustomerOrder/MyOrders")
    Call<ResponseBody> myOrders(@Body Map params);

    @POST("User/Register")
    Call<ResponseBody> signUp(@Body HashMap params);

    @POST("User/Login")
    Call<ResponseBody> login(@Body HashMap params);

    @POST("User/WalletDetails")
    Call<ResponseBody> getWalletDetail(@Body Map params);

    @FormUrlEncoded
    @POST("User/GetPassword")
    Call<ResponseBody> forgotPassword(@FieldMap HashMap<String, String> params);

    @FormUrlEncoded
    @POST("User/MyProfile")
    Call<ResponseBody> myProfile(@FieldMap HashMap<String, String> params);

    @FormUrlEncoded
    @POST("User/UpdateMyProfile")
    Call<ResponseBody> updateProfile(@FieldMap HashMap<String, String> params);

    @POST("User/AppFeedback")
    Call<ResponseBody> settingFeedback(@Body HashMap params);
}
