/*
 * Holds one dashboard week: an optional title, week number and year, plus a required date array
 * and a matching array of date labels.
 */
package kerry.express.th.mobile.tracking.ui.lorvalin.dashboard.adapter

import java.util.Date

class DashBoardWeekModel {

    constructor (title: String? = null, theWeek: Int? = null, theYear: Int? = null, arrayDate : Array<Date> ,arrayDateTitle : Array<String>){
        this.title = title
        this.theWeek = theWeek
        this.theYear = theYear
        this.arrayDate = arrayDate
        this.arrayDateTitle = arrayDateTitle
    }

    var title: String? = null
    var theWeek: Int? = null
    var theYear: Int? = null
    /**
     * Nothing checks that arrayDate and arrayDateTitle have equal lengths, so callers that pair
     * them by index must keep them aligned.
     */
    var arrayDate : Array<Date>
    var arrayDateTitle: Array<String>
}
