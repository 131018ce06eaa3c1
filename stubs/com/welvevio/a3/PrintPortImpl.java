// Stand-in for the Welmelio label-printer SDK (a device, not served): the A3 printer's Bluetooth port. No printer is in reach here: connecting fails and nothing is sent.
package com.welvevio.a3;

import android.content.Context;
import android.graphics.Bitmap;

public final class PrintPortImpl {
    private static PrintPortImpl instance;
    private final OnPrinterListener listener;
    private boolean connected;
    private int pageHeight;
    private int pageCount;
    private int thickness;
    private int feedMode;
    private int feedLength;
    private int poweroffTime;

    private PrintPortImpl(OnPrinterListener listener) {
        this.listener = listener;
    }

    public static synchronized PrintPortImpl getInstance(Context context, OnPrinterListener listener) {
        if (instance == null) instance = new PrintPortImpl(listener);
        return instance;
    }

    public boolean connect(String mac) { return false; }
    public boolean connect(String name, String mac) { return false; }
    public void disconnect() { if (connected) { connected = false; if (listener != null) listener.ondisConnected(); } }
    public boolean isConnected() { return connected; }
    public void pageSetup(int height, int num) { pageHeight = height; pageCount = num; }
    public String print(int num, int delay) { return connected ? "OK" : "NOT_CONNECTED"; }
    public void drawBarCode(int startX, int startY, String code, int codeType, int horizontalFactor, int height, int rate) { }
    public void drawBox(int startX, int startY, int width, int height, int diameter) { }
    public void drawGraphic(int startX, int startY, int graphicWidth, int graphicHeight, byte[] data) { }
    public void drawGraphic(int startX, int startY, int graphicWidth, int graphicHeight, Bitmap bitmap) { }
    public void drawLine(int startX, int startY, int endX, int endY, int diameter, boolean isShow) { }
    public void drawQrCode(int startX, int startY, String code, int size, int errorLevel, int horizonFactor) { }
    public void drawText(int startX, int startY, String data, int rotation, int horizontalFactor, int verticalFactor, boolean turnover, boolean largeSpacing) { }
    public void drawText(int x, int y, int width, int height, String data, int rotation, int horizontalFactor, int verticalFactor, boolean turnover, boolean largeLine) { }
    public boolean portSendCmd(byte[] cmd) { return false; }
    public boolean portSendCmd(String cmd) { return false; }
    public void getPrinterStatus() { }
    public void closeSendPort() { }
    public void openSendPort() { }
    public void setThickness(int num) { thickness = num; }
    public void learnLabel() { }
    public void feed() { }
    public void stopPrint() { }
    public void setIsConnect(boolean isConnect) { connected = isConnect; }
    public String getPrinterType() { return ""; }
    public void setPoweroffTime(int time) { poweroffTime = time; }
    public void getPrinterBatteryVol() { }
    public void getPrinterBtname() { }
    public void getPrinterMac() { }
    public void getPrinterBtVersion() { }
    public void getPrinterVersion() { }
    public void getPrinterSN() { }
    public void getPrinterModel() { }
    public void setFeedMode(int feedMode) { this.feedMode = feedMode; }
    public void setFeedLength(int len) { feedLength = len; }
    public void getLabelHeight(int timeouts) { }
    public void prepareFirmwareUpdate() { }
}
