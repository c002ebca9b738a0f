/*
 * Gson data holder for one user record: each field is filled from the JSON key named in its
 * @SerializedName, and the getters and setters only read or write those fields with no checks or
 * conversion.
 */
package com.ixnetor.models.loginresponsemodel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UserDataBeanResponse {

    /**
     * Boxed types mean a key missing from the JSON leaves the field null rather than zero, so
     * callers must null-check before unboxing.
     */
    @SerializedName("UserId")
    @Expose
    private Integer userId;
    @SerializedName("UserName")
    @Expose
    private String userName;
    /**
     * A Long is needed because a ten-digit value such as 9876543210 is larger than
     * Integer.MAX_VALUE (2147483647).
     */
    @SerializedName("MobileNo")
    @Expose
    private Long mobileNo;
    @SerializedName("WalletAmount")
    @Expose
    private Double walletAmount;
    /**
     * Typed as Object, so Gson keeps whatever JSON value arrives: a string stays a String, a
     * number becomes a Double and a nested object becomes a map; callers must check the runtime
     * type before casting.
     */
    @SerializedName("ProfileImage")
    @Expose
    private Object profileImage;
    @SerializedName("Token")
    @Expose
    private Object token;
    @SerializedName("DeviceType")
    @Expose
    private Object deviceType;

    public Integer getUserId() {
        return userId;
    }

    public void setUserId(Integer userId) {
        this.userId = userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public Long getMobileNo() {
        return mobileNo;
    }

    public void setMobileNo(Long mobileNo) {
        this.mobileNo = mobileNo;
    }

    public Double getWalletAmount() {
        return walletAmount;
    }

    public void setWalletAmount(Double walletAmount) {
        this.walletAmount = walletAmount;
    }

    public Object getProfileImage() {
        return profileImage;
    }

    public void setProfileImage(Object profileImage) {
        this.profileImage = profileImage;
    }

    public Object getToken() {
        return token;
    }

    public void setToken(Object token) {
        this.token = token;
    }

    public Object getDeviceType() {
        return deviceType;
    }

    public void setDeviceType(Object deviceType) {
        this.deviceType = deviceType;
    }

}
