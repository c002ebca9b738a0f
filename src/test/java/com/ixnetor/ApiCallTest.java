package com.ixnetor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.ixnetor.interfaces.NetworkListener;
import com.ixnetor.network.ApiCall;
import com.ixnetor.network.ApiInterface;
import com.ixnetor.network.RestApi;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;

import okhttp3.FormBody;

public class ApiCallTest extends AppTest {
    private String heard;

    private final NetworkListener listener = new NetworkListener() {
        @Override
        public void onSuccess(int statusCode, String response, int requestCode) {
            heard = "success " + statusCode + " " + requestCode + " " + response;
        }

        @Override
        public void onFailure() {
            heard = "failure";
        }

        @Override
        public void onError(String message, int requestCode) {
            heard = "error " + requestCode + " " + message;
        }
    };

    private void send(int requestCode, boolean profile) {
        ApiInterface api = RestApi.createService(launch(), ApiInterface.class);
        HashMap<String, String> fields = new HashMap<>();
        fields.put("UserId", "1");
        ApiCall.getInstance().hitService(activity, profile ? api.myProfile(fields) : api.login(fields), listener, requestCode);
        waitFor(() -> heard != null);
    }

    @Test
    public void successHandsBodyAndRequestCodeBack() {
        send(7, true);
        assertTrue(heard, heard.startsWith("success 200 7 {"));
        assertTrue(heard, heard.contains("\"FirstName\":\"Asha\""));
    }

    @Test
    public void unsuccessfulResponseIsAnError() {
        // The stand-in serves no User/Login.
        send(3, false);
        assertEquals("error 3 Not Found", heard);
    }

    @Test
    public void nothingListeningIsAFailure() {
        backend.stop();
        send(1, true);
        assertEquals("failure", heard);
    }

    @Test
    public void refreshTokenSendsItsParamsAsFormFields() {
        HashMap<String, String> params = new HashMap<>();
        params.put("RefreshToken", "abc");
        FormBody form = (FormBody) RestApi.createService(RuntimeEnvironment.getApplication(), ApiInterface.class)
                .refreshToken(params).request().body();
        assertEquals("RefreshToken=abc", form.name(0) + "=" + form.value(0));
    }
}
