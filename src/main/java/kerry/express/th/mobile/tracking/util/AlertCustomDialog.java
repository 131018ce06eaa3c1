package kerry.express.th.mobile.tracking.util;

import android.app.AlertDialog;
import android.content.Context;

/**
 * A plain alert with a title, a message and an OK button, used by the legacy forms to say what is
 * missing.
 */
public class AlertCustomDialog {

    private final Context context;
    private final String message;
    private final String title;

    public AlertCustomDialog(Context context, String message, String title)
    {
        this.context = context;
        this.message = message;
        this.title = title;
    }

    public void showDialog()
    {
        new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> dialog.dismiss())
                .show();
    }
}
