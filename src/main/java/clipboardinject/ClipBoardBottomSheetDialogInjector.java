package clipboardinject;

import app.shared.presentation.common.dialog.ClipBoardBottomSheetDialog;

/**
 * Injector of ClipBoardBottomSheetDialog: its Hilt_ base casts the generated component to this interface, and the DI
 * component (app/injection/DaggerViewModelComponent) implements it.
 */
public interface ClipBoardBottomSheetDialogInjector {
    void injectClipBoardBottomSheetDialog(ClipBoardBottomSheetDialog clipBoardBottomSheetDialog);
}
