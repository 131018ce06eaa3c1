package app.coupon2;

import features.booking_creation.presentation.coupon.dialog.condition_coupon.ConditionCouponBottomSheetDialog;

/**
 * Injector of ConditionCouponBottomSheetDialog: its Hilt_ base casts the generated component to this interface, and the DI
 * component (app/injection/DaggerViewModelComponent) implements it.
 */
public interface ConditionCouponInjector {
    void inject(ConditionCouponBottomSheetDialog conditionCouponBottomSheetDialog);
}
