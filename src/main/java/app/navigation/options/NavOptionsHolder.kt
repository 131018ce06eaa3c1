/*
 * Supplies animation sets for navigation; each set is built once, on first access through a lazy
 * delegate, and then reused.
 */
package app.navigation.options

import androidx.navigation.NavOptions
import kerry.express.th.mobile.tracking.R

/**
 * Holds navigation options that are built lazily on first use.
 */
object NavOptionsHolder {

    /**
     * The default lazy mode is synchronized, so concurrent first reads still build a single
     * instance.
     */
    val primaryOptions: NavOptions by lazy { buildPrimaryOptions() }

    private val secondaryOptions: NavOptions by lazy { buildSecondaryOptions() }

    /**
     * Runs only when secondaryOptions is first read.
     */
    private fun buildSecondaryOptions(): NavOptions = NavOptions.Builder()
        .setEnterAnim(R.anim.slide_down_out)
        .setExitAnim(R.anim.no_animate_exit_in)
        .setPopEnterAnim(R.anim.slide_up_out)
        .setPopExitAnim(R.anim.slide_down_in)
        .build()

    private fun buildPrimaryOptions(): NavOptions = NavOptions.Builder()
        .setEnterAnim(R.anim.scale_down_exit_activity)
        .setExitAnim(R.anim.hold)
        .setPopEnterAnim(R.anim.hold)
        .setPopExitAnim(R.anim.fade_in)
        .build()
}
