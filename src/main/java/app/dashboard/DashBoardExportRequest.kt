/*
 * Request body that carries a contact name, an email and a start/end date range. It writes out by
 * hand the equality, hashing and string form that a data class would generate. Its fields are
 * private, so only this class can read them.
 */
package app.dashboard

import com.squareup.moshi.Json

/**
 * The constructor parameters are plain parameters, not properties; each is copied into the
 * matching private val below.
 */
class DashBoardExportRequest (contactName : String?, email : String?, endDate : String?, startDate : String?) {
    @Json(name = "contactName") private val contactName : String? = contactName
    @Json(name = "email") private val email : String? = email
    @Json(name = "endDate") private val endDate : String? = endDate
    @Json(name = "startDate") private val startDate : String? = startDate

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DashBoardExportRequest) return false
        return contactName == other.contactName && email == other.email &&
                endDate == other.endDate && startDate == other.startDate
    }

    /**
     * Folds the four fields into a base-31 polynomial, with null counted as 0. For example, if all
     * four are null the result is 0. Objects that equals treats as equal always get the same hash.
     */
    override fun hashCode(): Int {
        var result = contactName?.hashCode() ?: 0
        result = result * 31 + (email?.hashCode() ?: 0)
        result = result * 31 + (endDate?.hashCode() ?: 0)
        result = result * 31 + (startDate?.hashCode() ?: 0)
        return result
    }

    /**
     * The output includes the email and contact name as written.
     */
    override fun toString(): String {
        return "DashBoardExportRequest(contactName=$contactName, email=$email, endDate=$endDate, startDate=$startDate)"
    }
}
