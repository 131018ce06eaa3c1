/*
 * Lazily created singleton that shows or hides the soft keyboard through the InputMethodManager of
 * the context taken from Contextor.
 */
package kerry.express.th.mobile.tracking.util;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import kerry.express.th.mobile.tracking.manager.Contextor;

public class KeyBoardUtil {

    private Context mContext;
    private static KeyBoardUtil instance;

    public static KeyBoardUtil getInstance() {
        if (instance == null) {
            instance = new KeyBoardUtil();
        }

        return instance;
    }

    /**
     * Contextor must already hold a context when getInstance is first called, or the later service
     * lookups fail.
     */
    private KeyBoardUtil() {
        mContext = Contextor.getInstance().getContext();
    }

    /**
     * We hide Keyboard in Activity
     * @param editTextLabel
     */
    public void hideKeyBoard(View editTextLabel) {
        // A null view is skipped, because hiding needs its window token.
        if (editTextLabel != null) {
            InputMethodManager inputManager = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
            inputManager.hideSoftInputFromWindow(editTextLabel.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    public void showKeyBoard() {
        InputMethodManager imm = (InputMethodManager)mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Toggles the keyboard: it shows it if hidden and hides it if shown. The hide flag 1
        // equals HIDE_IMPLICIT_ONLY.
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 1);
    }

}
