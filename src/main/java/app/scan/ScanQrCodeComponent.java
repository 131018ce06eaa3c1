/*
 * Declares one void method that receives a ScanQrCodeFragment to act on.
 */
package app.scan;

import presentation.ScanQrCodeFragment;

public interface ScanQrCodeComponent {
    void injectScanQrCodeFragment(ScanQrCodeFragment scanQrCodeFragment);
}
