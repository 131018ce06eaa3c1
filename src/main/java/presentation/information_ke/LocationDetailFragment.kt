/*
 * Shows one location's detail screen. When the view is ready, it asks for location permission and
 * then fetches the detail through the view model, with or without the device's coordinates, keyed
 * by the "arg1" and "arg2" fragment arguments. The view model's loading, error and detail streams
 * drive the screen: loading toggles the dialog and the scroll content, an error shows a dialog
 * that leaves the screen, and the detail fills the texts, icons and both lists. The click
 * listeners read the latest detail from the view model to dial a number or start navigation.
 */
package presentation.information_ke

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.shared.presentation.common.dialog.ErrorDialog
import co.th.common.base_localize.getLocalize
import co.th.common.dialog.LoadingDialog
import co.th.domain.entities.location.LocationDetailResponseModel
import dagger.hilt.android.AndroidEntryPoint
import app.ui.binding.DetailSheetBinding
import app.util.makeGone
import app.util.makeVisible
import app.util.setImageViewDrawableRes
import app.ui.extensions.setTextColorRes
import app.utils.LocationHelper
import app.result.ApiResult
import kerry.express.th.mobile.tracking.R
import presentation.information_ke.adapter.OpeningHoursAdapter
import presentation.information_ke.adapter.AvailableServiceShopAdapter
import java.math.RoundingMode
import java.text.DecimalFormat

