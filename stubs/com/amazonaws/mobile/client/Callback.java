// Stand-in for the AWS Android SDK (cloud service, not served): an asynchronous answer.
package com.amazonaws.mobile.client;

public interface Callback<R> {
    void onResult(R result);

    void onError(Exception e);
}
