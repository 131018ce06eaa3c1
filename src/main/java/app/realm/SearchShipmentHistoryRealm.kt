package app.realm

import io.realm.RealmObject
import io.realm.S_2

/**
 * Realm-managed model for search history; the lettered overrides read and write the same two
 * fields.
 */
open class SearchShipmentHistoryRealm : RealmObject(), S_2
{
    private var jsonShipmentStatus: String? = null
    private var updateDateTime: String? = null

    // Starts both fields as empty strings, so a new object never holds null for these required
    // columns.
    init // Default to empty values
    {
        this.jsonShipmentStatus = ""
        this.updateDateTime = ""
    }

    fun setJsonShipmentStatus(value: String?)
    {
        this.jsonShipmentStatus = value
    }

    fun setUpdateDateTime(value: String?)
    {
        this.updateDateTime = value
    }

    // a and b work on updateDateTime, and c and d on jsonShipmentStatus.
    override fun a(): String?  = updateDateTime
    override fun b(value: String?) { updateDateTime = value  }
    override fun c(): String? = jsonShipmentStatus
    override fun d(value: String?) { jsonShipmentStatus = value }
}
