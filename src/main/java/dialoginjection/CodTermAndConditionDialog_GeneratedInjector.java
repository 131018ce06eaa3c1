package dialoginjection;

import features.home.presentation.home.dialog.CodTermAndConditionDialog;

/**
 * Injector of CodTermAndConditionDialog: its Hilt_ base casts the generated component to this interface, and the DI
 * component (app/injection/DaggerViewModelComponent) implements it.
 */
public interface CodTermAndConditionDialog_GeneratedInjector {
    void injectCodTermAndConditionDialog(CodTermAndConditionDialog codTermAndConditionDialog);
}
