package com.ixnetor.models.profilemodel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The profile fields of the profile response.
 */
public class ProfileDataBean {

    @SerializedName("FirstName")
    @Expose
    private String firstName;
    @SerializedName("LastName")
    @Expose
    private String lastName;
    @SerializedName("MobileNo")
    @Expose
    private String mobileNo;
    @SerializedName("AlternateMobile")
    @Expose
    private String alternateMobile;
    @SerializedName("EmailId")
    @Expose
    private String emailId;
    @SerializedName("HomeAddress")
    @Expose
    private String homeAddress;
    @SerializedName("OfficeAddress")
    @Expose
    private String officeAddress;
    @SerializedName("SecondaryAddress")
    @Expose
    private String secondaryAddress;

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public String getMobileNo() {
        return mobileNo;
    }

    public String getAlternateMobile() {
        return alternateMobile;
    }

    public String getEmailId() {
        return emailId;
    }

    public String getHomeAddress() {
        return homeAddress;
    }

    public String getOfficeAddress() {
        return officeAddress;
    }

    public String getSecondaryAddress() {
        return secondaryAddress;
    }

}