@AndroidEntryPoint
class LocationDetailFragment :
    Hilt_LocationDetailFragment<DetailSheetBinding, LocationDetailViewModel>(R.layout.fragment_location_detail) {

    /**
     * Scoped to this fragment through the viewModels delegate, so the observers below and the
     * click listeners share the same detail value.
     */
    override val viewModel by viewModels<LocationDetailViewModel>()
    private val servicesAdapter: AvailableServiceShopAdapter by lazy { AvailableServiceShopAdapter() }
    private val openHoursAdapter: OpeningHoursAdapter by lazy { OpeningHoursAdapter() }
    private val loadingDialog by lazy { LoadingDialog() }

    override val toolbar: ConstraintLayout get() = binding.footerLayout

    override fun initData() {
    }

    override fun observeViewModel() {
        viewModel.loading.observe(viewLifecycleOwner) { isLoading ->
            loadingDialog.setLoadingVisible(childFragmentManager, isLoading)
            // A null value counts as not loading, so the content is shown again.
            if (isLoading == true) {
                binding.scrollContent.makeGone()
            } else {
                binding.scrollContent.makeVisible()
            }
        }

        viewModel.error.observe(viewLifecycleOwner) { apiErr ->
            showErrorDialog(apiErr)
        }

        viewModel.detail.observe(viewLifecycleOwner) { detail ->
            bindDetail(detail)
        }
    }

    override fun onViewReady(view: View, savedInstanceState: Bundle?) {
        requestLocationPermission()
        setupOpenHoursList()
        setupServicesList()
    }

    private fun setupServicesList() {
        binding.secondaryList.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = servicesAdapter
        }
    }

    private fun setupOpenHoursList() {
        binding.primaryList.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = openHoursAdapter
        }
    }

    private fun showErrorDialog(apiErr: ApiResult.Failure) {
        with(ErrorDialog.create(apiErr)) {
            // Closing the dialog dismisses it first and then navigates back, so a failed fetch
            // ends this screen.
            onCloseListener { dismiss().also { navigateBack() } }
            show(childFragmentManager, ErrorDialog::class.simpleName)
        }
    }

    private fun bindDetail(detail: LocationDetailResponseModel) {
        // A null branch becomes an empty string before it reaches the icons and both adapters,
        // which then take the standard styling path.
        val branch = detail.branch.orEmpty()
        updateActionIcons(branch)
        openHoursAdapter.setBranch(branch)
        servicesAdapter.setBranch(branch)
        // The card is hidden when the opening hours are null or an empty list; the adapter still
        // receives the empty list below.
        if (detail.openHour.orEmpty().isEmpty()) {
            binding.cardView.makeGone()
        }
        // A missing distance shows as 0; any fraction is kept and rounded up to two decimals.
        val distance = (detail.distance?.toDouble() ?: 0.0).formatDistance()
        with(binding) {
            valueText.text = detail.name?.getLocalize()
            labelText.text = getString(R.string.distanceFormat, distance)
            subtitleText.text = getString(R.string.branchFormat, branch, detail.code.orEmpty())
            detailText.text = detail.location?.address?.getLocalize()
        }

        openHoursAdapter.setDataItem(detail.openHour.orEmpty())
        servicesAdapter.setDataItem(detail.availableServices.orEmpty())
    }

    private fun updateActionIcons(branch: String) = with(binding) {
        val iconID: Int
        // Only an exact match of this branch value picks the cool colour and icons for the
        // subtitle, call and navigate images; every other value, including an empty one, gets the
        // standard set.
        if (branch == "KERRYCOOL") {
            subtitleText.setTextColorRes(R.color.coolBranch)
            avatarImage.setImageViewDrawableRes(R.drawable.callCoolBranch)
            iconID = R.drawable.navigateCoolBranch
        } else {
            subtitleText.setTextColorRes(R.color.standard)
            avatarImage.setImageViewDrawableRes(R.drawable.callStandard)
            iconID = R.drawable.navigateStandard
        }
        badgeImage.setImageViewDrawableRes(iconID)
    }

    /**
     * Rounds up to at most two decimals, e.g. 1.234 becomes "1.24" and 0.0 becomes "0".
     */
    private fun Double.formatDistance(): String {
        // The pattern drops trailing zeros and CEILING rounds toward positive infinity, so 2.5
        // stays "2.5" and 2.001 becomes "2.01".
        val formatter = DecimalFormat("#.##")
        formatter.roundingMode = RoundingMode.CEILING
        return formatter.format(this)
    }

    private fun requestLocationPermission() {
        // The dialog is shown before the permission check; the location callback and
        // loadDetailWithoutLocation each hide it again.
        loadingDialog.setLoadingVisible(childFragmentManager, true)
        checkPermissions(
            permissions = listOf(
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION
            ),
            onSuccess = {
                val isLocationEnabled = LocationHelper(requireContext()).isLocationEnabled()
                if (isLocationEnabled) {
                    // This helper is a second instance, separate from the one that checked whether
                    // location is enabled; the callback hides loading before it fetches.
                    LocationHelper(requireContext()).requestLocation { location ->
                        loadingDialog.setLoadingVisible(childFragmentManager, false)
                        // A null location falls back to a fetch without coordinates.
                        location?.run {
                            // The coordinates are passed as the Double's toString text, next to
                            // the same two arguments the no-location path uses.
                            viewModel.fetchDetail(
                                locationNo = arguments?.getString("arg1").orEmpty(),
                                group = arguments?.getString("arg2").orEmpty(),
                                latitude = latitude.toString(),
                                longitude = longitude.toString()
                            )
                        } ?: loadDetailWithoutLocation()
                    }
                } else {
                    loadDetailWithoutLocation()
                }
            },
            onShouldShowRationale = {},
            onDenied = { loadDetailWithoutLocation() }
        )
    }

    private fun loadDetailWithoutLocation() {
        // Coordinates are left at their defaults.
        viewModel.fetchDetail(
            locationNo = arguments?.getString("arg1").orEmpty(),
            group = arguments?.getString("arg2").orEmpty()
        )
        // The dialog is hidden right after fetchDetail returns; it is not tied to the end of the
        // request.
        loadingDialog.setLoadingVisible(childFragmentManager, false)
    }

    override fun setupListeners() = with(binding) {
        menuButton.setOnClickListener {
            navigateBack()
        }
        avatarImage.setOnClickListener {
            // The first phone number is preferred and the second is the fallback; if no detail is
            // loaded yet or both numbers are null, the click does nothing.
            val phoneNumber = viewModel.detail.value?.let { it.telePhone1 ?: it.telePhone2 }
                ?: return@setOnClickListener
            // ACTION_DIAL only opens the dialer with the number filled in, so no call permission
            // is needed.
            val intent = Intent(
                Intent.ACTION_DIAL,
                Uri.fromParts("tel", phoneNumber, null)
            )
            startActivity(intent)
        }

        badgeImage.setOnClickListener {
            val detail = viewModel.detail.value
            val lat = detail?.latitude
            val lon = detail?.longitude
            // The coordinates come from the detail's latitude and longitude, put into a
            // google.navigation query that a maps app opens in navigation mode.
            val gmmIntentUri = Uri.parse("google.navigation:q=$lat,$lon")
            val mapIntent = Intent(Intent.ACTION_VIEW, gmmIntentUri)
            startActivity(mapIntent)
        }
    }
}
