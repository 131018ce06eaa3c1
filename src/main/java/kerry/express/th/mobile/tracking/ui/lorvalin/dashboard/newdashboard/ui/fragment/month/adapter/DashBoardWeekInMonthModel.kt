/*
 * Mutable model for one entry of month dashboard data: date labels, status flags, consignment
 * counts with percentages, and COD amounts with percentages. It can be created empty, keeping the
 * declared defaults, or through the full constructor, which sets every property from the argument
 * of the same name.
 */
package kerry.express.th.mobile.tracking.ui.lorvalin.dashboard.newdashboard.ui.fragment.month.adapter

class DashBoardWeekInMonthModel {
    var theYear: String? = null
    var theMonth: String? = null
    var transactionDate: String? = null

    /**
     * The nullable counts and percentages start at 0 or 0.0 rather than null, but they can still
     * be set to null. The two totals are never null.
     */
    var consignmentPOD: Int? = 0
    var percentPOD: Double? = 0.0
    var totalVolumeShipment: Int = 0

    var consignmentPUP: Int? = 0
    var percentPUP: Double? = 0.0

    var consignmentRTN: Int? = 0
    var percentRTN: Double? = 0.0

    var codALL: Double? = 0.0
    var amountCODTransferred: Double? = 0.0
    var percentCODTransferred: Double? = 0.0

    var amountCODDeclined: Double? = 0.0
    var percentCODDeclined: Double? = 0.0
    var amtCODInprogress: Double? = 0.0
    var percentCODInprogress: Double? = 0.0
    var totalVolumeCod: Double = 0.0

    var titleDay: String? = null

    /**
     * All four flags default to false, which is what the no-argument constructor leaves in place.
     */
    var isCurrentDate: Boolean = false
    var isCurrentMonth: Boolean = false
    var isFuture: Boolean = false
    var isLoadData: Boolean = false

    /**
     * Leaves the strings null, the numbers at zero and the flags false.
     */
    constructor()

    /**
     * The parameter order differs from the declaration order; for example, totalVolumeShipment
     * comes after the three counts. Positional callers must follow this list, because swapping
     * adjacent Double? arguments still compiles.
     */
    constructor(
        titleDay: String?,
        theYear: String?,
        theMonth: String?,
        transactionDate: String?,
        isCurrentDate: Boolean,
        isCurrentMonth: Boolean,
        isFuture: Boolean,
        isLoadData: Boolean,
        consignmentPOD: Int?,
        consignmentPUP: Int?,
        consignmentRTN: Int?,
        totalVolumeShipment: Int,
        percentPOD: Double?,
        percentPUP: Double?,
        percentRTN: Double?,
        codALL: Double?,
        amountCODTransferred: Double?,
        amountCODDeclined: Double?,
        amtCODInprogress: Double?,
        totalVolumeCod: Double,
        percentCODTransferred: Double?,
        percentCODDeclined: Double?,
        percentCODInprogress: Double?
    ) {
        // Every argument is stored exactly as passed, so a null argument replaces the non-null
        // default.
        this.titleDay = titleDay
        this.theYear = theYear
        this.theMonth = theMonth
        this.transactionDate = transactionDate
        this.isCurrentDate = isCurrentDate
        this.isCurrentMonth = isCurrentMonth
        this.isFuture = isFuture
        this.isLoadData = isLoadData

        this.consignmentPOD = consignmentPOD
        this.consignmentPUP = consignmentPUP
        this.consignmentRTN = consignmentRTN

        this.totalVolumeShipment = totalVolumeShipment

        this.percentPOD = percentPOD
        this.percentPUP = percentPUP
        this.percentRTN = percentRTN

        this.codALL = codALL
        this.amountCODTransferred = amountCODTransferred
        this.amountCODDeclined = amountCODDeclined
        this.amtCODInprogress = amtCODInprogress
        this.totalVolumeCod = totalVolumeCod


        this.percentCODTransferred = percentCODTransferred
        this.percentCODDeclined = percentCODDeclined
        this.percentCODInprogress = percentCODInprogress
    }
}
