package receipt;

import kerry.express.th.mobile.tracking.ui.garlanex.booking.bookingreceipt.temporaryreceipt.TemporaryReceiptActivity;

/**
 * Injector of TemporaryReceiptActivity: its Hilt_ base casts the generated component to this interface, and the DI
 * component (app/injection/DaggerViewModelComponent) implements it.
 */
public interface TemporaryReceiptActivity_GeneratedInjector {
    void injectTemporaryReceiptActivity(TemporaryReceiptActivity temporaryReceiptActivity);
}
