package extensions

import android.text.Editable
import app.util.ScreenInsets

/** This text as an EditText's content. */
fun String.toEditable(): Editable = ScreenInsets.toEditable(this)
