/*
 * Gson data holder for a wallet reply: a status code, a message, a wallet amount and a list of
 * entries, each read from the JSON key in its @SerializedName.
 */
package com.ixnetor.models.walletresponsemodel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class WalletBaseBean {

    @SerializedName("Status")
    @Expose
    private Integer status;
    @SerializedName("Message")
    @Expose
    private String message;
    /**
     * Object lets Gson accept a number, a string or null here without failing; the caller must
     * check the runtime type.
     */
    @SerializedName("WalletMoney")
    @Expose
    private Object walletMoney;
    /**
     * Stays null when the JSON has no Data key, so callers must check it before iterating.
     */
    @SerializedName("Data")
    @Expose
    private List<WalletResponseBean> data = null;

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public Object getWalletMoney() {
        return walletMoney;
    }

    public void setWalletMoney(Object walletMoney) {
        this.walletMoney = walletMoney;
    }

    public List<WalletResponseBean> getData() {
        return data;
    }

    public void setData(List<WalletResponseBean> data) {
        this.data = data;
    }

}
