package app.navigation.options

import androidx.navigation.NavOptions
import kerry.express.th.mobile.tracking.R.anim as Animations

/**
 * Holds navigation options that are built lazily on first use.
 */
object NavOptionsHolder {

    /**
     * Built on first access and then reused, so every navigation gets the same instance.
     */
    val primaryOptions: NavOptions by lazy { buildPrimaryOptions() }

    /**
     * Private and not read within this object, so these options are built only if code here uses
     * them.
     */
    private val secondaryOptions: NavOptions by lazy { buildSecondaryOptions() }

    private fun buildSecondaryOptions(): NavOptions = NavOptions.Builder()
        .setEnterAnim(Animations.slide_down_out)
        .setExitAnim(Animations.no_animate_exit_in)
        .setPopEnterAnim(Animations.slide_up_out)
        .setPopExitAnim(Animations.slide_down_in)
        .build()

    private fun buildPrimaryOptions(): NavOptions = NavOptions.Builder()
        .setEnterAnim(Animations.scale_down_exit_activity)
        .setExitAnim(Animations.hold)
        .setPopEnterAnim(Animations.hold)
        .setPopExitAnim(Animations.fade_in)
        .build()
}
