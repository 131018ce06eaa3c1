// Stand-in for ML Kit barcode scanning (not served): makes scanners.
package com.google.mlkit.vision.barcode;

public final class BarcodeScanning {
    public static BarcodeScanner getClient() {
        return getClient(new BarcodeScannerOptions.Builder().setBarcodeFormats(0).build());
    }

    public static BarcodeScanner getClient(BarcodeScannerOptions options) {
        return () -> { };
    }
}
