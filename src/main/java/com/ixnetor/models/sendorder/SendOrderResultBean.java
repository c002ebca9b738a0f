package com.ixnetor.models.sendorder;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.ixnetor.models.BaseResponseBean;

/**
 * Gson model for the order create response.
 */
public class SendOrderResultBean extends BaseResponseBean {

    @SerializedName("Data")
    @Expose
    private SendOrderDataBean data;

    public SendOrderDataBean getData() {
        return data;
    }

}
