/*
 * Holds the create-shipment form state as observable fields, plus SingleLiveEvent streams for
 * finishing and for the create result, shared by whichever screens hold the same instance. Address
 * edits never change the stored list in place: each method reads it, builds a new list and sets
 * that back, so observers are notified. Entries are matched by id, and postcodes are compared as
 * parsed integers.
 */
package features.create_shipment.presentation

import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData

import co.th.domain.entities.auto_fill.AutoFillAddressResponseModel
import co.th.domain.entities.cod_account.BridaNorResponseModel
import co.th.domain.entities.create_shipment.CreateShipmentResponseModel

import livedata.SingleLiveEvent

class CreateShipmentStore {

    private val bridaNor: ObservableField<BridaNorResponseModel> =
        ObservableField(BridaNorResponseModel())
    private val referenceNumber: ObservableField<String> = ObservableField("")
    private val recipientName: ObservableField<String> = ObservableField("")
    private val addresses: ObservableField<List<AutoFillAddressResponseModel>> =
        ObservableField(listOf())
    private val enabled: ObservableField<Boolean> = ObservableField(false)
    fun getEnabled() = enabled
    fun getRecipientName() = recipientName
    fun getReferenceNumber() = referenceNumber
    fun getBridaNor() = bridaNor
    fun getAddresses() = addresses

    private val finish =
        SingleLiveEvent<Boolean>()
    private val finishLiveData: LiveData<Boolean> = finish
    fun getFinishLiveData() = finishLiveData
    fun triggerFinish() = finish.setValue(true)

    private val createShipmentResult = SingleLiveEvent<CreateShipmentResponseModel>()
    private val createShipmentResultLiveData: LiveData<CreateShipmentResponseModel> =
        createShipmentResult
    fun getCreateShipmentResultLiveData() = createShipmentResultLiveData
    fun setCreateShipmentResult(data: CreateShipmentResponseModel) = createShipmentResult.setValue(data)

    fun resetAll() {
        addresses.set(listOf())
        bridaNor.set(BridaNorResponseModel())
        recipientName.set("")
        referenceNumber.set("")
        enabled.set(false)
    }

    /**
     * Unlike resetAll, this keeps recipientName and enabled and clears only the addresses,
     * bridaNor and referenceNumber.
     */
    fun reset(){
        addresses.set(listOf())
        bridaNor.set(BridaNorResponseModel())
        referenceNumber.set("")
    }

    /**
     * Replaces every entry whose id matches data.id. If none match, the list is set back
     * unchanged.
     */
    fun updateAddress(data: AutoFillAddressResponseModel) {
        val currentList = addresses.get()?.toMutableList() ?: mutableListOf()
        val updatedList = currentList.map { if (it.id == data.id) data else it }
        addresses.set(updatedList)
    }


    /**
     * Removes all entries with this id, not just the first.
     */
    fun deleteCreateShipment(id: String) {
        val currentList = addresses.get()?.toMutableList() ?: mutableListOf()
        currentList.removeAll { it.id == id }
        addresses.set(currentList)
    }

    /**
     * Returns the first entry with this id, or null when none matches.
     */
    fun findAddressById(id: String): AutoFillAddressResponseModel? {
        val currentList = addresses.get()?.toMutableList() ?: mutableListOf()
        return currentList.find { it.id == id }
    }

    /**
     * An error that is null or empty counts as no error, so this and getAddressesWithoutErrors
     * split the list between them.
     */
    fun getAddressesWithErrors(): List<AutoFillAddressResponseModel> =
        addresses.get()?.filter { !it.error.isNullOrEmpty() }
            ?: emptyList()

    fun getAddressesWithoutErrors(): List<AutoFillAddressResponseModel> =
        addresses.get()?.filter { it.error.isNullOrEmpty() } ?: emptyList()

    /**
     * This only sets isWaterGate to true, so entries that are already flagged stay flagged. For
     * postCodList [10200], an address with postCode "10200" is copied with the flag set. A null or
     * non-numeric postcode parses to null and is left as is.
     */
    fun highlightAddressesByPostCode(
        postCodList: List<Int>
    ){
        val currentList = addresses.get()?.toMutableList() ?: mutableListOf()
        // Update the highlighted property of matching addresses
        val updatedAddresses = currentList.map { address ->
            if (address.address?.postCode?.toIntOrNull() in postCodList) {
                address.copy(isWaterGate = true)
            } else {
                address
            }
        }
        addresses.set(updatedAddresses)
    }

    /**
     * For the postcodes "10200", "10200" and "abc", this returns [10200]. distinct keeps the
     * first-seen order, and a postcode such as "01000" becomes 1000.
     */
    fun getPostCodes(): List<Int> {
        // Collect postal codes from the address list
        return ArrayList<Int>().apply {
            addresses.get().orEmpty().forEach { address ->
                address.address?.postCode?.toIntOrNull()?.let { postCod ->
                    add(postCod)
                }
            }
        }.distinct()
    }

}
