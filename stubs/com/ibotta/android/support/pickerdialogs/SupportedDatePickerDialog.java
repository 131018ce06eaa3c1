// Stand-in for supported-picker-dialogs (not served): the platform date picker dialog under the library's name.
package com.ibotta.android.support.pickerdialogs;

import android.app.DatePickerDialog;
import android.content.Context;

public class SupportedDatePickerDialog extends DatePickerDialog {
    public interface OnDateSetListener extends DatePickerDialog.OnDateSetListener {
    }

    public SupportedDatePickerDialog(Context context, int themeResId, OnDateSetListener listener, int year, int monthOfYear, int dayOfMonth) {
        super(context, themeResId, listener, year, monthOfYear, dayOfMonth);
    }
}
