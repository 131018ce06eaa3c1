/*
 * True when the device runs Android 14 (API 34) or later.
 */
package build

import android.os.Build

val isApi34 = Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE
