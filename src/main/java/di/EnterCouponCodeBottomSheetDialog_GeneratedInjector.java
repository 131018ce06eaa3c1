package di;

import features.booking_creation.presentation.coupon.dialog.enter_coupon.EnterCouponCodeBottomSheetDialog;

/**
 * Injector of EnterCouponCodeBottomSheetDialog: its Hilt_ base casts the generated component to this interface, and
 * the DI component (app/injection/DaggerViewModelComponent) implements it.
 */
public interface EnterCouponCodeBottomSheetDialog_GeneratedInjector {
    void injectCouponDialog(EnterCouponCodeBottomSheetDialog enterCouponCodeBottomSheetDialog);
}
