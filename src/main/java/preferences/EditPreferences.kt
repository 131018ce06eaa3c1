package preferences

import android.content.Context
import android.content.SharedPreferences

/**
 * An editor on the private preferences file of that name; the caller applies it.
 */
fun editPreferences(context: Context, name: String): SharedPreferences.Editor =
    context.getSharedPreferences(name, Context.MODE_PRIVATE).edit()
