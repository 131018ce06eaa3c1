/*
 * A week's title with its dates and their title strings.
 */
package dashboard

import java.util.Date

class WeekDateGroup(
    val title: String?,
    private val weekIndex: Int?,
    private val monthIndex: Int?,
    val dates: Array<Date>,
    val dateTitles: Array<String>
)
