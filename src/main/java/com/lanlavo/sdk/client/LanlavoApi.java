/*
 * Static front door for SDK setup. It reports the fixed version string and code, hands
 * initialisation to LanlavoClient with or without a status listener, and switches the test
 * environment flag in TestEnvConfig.
 */
package com.lanlavo.sdk.client;

import android.content.Context;

import com.lanlavo.sdk.b.a.TestEnvConfig;
import com.lanlavo.sdk.client.callback.comm.OnInitStatusListener;
import com.lanlavo.sdk.d.TagUtils;


public class LanlavoApi {
    private static final String TAG = TagUtils.tagOf(LanlavoApi.class);

    private static boolean isActivated(){
        return LanlavoClient.isClientActivated();
    }

    /**
     * Returns the same value as isActivated.
     */
    private static boolean checkClient(){
        return isActivated() ? true : false;
    }

    public static String getSdkVersion(){
        return "1.2.3";
    }

    /**
     * The code and the version string are separate literals, so changing one leaves the other as
     * it was.
     */
    public static int getSdkVersionCode(){
        return 123;
    }

    public static void init(Context context, String appKey){
        LanlavoClient.init(context, appKey);
    }

    public static void init(Context context, String appKey, OnInitStatusListener initStatusListener){
        LanlavoClient.init(context, appKey, initStatusListener);
    }

    public static void setTestEnv(boolean testEnv){
        TestEnvConfig.setTestEnv(testEnv);
    }

}
