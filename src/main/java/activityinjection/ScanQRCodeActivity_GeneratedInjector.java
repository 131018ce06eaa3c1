package activityinjection;

import kerry.express.th.mobile.tracking.ui.tnt.history.scanqrcode.ScanQRCodeActivity;

/**
 * Injector of ScanQRCodeActivity: its Hilt_ base casts the generated component to this interface, and the DI
 * component (app/injection/DaggerViewModelComponent) implements it.
 */
public interface ScanQRCodeActivity_GeneratedInjector {
    void inject(ScanQRCodeActivity scanQRCodeActivity);
}
