package dialoginjection;

import features.home.presentation.home.dialog.CodTermAndConditionDeclineDialog;

/**
 * Injector of CodTermAndConditionDeclineDialog: its Hilt_ base casts the generated component to this interface, and the DI
 * component (app/injection/DaggerViewModelComponent) implements it.
 */
public interface CodTermAndConditionDeclineDialog_GeneratedInjector {
    void injectCodTermAndConditionDeclineDialog(CodTermAndConditionDeclineDialog codTermAndConditionDeclineDialog);
}
