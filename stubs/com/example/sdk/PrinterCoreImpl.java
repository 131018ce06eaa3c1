// Stand-in for the Welmelio label-printer SDK (a device, not served): the classic printer's Bluetooth driver. No printer is in reach here: connecting fails and nothing is sent.
package com.example.sdk;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;

public class PrinterCoreImpl implements PrinterCore {
    private final PrintPP owner;
    private final OnPrinterStatusListener listener;
    private boolean connected;
    private String btName = "";
    private int shutTime;
    private int thickness;

    public PrinterCoreImpl(PrintPP owner, Context context, OnPrinterStatusListener listener) {
        this.owner = owner;
        this.listener = listener;
    }

    @Override public boolean connect(String name, String address) { btName = name == null ? "" : name; return false; }
    @Override public void stopPrintJob() { }
    @Override public void disconnect() { if (connected) { connected = false; owner.ondisConnected(); } }
    @Override public boolean isConnected() { return connected; }
    @Override public void printBitmap(Bitmap bitmap, int threshold) { }
    @Override public void printBitmap(byte[] bits1bpp, int whiteIsZero, int widthBytes, int lineBlockCount) { }
    @Override public void printBitmapWithGray(Bitmap bitmap) { }

    /** One grey byte a pixel, row by row (0 black, 255 white). */
    @Override public byte[] bitmap2BytesWithGray(Bitmap bitmap) {
        int w = bitmap.getWidth(), h = bitmap.getHeight();
        int[] px = new int[w * h];
        bitmap.getPixels(px, 0, w, 0, 0, w, h);
        byte[] out = new byte[px.length];
        for (int i = 0; i < px.length; i++) {
            int c = px[i];
            out[i] = (byte) ((Color.red(c) * 299 + Color.green(c) * 587 + Color.blue(c) * 114) / 1000);
        }
        return out;
    }

    @Override public boolean printerStatus() { return connected; }
    @Override public void printLinedots(int hdots) { }
    @Override public void backoffPaperLinedots(int hdots) { }
    @Override public void printBytesWithGray(byte[] data, int width, int height) { }
    @Override public boolean portSendCmd(String cmd) { return false; }
    @Override public boolean portSendCmd(byte[] cmd) { return false; }
    @Override public void learnLabelGap() { }
    @Override public void enableGrayFunction() { }
    @Override public void disableGrayFunction() { }
    @Override public void enableBackoffPaperFunction() { }
    @Override public void disableBackoffPaperFunction() { }
    @Override public void setIsConnect(boolean isConnect) { connected = isConnect; }
    @Override public void printerVersion() { }
    @Override public void flush() { }
    @Override public byte[] read(int time) { return new byte[0]; }
    @Override public void prepareForUpdate() { }
    @Override public void getShutTime() { }
    @Override public void setShutTime(int number) { shutTime = number; }
    @Override public void printerPosition() { }
    @Override public void getLabelHeight(int timeOut, OnGetHeightListener l) { }
    @Override public void printerWakeup() { }
    @Override public void printerBatteryVol() { }
    @Override public void printerMac() { }
    @Override public void printerBtname() { }
    @Override public void printerBtVersion() { }
    @Override public String getBtName() { return btName; }
    @Override public void enablePrinter() { }
    @Override public void getPrinterSN() { }
    @Override public void getPrinterModel() { }
    @Override public void setThickness(int thickness) { this.thickness = thickness; }
    @Override public void setThicknessA9(int thickness) { this.thickness = thickness; }
}
