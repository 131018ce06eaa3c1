package formcoupon;

import features.booking_creation.presentation.coupon.dialog.form_coupon.FormCouponCodeBottomSheetDialog;

/**
 * Injector of FormCouponCodeBottomSheetDialog: its Hilt_ base casts the generated component to this interface, and the DI
 * component (app/injection/DaggerViewModelComponent) implements it.
 */
public interface FormCouponCodeBottomSheetDialogInjector {
    void injectFormCouponCodeBottomSheetDialog(FormCouponCodeBottomSheetDialog formCouponCodeBottomSheetDialog);
}
