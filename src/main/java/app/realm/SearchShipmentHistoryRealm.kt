package app.realm

import io.realm.RealmObject
import io.realm.S_2

/**
 * Realm-managed record of a printed label: the consignment number and the member who printed it;
 * the lettered overrides read and write the same two fields.
 */
open class SearchShipmentHistoryRealm : RealmObject(), S_2
{
    private var consignmentNo: String? = null
    private var memberId: String? = null

    // Starts both fields as empty strings, so a new object never holds null for these required
    // columns.
    init // Default to empty values
    {
        this.consignmentNo = ""
        this.memberId = ""
    }

    fun setConsignmentNo(value: String?)
    {
        this.consignmentNo = value
    }

    fun setMemberId(value: String?)
    {
        this.memberId = value
    }

    // a and b work on memberId, and c and d on consignmentNo.
    override fun a(): String?  = memberId
    override fun b(value: String?) { memberId = value  }
    override fun c(): String? = consignmentNo
    override fun d(value: String?) { consignmentNo = value }
}
