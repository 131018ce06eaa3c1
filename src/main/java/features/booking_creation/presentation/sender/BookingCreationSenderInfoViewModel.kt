/*
 * Holds the sender step of booking creation: the sender's name and phone, the pickup location and
 * the chosen time period, with name and phone seeded from the logged-in member at construction. A
 * location comes either from a map point through getPlace, which looks the point up and reports
 * through uiStateFlow, or from an address book entry mapped by toSenderLocation and passed to
 * setSenderLocation. getTimeSlot reads the location stored at call time, so it must follow the
 * setting of a location. validateAll checks the time period and fires openAddressBook when it
 * passes, while errors surface through errorMessage; COD account loading runs on its own into
 * bridaNorServiceFlow.
 */
package features.booking_creation.presentation.sender

import android.content.Context
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import app.booking2.PlaceLocationFetcher
import cod.account.usecase.GetBridaNorServicesUseCase
import co.th.domain.entities.address_book.AddressBookResponseModel
import co.th.domain.entities.booking_creation.BookingCreationTimePeriodModel
import co.th.domain.entities.booking_creation.recipient.PlaceLocationModel
import co.th.domain.entities.booking_creation.sender.BookingCreationSenderLocationModel
import co.th.domain.entities.booking_creation.sender.BookingCreationSenderModel
import co.th.domain.entities.cod_account.BridaNorServiceResponseModel
import co.th.domain.entities.pickup_request.service_avaliable.GetTimeSlotRequestModel
import co.th.domain.entities.pickup_request.service_avaliable.GetTimeSlotResponseModel
import co.th.domain.entities.profile.orNonLogin
import com.google.android.gms.maps.model.LatLng
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import livedata.MutableLiveData2
import livedata.SingleLiveEvent
import app.result.ApiResult
import app.pickup.GetTimeSlotUseCase
import app.presentation.BaseViewModel
import app.profile2.CodPrefs
import app.profile2.LoginPrefs
import kerry.express.th.mobile.tracking.R
import app.util.NumberUtils

