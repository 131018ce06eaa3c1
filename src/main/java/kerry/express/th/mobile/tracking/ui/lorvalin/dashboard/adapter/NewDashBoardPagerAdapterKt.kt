package kerry.express.th.mobile.tracking.ui.lorvalin.dashboard.adapter

import kerry.express.th.mobile.tracking.R

/**
 * The order must match getItem: the week tab title first, then the month tab title.
 */
internal val TAB_TITLES = arrayOf(
    R.string.tab_text_1,
    R.string.tab_text_2
)
