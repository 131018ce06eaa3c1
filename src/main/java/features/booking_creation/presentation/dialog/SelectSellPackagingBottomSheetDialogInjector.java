package features.booking_creation.presentation.dialog;

/**
 * Injector of SelectSellPackagingBottomSheetDialog: its Hilt_ base casts the generated component to this interface,
 * and the DI component (app/injection/DaggerViewModelComponent) implements it.
 */
public interface SelectSellPackagingBottomSheetDialogInjector {
    void inject(SelectSellPackagingBottomSheetDialog selectSellPackagingBottomSheetDialog);
}
