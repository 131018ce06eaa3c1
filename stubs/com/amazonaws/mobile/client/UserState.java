// Stand-in for the AWS Android SDK (cloud service, not served): sign-in states.
package com.amazonaws.mobile.client;

public enum UserState { SIGNED_IN, SIGNED_OUT, GUEST, SIGNED_OUT_USER_POOLS_TOKENS_INVALID, SIGNED_OUT_FEDERATED_TOKENS_INVALID, UNKNOWN }
