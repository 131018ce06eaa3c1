package cod.model

import app.presentation.BaseViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import co.th.domain.entities.handshake.profile.HandShakeProfileResponseModel

class ConsignmentViewModel : BaseViewModel() {
    private val _consignments = MutableLiveData<List<ConsignmentModel>>()
    val consignments: LiveData<List<ConsignmentModel>> = _consignments
    /**
     * Keys are strings, and each Boolean gives availability for that key. The map is mutable: the
     * shipment detail screen ticks consignments in it in place.
     */
    private val _availability = MutableLiveData<MutableMap<String, Boolean>>()
    val availability: LiveData<MutableMap<String, Boolean>> = _availability
    /**
     * Exposed mutable and seeded with an empty map, so readers never see null; changing the map's
     * contents does not notify observers.
     */
    val amounts = MutableLiveData<MutableMap<String, Double>>(mutableMapOf())
    val profile = MutableLiveData<HandShakeProfileResponseModel>()

    fun setConsignments(items: List<ConsignmentModel>) {
        // This uses setValue, while the other setters use postValue.
        _consignments.setValue(items)
    }

    fun setAvailability(map: Map<String, Boolean>) {
        _availability.postValue(map.toMutableMap())
    }

    fun setProfile(model: HandShakeProfileResponseModel) {
        profile.postValue(model)
    }
}
