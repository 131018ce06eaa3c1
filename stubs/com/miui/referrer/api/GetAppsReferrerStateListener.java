// Stand-in for the one type of Xiaomi's optional install-referrer library that AppsFlyer's own classes name. The app
// ships without that library, so AppsFlyer finds no GetAppsReferrerClient and skips it; a phone loads AppsFlyer
// regardless, while the JVM's verifier needs this type to load AppsFlyer at all (MainApplication's AppsFlyer start).
package com.miui.referrer.api;

public interface GetAppsReferrerStateListener {
    void onGetAppsReferrerSetupFinished(int responseCode);

    void onGetAppsServiceDisconnected();
}
