package features.booking_creation.presentation.ship.billing

import androidx.fragment.app.Fragment
import features.booking_creation.presentation.ship.address.KeyboardListener

/** The keyboard listener (ship/address/KeyboardListener.kt) as the billing screens reach it. */
internal fun Fragment.rootViewHelper(): KeyboardListener = KeyboardListener
