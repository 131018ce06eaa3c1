// Stand-in for the Welmelio label-printer SDK (a device, not served): how far a print job is: page and percent (a() and getProgress()).
package com.welmelio.print.model;

public class PrintPorgress {
    private final int page;
    private final float progress;

    public PrintPorgress(int page, float progress) {
        this.page = page;
        this.progress = progress;
    }

    public int getPage() {
        return page;
    }

    public float a() {
        return progress;
    }

    public float getProgress() {
        return progress;
    }
}
