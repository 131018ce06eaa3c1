/*
 * Declares one void method that receives an EditReceiptActivity to act on.
 */
package app.ui.callbacks;

import kerry.express.th.mobile.tracking.ui.garlanex.booking.bookingreceipt.edit.EditReceiptActivity;

public interface EditReceiptActivityComponent {
    void injectEditReceiptActivity(EditReceiptActivity activity);
}
