/*
 * Shows service points as markers on a Google map, with place search, a current-location button
 * and type filters. onViewReady asks for the map asynchronously, and onMapReady centres it and
 * requests locations for the view model's current position. The view model's LiveData then drives
 * the markers, the loading dialog, the error handling and the filter bottom sheet. googleMap stays
 * null until the map is ready, so listeners that need it skip their work before then. The pill
 * adapter's items act as the current filter selection and are shared with the bottom sheet.
 */
package presentation.location_main

import presentation.location_main.adapter.ServiceLocationFilterPillAdapter
import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.shared.presentation.common.dialog.ErrorDialog
import app.shared.presentation.common.dialog.TwoButtonCupertinoDialogFragment
import app.view2.setOnSafeClickListener
import co.th.common.dialog.LoadingDialog
import co.th.domain.entities.location.ServiceLocationFilterResponseModel
import co.th.domain.entities.location.ServiceLocationResponseModel
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.widget.Autocomplete
import com.google.android.libraries.places.widget.model.AutocompleteActivityMode
import com.sensorsdata.analytics.android.sdk.SensorsDataFragmentTitle
import dagger.hilt.android.AndroidEntryPoint
import app.ui.binding.PlayerControlsBinding
import app.util.makeVisible
import util.orZero
import app.utils.LocationHelper
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import presentation.location_main.dialog.BottomSheetServiceLocationFilterDialog
import kerry.express.th.mobile.tracking.R
import app.result.ApiResult

@AndroidEntryPoint
@SensorsDataFragmentTitle(title = "Service Point")
class LocationFragment : Hilt_LocationFragment<PlayerControlsBinding,LocationViewModel>(R.layout.fragment_location), OnMapReadyCallback {

	override val viewModel: LocationViewModel by viewModels()

	private var googleMap: GoogleMap? = null
	private var filterAdapter: ServiceLocationFilterPillAdapter? = null
	/**
	 * Counts marker rebuilds so that icon callbacks from an older rebuild can tell they are out of
	 * date.
	 */
	private var markerGeneration = 0

	private val loadingDialogLazy = lazy { LoadingDialog() }
	/**
	 * The loading dialog is created on first use, which is when the loading LiveData first emits.
	 */
	private val loadingDialog by loadingDialogLazy

