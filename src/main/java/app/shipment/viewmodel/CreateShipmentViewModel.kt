/*
 * Holds the create-shipment screen state: observable fields for auto-fill addresses, a BridaNor
 * model, search text, remark and a flag, plus LiveData for reset signals and creation results. The
 * address helpers read the current list and treat a null read as empty. They build a new list and
 * set it back rather than changing entries in place, so every change replaces the field's value.
 */
package app.shipment.viewmodel

import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import livedata.MutableLiveData2
import co.th.domain.entities.auto_fill.AutoFillAddressResponseModel
import co.th.domain.entities.cod_account.BridaNorResponseModel
import co.th.domain.entities.create_shipment.CreateShipmentResponseModel

class CreateShipmentViewModel {
    private val autoFillAddresses = ObservableField<List<AutoFillAddressResponseModel>>(emptyList())
    private val bridaNor = ObservableField<BridaNorResponseModel>(BridaNorResponseModel())
    private val searchText = ObservableField("")
    private val remark = ObservableField("")
    private val flagged = ObservableField(false)
    /**
     * The mutable holders stay private, and callers observe only the read-only LiveData views
     * exposed beside them.
     */
    private val resetTrigger = MutableLiveData2<Boolean>()
    val reset: LiveData<Boolean> = resetTrigger
    private val createShipmentResult = MutableLiveData2<CreateShipmentResponseModel>()
    val createShipmentLiveData: LiveData<CreateShipmentResponseModel> = createShipmentResult


    fun setCreateShipmentResult(result: CreateShipmentResponseModel) {
        this.createShipmentResult.postValue(result)
    }


    /**
     * Only ever posts true, and nothing in this class posts false.
     */
    fun triggerReset() {
        resetTrigger.postValue(true)
    }

    /**
     * Clears addresses, BridaNor and remark but keeps searchText and flagged, unlike
     * clearAllFields.
     */
    fun clearAll() {
        autoFillAddresses.set(emptyList())
        bridaNor.set(BridaNorResponseModel())
        remark.set("")
    }

    fun clearAllFields() {
        autoFillAddresses.set(emptyList())
        bridaNor.set(BridaNorResponseModel())
        searchText.set("")
        remark.set("")
        flagged.set(false)
    }

    fun getAutoFillAddresses(): ObservableField<List<AutoFillAddressResponseModel>> = autoFillAddresses

    fun getBridaNor() = bridaNor

    fun getRemark() = remark

    fun getSearchText() = searchText

    fun getFlagged() = flagged

    /**
     * An address counts as valid when its error is null or empty, so this list and
     * getInvalidAddresses together split the current list.
     */
    fun getValidAddresses(): List<AutoFillAddressResponseModel> =
        autoFillAddresses.get()?.filter { it.error.isNullOrEmpty() }.orEmpty()

    fun getInvalidAddresses(): List<AutoFillAddressResponseModel> =
        autoFillAddresses.get()?.filter { !it.error.isNullOrEmpty() }.orEmpty()

    fun findAddressById(id: String): AutoFillAddressResponseModel? =
        autoFillAddresses.get()?.firstOrNull { it.id == id }

    /**
     * Every entry with a matching id is replaced. With no match the contents stay the same, but a
     * new list is still set.
     */
    fun updateAddress(updated: AutoFillAddressResponseModel) {
        val updatedList = autoFillAddresses.get()?.map {
            if (it.id == updated.id) updated else it
        } ?: emptyList()
        autoFillAddresses.set(updatedList)
    }

    fun removeAddressById(id: String) {
        val newList = autoFillAddresses.get()?.filterNot { it.id == id }.orEmpty()
        autoFillAddresses.set(newList)
    }

    /**
     * Post codes that are missing or not numeric are skipped, and duplicates are removed. For
     * example, "10110", "10110", "abc" and null give [10110].
     */
    fun getPostCodes(): List<Int> = autoFillAddresses.get()
        ?.mapNotNull { it.address?.postCode?.toIntOrNull() }
        ?.distinct().orEmpty()

    /**
     * Only sets isWaterGate to true; addresses not listed keep their current flag and are never
     * unflagged here.
     */
    fun markAddressesByPostCode(postCodList: List<Int>) {
        val current = autoFillAddresses.get() ?: emptyList()
        val updated = current.map {
            // An address whose post code is missing or not numeric can never match, so it keeps
            // its current isWaterGate. For example, "10500" with the list [10500] is flagged.
            val postCode = it.address?.postCode?.toIntOrNull()
            if (postCode != null && postCodList.contains(postCode)) {
                it.copy(isWaterGate = true)
            } else it
        }
        autoFillAddresses.set(updated)
    }
}
