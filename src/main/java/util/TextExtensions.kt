package util

import android.text.Editable

/** The text as an Editable, for EditText.setText and text watchers. */
fun String.toEditable(): Editable = Editable.Factory.getInstance().newEditable(this)
