package com.ixnetor.interfaces;

/**
 * Result callbacks for a request; onSuccess carries the raw response string.
 */
public interface NetworkListener {

    void onSuccess(int requestCode, String response, int ServiceRespCode);

    void onFailure();

    void onError(String tag, int serviceType);
}
