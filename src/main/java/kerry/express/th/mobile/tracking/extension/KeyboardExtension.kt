/*
 * Hides the soft keyboard using the window token of whichever view in the activity currently has
 * focus.
 */
package kerry.express.th.mobile.tracking.extension

import android.app.Activity
import android.content.Context
import android.view.inputmethod.InputMethodManager

fun Activity.hideKeyboard(){
    val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    val view = currentFocus
    imm.hideSoftInputFromWindow(view?.windowToken, 0)
}
