// Stand-in for the Welmelio label-printer SDK (a device, not served): the classic printer's driver, as PrintPP calls it.
package com.example.sdk;

import android.graphics.Bitmap;

public interface PrinterCore {
    boolean connect(String btName, String btAddress);
    void stopPrintJob();
    void disconnect();
    boolean isConnected();
    void printBitmap(Bitmap bitmap, int threshold);
    void printBitmap(byte[] bits1bpp, int whiteIsZero, int widthBytes, int lineBlockCount);
    void printBitmapWithGray(Bitmap bitmap);
    byte[] bitmap2BytesWithGray(Bitmap bitmap);
    boolean printerStatus();
    void printLinedots(int hdots);
    void backoffPaperLinedots(int hdots);
    void printBytesWithGray(byte[] data, int width, int height);
    boolean portSendCmd(String cmd);
    boolean portSendCmd(byte[] cmd);
    void learnLabelGap();
    void enableGrayFunction();
    void disableGrayFunction();
    void enableBackoffPaperFunction();
    void disableBackoffPaperFunction();
    void setIsConnect(boolean isConnect);
    void printerVersion();
    void flush();
    byte[] read(int time);
    void prepareForUpdate();
    void getShutTime();
    void setShutTime(int number);
    void printerPosition();
    void getLabelHeight(int timeOut, OnGetHeightListener listener);
    void printerWakeup();
    void printerBatteryVol();
    void printerMac();
    void printerBtname();
    void printerBtVersion();
    String getBtName();
    void enablePrinter();
    void getPrinterSN();
    void getPrinterModel();
    void setThickness(int thickness);
    void setThicknessA9(int thickness);
}
