package com.ixnetor.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The signed-in user's values. A user counts as signed in when a sign-in has stored them here.
 */
public class AppSharedPreference {
    public static final String PREF_NAME = "ixnetor_preferences";
    public static final String USERID = "USERID";
    public static final String USERNAME = "USERNAME";
    public static final String MOBILE_NUMBER = "MOBILE_NUMBER";
    public static final String WALLET_AMOUNT = "WALLET_AMOUNT";
    public static final String IS_LOGGED_IN_USER = "IS_LOGGED_IN_USER";
    public static final String HOME_ADDRESS = "HOME_ADDRESS";
    public static final String OFFICE_ADDRESS = "OFFICE_ADDRESS";
    public static final String OTHER_ADDRESS = "OTHER_ADDRESS";

    private static final AppSharedPreference ourInstance = new AppSharedPreference();

    public static AppSharedPreference getInstance() {
        return ourInstance;
    }

    private AppSharedPreference() {
    }

    private SharedPreferences preferences(Context context) {
        return context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    public String getString(Context context, String key) {
        return preferences(context).getString(key, null);
    }

    public boolean getBoolean(Context context, String key) {
        return preferences(context).getBoolean(key, false);
    }

    public void putString(Context context, String key, String value) {
        preferences(context).edit().putString(key, value).apply();
    }
}
