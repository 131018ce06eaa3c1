// Stand-in for the Welmelio label-printer SDK (a device, not served): hands the A3 port's events on to the SDK.
package lib.printer.impl;

import com.welmelio.print.PrintSdk;
import com.welvevio.a3.OnPrinterListener;

public class PortCallback implements OnPrinterListener {
    private final PrintSdk sdk;

    public PortCallback(PrintSdk sdk) {
        this.sdk = sdk;
    }

    @Override public void onConnected() { sdk.onDeviceConnected(); }
    @Override public void setDensitySuccessful() { }
    @Override public void onLowVal() { sdk.onDeviceLowVal(); }
    @Override public void ondisConnected() { sdk.onDisConnect(); }
    @Override public void onOutPaper() { sdk.onDeviceOutPaper(); }
    @Override public void onOpenCover() { sdk.onDeviceOpenCover(); }
    @Override public void onOverHeat() { sdk.onDeviceOverHeat(); }
    @Override public void sendOver() { sdk.onPrintBitmap2ByteComplete(); }
    @Override public void printOver() { sdk.onPrintOver(); }
    @Override public void printerVol(int i) { if (sdk.currentDevice != null) sdk.currentDevice.setBattery(i); }
    @Override public void printerSN(String sn) { }
    @Override public void printerMac(String mac) { }
    @Override public void printerBtVersion(String ver) { }
    @Override public void printerFramVer(String ver) { if (sdk.currentDevice != null) sdk.currentDevice.setVersion(ver); }
    @Override public void printerModel(String name) { }
    @Override public void printerBTName(String name) { if (sdk.currentDevice != null) sdk.currentDevice.setNameTwo(name); }
    @Override public void printerStatus(String status) { }
    @Override public void labelHeight(int height) { }
}
