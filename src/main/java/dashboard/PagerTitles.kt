/*
 * Tab title string resources indexed by pager position: week, then month.
 */
package dashboard

import kerry.express.th.mobile.tracking.R

object PagerTitles {
    val titles = arrayOf(
        R.string.dashboard_week_tab_title,
        R.string.dashboard_month_tab_title
    )
}