	private val autocompleteLauncher =
		registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
			if (result.resultCode == Activity.RESULT_OK) {
				result.data?.let { data ->
					Autocomplete.getPlaceFromIntent(data).apply {
						binding.titleText.setText(name ?: "")
						// A place without coordinates only updates the text and leaves the camera
						// where it is.
						latLng?.let { moveCameraTo(it) }
					}
				}
			}
			// Runs for every result, including a cancelled search, so the keyboard is hidden
			// either way.
			keyboardHelper.hideKeyboard(binding.root)
		}

	override fun initData() {
		
	}

	override fun setupListeners() {
		binding.coverImage.setOnSafeClickListener {
			requestLocationPermission()
		}

		binding.iconImage.setOnSafeClickListener {
			// Before onMapReady has run, a tap does nothing instead of loading locations for a map
			// that does not exist yet.
			if (googleMap != null) {
				viewModel.currentLatLng.let {
					viewModel.getServiceLocation(it)
				}
			}
		}

		binding.titleText.setOnSafeClickListener {
			launchPlaceAutocomplete()
		}

		binding.thumbImage.setOnSafeClickListener {
			viewModel.getServiceLocationFilter()
		}
	}

	override fun observeViewModel() {
		viewModel.loading.observe(viewLifecycleOwner) { isLoading ->
			loadingDialog.setLoadingVisible(childFragmentManager, isLoading)
		}

		// A location error only clears the markers and shows no dialog. Every other tag, including
		// the filter error, shows the error dialog.
		viewModel.error.observe(viewLifecycleOwner) { error ->
			when (error.tag) {
				"GET_LOCATION_ERROR" -> googleMap?.clear()
				"GET_FILTER_ERROR" -> showErrorDialog(error)
				else -> showErrorDialog(error)
			}
		}

		viewModel.serviceLocations.observe(viewLifecycleOwner) {
			showLocations(it)
		}

		viewModel.serviceLocationFilters.observe(viewLifecycleOwner) {
			showFilterDialog(it)
		}
	}

	override fun onViewReady(view: View, savedInstanceState: Bundle?) {

		// Handle arguments
		arguments?.getString("arg1")?.let {
			if(it == "showBack"){
				binding.closeButton.makeVisible()
				binding.closeButton.setOnClickListener {
					navigateBack()
				}
			}
		}
		// Initialize map for this view
		googleMap = null
		setupMap()

		// Setup list
		setupLocationList()
	}

	override val toolbar: ConstraintLayout
		get() = binding.infoLayout


	@SuppressLint("PotentialBehaviorOverride")
	override fun onMapReady(map: GoogleMap) {
		googleMap = map
		// Jumps without animation to the stored position at zoom 16, then loads the service points
		// around it.
		map.moveCamera(CameraUpdateFactory.newLatLngZoom(viewModel.currentLatLng, 16f))
		viewModel.currentLatLng.let {
			viewModel.getServiceLocation(it)
		}

		map.uiSettings.setMapToolbarEnabled(false)
		// Returning true consumes the click, so the map's default move to the user's location does
		// not run. The camera moves only through requestLocationPermission.
		googleMap?.setOnMyLocationButtonClickListener {
			requestLocationPermission()
			true
		}

		googleMap?.setOnCameraIdleListener {
			googleMap?.cameraPosition?.target?.let {
				viewModel.checkMoveCamera(it)
			}
		}

		// Returning true suppresses the default marker handling, so the info window is opened here
		// by hand.
		googleMap?.setOnMarkerClickListener { marker ->
			marker.showInfoWindow()
			onLocationSelected(marker.tag)
			true
		}
	}


	override fun onSaveInstanceState(outState: Bundle) {
		// Does not call super, so no state is saved
	}

	private fun launchPlaceAutocomplete() {
		val fields = listOf(Place.Field.LAT_LNG, Place.Field.NAME)
		val intent = Autocomplete.IntentBuilder(AutocompleteActivityMode.FULLSCREEN, fields)
			.setCountry("TH")
			.build(requireContext())
		autocompleteLauncher.launch(intent)
	}

	private fun showLocations(model: ServiceLocationResponseModel) {
		googleMap?.clear()
		// Example: a first load sets the counter to 1 and a filter change sets it to 2. Icons from
		// the first load that arrive late see 1 != 2 and add nothing to the cleared map.
		val generation = ++markerGeneration
		val locations = model.locations
		if (locations != null) {
			for (location in locations) {
				// Each icon loads asynchronously, so markers can appear in any order. A null pin
				// icon or branch is passed as an empty string.
				viewModel.loadMarkerIcon(requireContext(), location.pinIcon ?: "", location.branch ?: "") { bitmap ->
					if (generation != markerGeneration) return@loadMarkerIcon
					val markerOptions = MarkerOptions()
						.position(
							LatLng(
								location.latitude.orZero(),
								location.longitude.orZero()
							)
						)
						.icon(BitmapDescriptorFactory.fromBitmap(bitmap))
						.title(location.name?.th)
					val marker = googleMap?.addMarker(markerOptions)
					// The tag carries the whole Location, which onLocationSelected reads back on a
					// marker tap.
					marker?.tag = location
				}
			}
		}
	}

	private fun showErrorDialog(error: ApiResult.Failure) {
		val dialog = ErrorDialog.create(error)
		// The retry action only closes the dialog and makes no new request.
		dialog.setRetryAction { dialog.dialog?.dismiss() }
		dialog.show(childFragmentManager, ErrorDialog::class.java.simpleName)
	}

	private fun showFilterDialog(filterResponse: ServiceLocationFilterResponseModel) {
		val dialog = BottomSheetServiceLocationFilterDialog
			.create(
				data = filterResponse,
				selectedItem = filterAdapter?.items.orEmpty().toMutableList()
			)
		dialog.setOnFilterChanged { selected ->
			dialog.dismissAllowingStateLoss()
			// Writes the sheet's selection back to the pills so the two stay in step, then reloads
			// with it.
			filterAdapter?.setDataItem(selected)
			viewModel.applyFilters(selected)
		}
		dialog.show(childFragmentManager, "javaClass")
	}

	private fun showPermissionDeniedDialog() {
		if (isFragmentUnavailable()) return
		TwoButtonCupertinoDialogFragment.create(
			descriptionText = getString(R.string.please_enable_gps_txt),
			positiveText = getString(R.string.accept),
			negativeText = getString(R.string.cancel)
		).apply {
			// The positive action, labelled accept, opens the app settings. The cancel button has
			// no action here.
			setPositiveAction { openAppSettings() }
		}.show(requireActivity().supportFragmentManager, TwoButtonCupertinoDialogFragment::class.simpleName)
	}

	private fun moveCameraTo(lng: LatLng) {
		googleMap?.animateCamera(CameraUpdateFactory.newLatLng(lng))
	}

	private fun onLocationSelected(marker: Any?) {
		// Markers added in showLocations always carry a Location tag. The branch value decides
		// between the friend screen, which gets only the number, and the detail screen.
		val data = marker as ServiceLocationResponseModel.Location
		if (data.branch == "KF") {
			viewModel.navigateToFriendLocation(data.no ?: "")
		} else {
			viewModel.navigateToLocationDetail(data)
		}
	}

	@SuppressLint("MissingPermission")
	private fun requestLocationPermission() {
		// On success the camera follows the first non-null location. The map's my-location layer
		// is turned on right away, without waiting for that location. A rationale request does
		// nothing.
		checkPermissions(
			listOf(
				Manifest.permission.ACCESS_FINE_LOCATION,
				Manifest.permission.ACCESS_COARSE_LOCATION
			),
			onSuccess = {
				LocationHelper(requireContext()).requestLocation { location ->
					location?.let {
						moveCameraTo(LatLng(it.latitude, it.longitude))
					}
				}
				googleMap?.setMyLocationEnabled(true)
			},
			onShouldShowRationale = {},
			onDenied = { showPermissionDeniedDialog() }
		)
	}

	private fun setupLocationList() {
		filterAdapter = ServiceLocationFilterPillAdapter().apply {
			// Any change in the pills applies the filters right away, the same path the bottom
			// sheet uses.
			setOnSelectionChanged { selected ->
				viewModel.applyFilters(selected)
			}
		}
		binding.queueList.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
		binding.queueList.adapter = filterAdapter
		// The pills start with the view model's filterTypes.
		filterAdapter?.setDataItem(viewModel.filterTypes)
	}

	private fun setupMap() {
		(childFragmentManager.findFragmentById(binding.fragmentContainer.id) as SupportMapFragment)
			.getMapAsync(this)
	}
}
