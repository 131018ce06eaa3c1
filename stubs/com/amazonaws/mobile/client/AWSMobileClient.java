// Stand-in for the AWS Android SDK (cloud service, not served): the sign-in client. It signs no one in: initialize reports SIGNED_OUT.
package com.amazonaws.mobile.client;

import android.content.Context;
import com.amazonaws.mobile.config.AWSConfiguration;

public final class AWSMobileClient {
    private static AWSMobileClient instance;
    private final AWSConfiguration configuration = new AWSConfiguration();
    private UserState state = UserState.SIGNED_OUT;

    public static synchronized AWSMobileClient getInstance() {
        if (instance == null) instance = new AWSMobileClient();
        return instance;
    }

    public void initialize(Context context, Callback<UserStateDetails> callback) {
        if (callback != null) callback.onResult(new UserStateDetails(state));
    }

    public AWSConfiguration getConfiguration() {
        return configuration;
    }

    public UserState currentUserState() {
        return state;
    }
}
