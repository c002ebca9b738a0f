package com.ixnetor.models.profilemodel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.ixnetor.models.BaseResponseBean;

/**
 * Gson model for the profile response.
 */
public class ProfileBaseBean extends BaseResponseBean {

    @SerializedName("Data")
    @Expose
    private ProfileDataBean data;

    public ProfileDataBean getData() {
        return data;
    }

}
