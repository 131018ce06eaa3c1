// Stand-in for the Welmelio label-printer SDK (a device, not served): hands the classic printer's events on to the SDK.
package lib.printer.impl;

import com.welmelio.print.PrintSdk;
import com.welmelio.print.listener.OnPrintSdkListener;
import com.welmelio.print.model.PrintPorgress;

public class PrintCallback implements OnPrintSdkListener {
    private final PrintSdk sdk;

    public PrintCallback(PrintSdk sdk) {
        this.sdk = sdk;
    }

    @Override public void onConnected() { sdk.onDeviceConnected(); }
    @Override public void ondisConnected() { sdk.onDisConnect(); }
    @Override public void onPrintProgress(int total, float progress) { sdk.onPrintProgress(new PrintPorgress(total, progress)); }
    @Override public void onPrintComplete() { sdk.onPrintOver(); }
    @Override public void onGetBattery(int level) { if (sdk.currentDevice != null) sdk.currentDevice.setBattery(level); }
    @Override public void onGetSN(String sn) { }
    @Override public void onGetPrinterVer(String ver) { if (sdk.currentDevice != null) sdk.currentDevice.setVersion(ver); }
    @Override public void onGetBLEName(String name) { if (sdk.currentDevice != null) sdk.currentDevice.setNameTwo(name); }
    @Override public void onOutPaper() { sdk.onDeviceOutPaper(); }
    @Override public void onCloseCover() { sdk.onDeviceCloseCover(); }
    @Override public void onOpenCover() { sdk.onDeviceOpenCover(); }
    @Override public void onOverHeat() { sdk.onDeviceOverHeat(); }
    @Override public void onLowVal() { sdk.onDeviceLowVal(); }
}
