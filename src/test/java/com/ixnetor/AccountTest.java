package com.ixnetor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.widget.EditText;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class AccountTest extends AppTest {

    private EditText field(int id) {
        return view(id);
    }

    private void openAccount(String userId) {
        signIn(userId, "Asha", "9876543210", "250");
        launch();
        open(R.id.menu_account);
    }

    @Test
    public void loadFillsProfileWithNameAndPhoneReadOnly() {
        openAccount("1");
        assertEquals("Asha Rao", field(R.id.edt_name).getText().toString());
        assertFalse(field(R.id.edt_name).isEnabled());
        assertEquals("9876543210", field(R.id.edt_phone_number).getText().toString());
        assertFalse(field(R.id.edt_phone_number).isEnabled());
        assertEquals("asha.rao@example.com", field(R.id.edt_email_id).getText().toString());
        assertEquals("4th floor, Tech Park, Pune", field(R.id.edt_address_two).getText().toString());
        // A null value shows as empty.
        assertEquals("", field(R.id.edt_alt_phone_number).getText().toString());
    }

    @Test
    public void updatedFieldComesBackOnNextLoad() {
        openAccount("1");
        field(R.id.edt_address_three).setText("9 New Street, Nashik");
        click(R.id.tv_submit);
        awaitLoader();
        assertEquals("Profile updated", ShadowToast.getTextOfLatestToast());

        open(R.id.menu_account);
        assertEquals("9 New Street, Nashik", field(R.id.edt_address_three).getText().toString());
    }

    @Test
    public void submitWithoutConnectionShowsNoInternet() {
        openAccount("1");
        shadowOf((ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        click(R.id.tv_submit);
        assertEquals("No internet connection", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void fontFollowsTheFontNameAttribute() {
        openAccount("1");
        assertEquals("Lato-Bold.ttf", font(R.id.edt_name));
        assertEquals("Lato-Medium.ttf", font(R.id.edt_phone_number));
        assertEquals("Lato-Light.ttf", font(R.id.edt_address_one));
        assertEquals("Lato-Regular.ttf", font(R.id.edt_email_id));
    }

    private String font(int id) {
        return shadowOf(field(id).getTypeface()).getFontDescription().getFamilyName();
    }
}
