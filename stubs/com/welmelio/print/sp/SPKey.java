// Stand-in for the Welmelio label-printer SDK (a device, not served): keys of its saved settings.
package com.welmelio.print.sp;

public enum SPKey {
    DEV_LIST("dev_list"), EQUITMENT("equitment"), CHROMA("chroma");

    private final String key;

    SPKey(String key) {
        this.key = key;
    }

    public String getKey() {
        return key;
    }
}
