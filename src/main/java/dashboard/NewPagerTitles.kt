/*
 * Tab title string resources by pager position: week first, then month.
 */
package dashboard

import kerry.express.th.mobile.tracking.R

object NewPagerTitles {
    val titles = arrayOf(
        R.string.dashboard_week_tab_title,
        R.string.dashboard_month_tab_title
    )
}
