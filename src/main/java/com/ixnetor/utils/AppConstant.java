/*
 * Shared static values: a storage path, response map keys, HTTP-style status codes and request
 * codes.
 */
package com.ixnetor.utils;

import android.os.Environment;

/**
 * The Class AppConstant contains all the constants value used in this
 * application.
 */
public class AppConstant {

    /**
     * Evaluated once when the class loads, giving the external storage root followed by a slash.
     */
    public static String APP_IMAGE_FOLDER = Environment.getExternalStorageDirectory() + "/";

    public static String code = "CODE";
    /**
     * SUCCESS and PARTIAL_SUCCESS equal HTTP 200 OK and 201 Created.
     */
    public static int SUCCESS = 200;
    public static int PARTIAL_SUCCESS = 201;
    public static String message = "MESSAGE";
    public static String result = "RESULT";
    public static String accessToken = "token";
    public static String refreshToken = "refresh_token";
    public static String nextPage = "NEXT_PAGE";
    public static String HOME_FRAGMENT = "HOME_FRAGMENT";

    public static final String ORDERID = "orderid";

    /**
     * CameraGallery uses this as the child path under the external storage root for its capture
     * folder.
     */
    public static final String PARENT_DIRECTORY = "/Ixnetor";
    public static final int LOGIN_RQ = 2000;
    public static final int SIGNUP_RQ = 2001;
}
