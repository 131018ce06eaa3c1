/*
 * Declares one method that takes a BottomSheetServiceLocationFilterDialog, the dialog that
 * receives dependencies through this injection surface.
 */
package app.locationfilter;

import presentation.location_main.dialog.BottomSheetServiceLocationFilterDialog;

/** Injection surface for {@link BottomSheetServiceLocationFilterDialog}. */
public interface BottomSheetServiceLocationFilterComponent {
    void injectBottomSheetServiceLocationFilterDialog(BottomSheetServiceLocationFilterDialog dialog);
}
