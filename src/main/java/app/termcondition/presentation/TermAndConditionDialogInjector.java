package app.termcondition.presentation;

import app.shared.presentation.specifically.term_and_condition.TermAndConditionDialog;

/**
 * Injector of TermAndConditionDialog: its Hilt_ base casts the generated component to this interface, and the DI
 * component (app/injection/DaggerViewModelComponent) implements it.
 */
public interface TermAndConditionDialogInjector {
    void injectTermAndConditionDialog(TermAndConditionDialog termAndConditionDialog);
}
