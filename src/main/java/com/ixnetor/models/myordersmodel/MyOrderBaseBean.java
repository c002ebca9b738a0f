package com.ixnetor.models.myordersmodel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.ixnetor.models.BaseResponseBean;

import java.util.List;

/**
 * Gson model for the my orders response.
 */
public class MyOrderBaseBean extends BaseResponseBean {

    @SerializedName("Data")
    @Expose
    private List<MyOrdersModel> data;

    public List<MyOrdersModel> getData() {
        return data;
    }

}
