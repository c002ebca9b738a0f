package com.ixnetor.models.myordersmodel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One order of the my orders response.
 */
public class MyOrdersModel {

    @SerializedName("OrderId")
    @Expose
    private String orderId;
    @SerializedName("OrderDate")
    @Expose
    private String orderDate;
    @SerializedName("Address")
    @Expose
    private String address;
    @SerializedName("OrderStatus")
    @Expose
    private String orderStatus;

    public String getOrderId() {
        return orderId;
    }

    public String getOrderDate() {
        return orderDate;
    }

    public String getAddress() {
        return address;
    }

    public String getOrderStatus() {
        return orderStatus;
    }

}
