package com.ixnetor.models.walletresponsemodel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One entry of the wallet details response.
 */
public class WalletResponseBean {

    @SerializedName("Amount")
    @Expose
    private String amount;
    @SerializedName("Description")
    @Expose
    private String description;
    @SerializedName("CreatedDate")
    @Expose
    private String createdDate;

    public String getAmount() {
        return amount;
    }

    public String getDescription() {
        return description;
    }

    public String getCreatedDate() {
        return createdDate;
    }

}