class BookingCreationSenderInfoViewModel(
	private val context: Context,
	private val memberUseCase: LoginPrefs,
	private val getTimeSlotUseCase: GetTimeSlotUseCase,
	private val getLocationFromLatLngUseCase: PlaceLocationFetcher,
	private val getBridaNorListV3UseCase: GetBridaNorServicesUseCase,
	private val bookingCreationCodPrefUseCase: CodPrefs,
) : BaseViewModel() {

	companion object

	var isModified = false
	val senderModel: ObservableField<BookingCreationSenderModel> = ObservableField()
	val senderLocation: ObservableField<BookingCreationSenderLocationModel> = ObservableField()
	val timePeriod: ObservableField<BookingCreationTimePeriodModel> = ObservableField()
	/**
	 * Starts in Loading, so a collector sees Loading before any lookup has run.
	 */
	private val _uiState = MutableStateFlow<UiState>(UiState.Loading)
	val uiStateFlow: StateFlow<UiState> = _uiState
	private val _bridaNorServiceFlow = MutableStateFlow<BridaNorState>(BridaNorState.Loading)
	val bridaNorServiceFlow: StateFlow<BridaNorState> = _bridaNorServiceFlow
	private val _loading = SingleLiveEvent<Boolean>()
	private val _errorMessage = MutableLiveData2<String>()
	val errorMessage: LiveData<String> = _errorMessage
	private val _timeSlot = MutableLiveData2<GetTimeSlotResponseModel>()
	val timeSlot: LiveData<GetTimeSlotResponseModel> = _timeSlot
	/** Set by validateAll once the page is complete: the screen moves on to the recipients, once (a page shown again on the way back stays). */
	val openAddressBook: LiveData<Boolean> = _loading
	/**
	 * Holds the last point passed to getPlace, and a call with no argument reuses it; before any
	 * point is given, such a call queries LatLng(0.0, 0.0).
	 */
	private var latLng: LatLng = LatLng(0.0, 0.0)

	init {
		// getMemberInfo is read twice, once per field; with no stored member both fields fall back
		// to empty strings.
		setSenderModel(BookingCreationSenderModel(getMemberInfo()?.name ?: "", getMemberInfo()?.mobileNo ?: ""))
	}

	private fun getMemberInfo() = memberUseCase.getMemberInfo()

	private fun validateTimePeriod(): Boolean {
		return if (timePeriod.get() != null) {
			true
		} else {
			// Leaves a message for the screen and returns false, so validateAll holds back
			// openAddressBook.
			_errorMessage.setValue(context.getString(R.string.timePeriodRequired))
			false
		}
	}

	fun getLorvaLinTier(): String {
		// Locale.ROOT keeps the lowercasing independent of the device language; missing login info
		// or a missing tier leaves null, which goes to orNonLogin as it is.
		val tier = memberUseCase.lorvaLinInfo?.tier?.lowercase(Locale.ROOT)
		return tier.orNonLogin()
	}

	fun isCodEnabled(): Boolean {
		return bookingCreationCodPrefUseCase.codPopupAvailable
	}

	fun setCodEnabled(isCodEnabled: Boolean) {
		bookingCreationCodPrefUseCase.codPopupAvailable = isCodEnabled
	}

	fun validateAll() {
		// Every validator runs while the list is built, so each failing check posts its own
		// message before the results are combined; new checks belong in this list.
		val validatorList = listOf(validateTimePeriod())

		if (validatorList.all { it }) {
			// Only a pass emits; a failed check emits nothing here, so the error message is the
			// only signal.
			_loading.value = true
		}
	}

	fun getBridaNorService() {
		// Runs on the IO dispatcher; a Success whose list is null becomes OnSuccess with an empty
		// list, and ApiResult variants other than Success and Failure leave the state unchanged.
		viewModelScope.launch(Dispatchers.IO) {
			getBridaNorListV3UseCase.fetchBridaNorServices()
				.onStart { setLoading(true) }
				.collect {
					when (it) {
						is ApiResult.Success -> {
							val response = it.data!!
							setLoading(false)
							_bridaNorServiceFlow.value = BridaNorState.OnSuccess(response.data ?: emptyList())
						}

						is ApiResult.Failure -> {
							setLoading(false)
							_bridaNorServiceFlow.value = BridaNorState.Error
						}

						else -> {}
					}
				}
		}
	}

	fun getPlace(latLng: LatLng = this.latLng) {
		// Stored before the request starts, so a later no-argument call retries this same point,
		// for example after Error or NotFound.
		this.latLng = latLng
		viewModelScope.launch {
			getLocationFromLatLngUseCase.getPlaceLocation(latLng.latitude, latLng.longitude)
				.onStart {
					// Each attempt first puts the screen back to Loading, whatever state the
					// previous one left.
					_uiState.value = UiState.Loading
				}
				.collect {
					when (it) {
						is ApiResult.Success -> {
							val response = it.data!!
							if (response.data != null) {
								// The location built here has an empty additional address, both
								// flags false and 0 as its last field; it goes through
								// setSenderLocation so the stored location and the OnSuccess state
								// stay in step.
								setSenderLocation(BookingCreationSenderLocationModel("", response.data!!, false, false, 0))
							} else {
								_uiState.value = UiState.NotFound
							}
						}

						is ApiResult.Failure -> {
							// Failure code 400 or 1040 maps to Error; any other failure code maps
							// to NotFound, the same state as a lookup that returns no data.
							if (it.code == 400) {
								_uiState.value = UiState.Error
							} else if (it.code == 1040) {
								_uiState.value = UiState.Error
							} else {
								_uiState.value = UiState.NotFound
							}
						}

						else -> {}
					}
				}
		}
	}

	fun setSenderLocation(data: BookingCreationSenderLocationModel) {
		senderLocation.set(data)
		// Also called directly with address book entries, which then show as OnSuccess just like a
		// looked-up point.
		_uiState.value = UiState.OnSuccess(data)
	}

	fun setSenderModel(data: BookingCreationSenderModel) {
		senderModel.set(data)
	}

	fun setTimePeriod(data: BookingCreationTimePeriodModel?) {
		timePeriod.set(data)
	}

	fun resetUiState() {
		// StateFlow drops a value equal to the current one, so passing through Idle lets the same
		// location or the same Error reach collectors again.
		_uiState.value = UiState.Idle
	}

	/**
	 * Latitude and longitude are taken from the address as they are. The two positional
	 * nulls fill place fields the address book does not supply.
	 */
	fun toSenderLocation(model: AddressBookResponseModel.AddressBookModel): BookingCreationSenderLocationModel {
		// A null address leaves every place field null; the entry's default flag and id are
		// carried over.
		return BookingCreationSenderLocationModel(
			additionalAddress = model.address?.additionalInfo,
			place = PlaceLocationModel(
				lat = model.address?.latitude,
				lng = model.address?.longitude,
				null,
				null,
				district = model.address?.district,
				fullAddress = model.address?.fullAddress,
				locationId = model.address?.id,
				postCode = model.address?.postalCode,
				province = model.address?.province,
				subDistrict = model.address?.subDistrict,
				detail = model.address?.detail,
			),
			false,
			setDefault = model.isDefault,
			addressBookId = model.id,
		)
	}

	fun toSenderModel(model: AddressBookResponseModel.AddressBookModel): BookingCreationSenderModel {
		return BookingCreationSenderModel(
			name = model.personalProfile?.fullName.orEmpty(),
			phoneNo = model.phoneNumbers?.getOrNull(0).orEmpty(),
		)
	}

	fun getTimeSlot() {
		// Built before launching, from the location stored at this moment; with no location set,
		// latitude, longitude and postal code all go out as null. The pickup service is always
		// ECONOMY.
		val request = GetTimeSlotRequestModel(
			latitude = senderLocation.get()?.place?.lat,
			longitude = senderLocation.get()?.place?.lng,
			pickupService = "ECONOMY",
			senderPostalCode = senderLocation.get()?.place?.postCode,
		)
		viewModelScope.launch(Dispatchers.IO) {
			getTimeSlotUseCase.getTimeSlot(request)
				.onStart {
					setLoading(true)
				}.collect {
					when (it) {
						is ApiResult.Success -> {
							val response = it.data!!
							setLoading(false)
							if (response.success == false && response.data != null) {
								_timeSlot.setValue(response.data!!)
							}
						}

						is ApiResult.Failure -> {
							// A failure is handed whole to postError from the base class.
							postError(it)
						}

						else -> {}
					}
				}
		}
	}

	/**
	 * Idle follows resetUiState, Loading covers a running getPlace, OnSuccess carries the location
	 * just stored, NotFound covers no data or an unmapped failure code, and Error covers the two
	 * mapped codes.
	 */
	sealed class UiState {
		object Idle : UiState()
		object Loading : UiState()
		object NotFound : UiState()
		object Error : UiState()
		data class OnSuccess(val data: BookingCreationSenderLocationModel) : UiState()
	}

	/**
	 * States of the COD account list load. It starts in Loading until getBridaNorService
	 * reports.
	 */
	sealed class BridaNorState {
		object Error : BridaNorState()
		object Loading : BridaNorState()
		data class OnSuccess(val data: List<BridaNorServiceResponseModel>) : BridaNorState()
	}
}
