// Stand-in for the AWS Android SDK (cloud service, not served): the sign-in state reported to the app.
package com.amazonaws.mobile.client;

public class UserStateDetails {
    private final UserState userState;

    public UserStateDetails(UserState userState) {
        this.userState = userState;
    }

    public UserState getUserState() {
        return userState;
    }
}
