/*
 * Holds state shared across the GarsaLin screens: a success signal, the shipment list, edit mode,
 * an edit bundle and the entry point. updateShipments stores the list for direct reads and also
 * posts it to shipmentsLiveData, so readers and observers see the same list.
 */
package app.garsalin.viewmodel

import app.navigation.navigation_route.bundle.EditShipmentBundle
import app.presentation.BaseViewModel
import co.th.domain.entities.booking_creation.ship_now.GarsaLinSuccessModel
import livedata.MutableLiveData2

class GarsaLinSharedViewModel : BaseViewModel() {
    private val mutableSuccess = MutableLiveData2<Boolean>()
    /**
     * Exposes the mutable instance itself.
     */
    val success = mutableSuccess

    private val mutableShipments = MutableLiveData2<List<GarsaLinSuccessModel>>()
    val shipmentsLiveData = mutableShipments

    /**
     * Written only through updateShipments; null until its first call.
     */
    var shipments: List<GarsaLinSuccessModel>? = null
        private set
    var editMode: Boolean = false
    var editShipmentBundle: EditShipmentBundle? = null

    /** Where the ship flow was opened from, the source that its analytics events name. */
    private var entryPointValue: String? = null

    fun entryPoint(): String? = entryPointValue

    fun setEntryPoint(value: String?) {
        entryPointValue = value
    }

    fun emitSuccess() = mutableSuccess.postValue(true)

    fun updateShipments(list: List<GarsaLinSuccessModel>) {
        shipments = list
        mutableShipments.postValue(list)
    }
}
