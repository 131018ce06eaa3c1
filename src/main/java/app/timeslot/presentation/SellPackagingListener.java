package app.timeslot.presentation;

import features.booking_creation.presentation.dialog.SelectSellPackagingBottomSheetDialog;

/**
 * It has a single abstract method, so it can be given as a lambda.
 */
public interface SellPackagingListener {

    /**
     * Callback of the sell packaging selection dialog.
     *
     * @param dialog The dialog instance
     */
    void onSellPackagingSelected(SelectSellPackagingBottomSheetDialog dialog);
}
