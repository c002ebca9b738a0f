/*
 * Callback for a request's outcome: success with status and body, failure, or error.
 */
package com.ixnetor.interfaces;

public interface NetworkListener {

    void onSuccess(int statusCode, String response, int requestCode);

    void onFailure();

    void onError(String error, int requestCode);
}
