// Stand-in for the Lanlavo label-printer SDK (a device, not served): which server environment the SDK talks to.
package com.lanlavo.sdk.b.a;

public final class TestEnvConfig {
    private static boolean testEnv;

    public static void setTestEnv(boolean enabled) {
        testEnv = enabled;
    }

    public static boolean isTestEnv() {
        return testEnv;
    }
}
