/*
 * Shows the detail screen for one location and fills it from the view model's detail LiveData.
 * onViewReady attaches a layout manager and adapter to each list, then asks the view model to load
 * the location whose id comes from the fragment arguments. observeViewModel maps loading to a
 * shared loading dialog, errors to an error dialog, and each detail value to setupUI, which fills
 * the text fields and the adapters. Click listeners read the latest detail value when tapped, so
 * they work only once a detail has arrived.
 */
package presentation.information_kf

import kerry.express.th.mobile.tracking.R
import app.result.ApiResult
import app.shared.presentation.common.dialog.ErrorDialog
import app.shared.presentation.specifically.handshake.dialog.BottomSheetHandShakeProfileBadgeInformation
import util.orZero
import app.util.makeGone
import app.util.makeVisible
import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import badge.BadgeAdapter
import co.th.common.base_localize.LocalizeModel
import co.th.common.base_localize.getLocalize
import co.th.common.dialog.LoadingDialog
import co.th.domain.entities.handshake.profile.HandShakeProfileResponseModel
import co.th.domain.entities.location.LocationKfDetailResponseModel
import dagger.hilt.android.AndroidEntryPoint
import app.ui.binding.ProfileHeaderBinding
import services.AvailableServiceMapper
import presentation.information_ke.adapter.AvailableServiceShopAdapter
import presentation.information_kf.adapter.OpeningHoursKerryFriendAdapter
import unnamed.PackagingAdapter

@AndroidEntryPoint
class LocationDetailKerryFriendFragment :
    Hilt_LocationDetailKerryFriendFragment<ProfileHeaderBinding, LocationDetailKerryFriendViewModel>(
        R.layout.fragment_location_detail_kerry_friend
    ) {
    /**
     * The view model is scoped to this fragment by viewModels(), so it outlives view recreation
     * and its LiveData is observed again for the new view.
     */
    override val viewModel by viewModels<LocationDetailKerryFriendViewModel>()

    /**
     * One lazily created dialog is reused, and the loading observer switches it on and off.
     */
    private val loadingDialog by lazy {
        LoadingDialog()
    }

    /**
     * The adapters are created once per fragment instance, so they outlive view recreation. The
     * setup methods in onViewReady attach them to each new RecyclerView.
     */
    private val openHourAdapter: OpeningHoursKerryFriendAdapter by lazy {
        OpeningHoursKerryFriendAdapter()
    }
    private val badgeAdapter by lazy {
        BadgeAdapter()
    }
    private val packagingAdapter: PackagingAdapter by lazy {
        PackagingAdapter()
    }
    private val packagingAdapterTwo: PackagingAdapter by lazy {
        PackagingAdapter()
    }
    private val servicesAdapter: AvailableServiceShopAdapter by lazy {
        AvailableServiceShopAdapter()
    }

    /**
     * The id is read from the "arg1" argument. When that argument is missing, an empty string is
     * passed to loadLocationKfDetail.
     */
    private fun loadDetail() {
        viewModel.loadLocationKfDetail(arguments?.getString("arg1") ?: "")
    }

    /**
     * The lists get their layout managers and adapters before loadDetail, so every detail emission
     * has adapters ready to fill.
     */
    override fun onViewReady(view: View, savedInstanceState: Bundle?) {
        setupBadgeList()
        setupOpenHourList()
        setupPackagingListTwo()
        setupPackageList()
        setupServiceList()
        loadDetail()
    }


    override fun setupListeners() {
        binding.backButton.setOnClickListener {
            navigateBack()
        }
        // The number is read from detail.value at tap time. Before any detail arrives it is an
        // empty string. ACTION_DIAL opens the dialer with the number and does not place the call.
        binding.posterImage.setOnClickListener {
            startActivity(
                Intent(
                    Intent.ACTION_DIAL,
                    Uri.fromParts("tel", viewModel.detail.value?.mobileNumber ?: "", null)
                )
            )
        }
        // The shopLocation coordinates are put into a google.navigation query as
        // "latitude,longtitude", read from the current detail value at tap time.
        binding.backdropImage.setOnClickListener {
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse(
                        "google.navigation:q=${viewModel.detail.value?.shopLocation?.latitude},${viewModel.detail.value?.shopLocation?.longtitude}"
                    )
                )
            )
        }
        // A badge tap opens a bottom sheet with the list the adapter passes in.
        badgeAdapter.onItemClickListener = {
            showBadges(it)
        }
    }

    override val toolbar: ConstraintLayout
        get() = binding.footerLayout

    override fun observeViewModel() {
        // The observers are bound to viewLifecycleOwner, so they stop when the view is destroyed
        // and do not touch a stale binding.
        viewModel.loading.observe(viewLifecycleOwner) {
            loadingDialog.setLoadingVisible(childFragmentManager, it)
        }
        viewModel.error.observe(viewLifecycleOwner) {
            showError(it)
        }

        // Each detail emission rebuilds every section of the screen through setupUI.
        viewModel.detail.observe(viewLifecycleOwner) {
            setupUI(it)
        }
    }


    fun setupListener() {}

    private fun setupServiceList() {
        binding.listE.layoutManager = LinearLayoutManager(requireContext())
        binding.listE.adapter = servicesAdapter
    }

    private fun setupBadgeList() {
        // listA scrolls horizontally, while the other lists use the vertical default.
        binding.listA.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
        binding.listA.adapter = badgeAdapter
    }

    private fun setupOpenHourList() {
        binding.listB.layoutManager = LinearLayoutManager(requireContext())
        binding.listB.adapter = openHourAdapter
    }

    private fun setupPackageList() {
        binding.listC.layoutManager = LinearLayoutManager(requireContext())
        binding.listC.adapter = packagingAdapter
    }

    private fun setupPackagingListTwo() {
        binding.listD.layoutManager = LinearLayoutManager(requireContext())
        binding.listD.adapter = packagingAdapterTwo
    }

    /**
     * Each failure shows a new ErrorDialog. Its button dismisses with state loss allowed, so a tap
     * after the state is saved does not throw.
     */
    private fun showError(item: ApiResult.Failure) {
        val dialog = ErrorDialog.newInstance(item)
        dialog.setOnButtonClick {
            dialog.dismissAllowingStateLoss()
        }
        dialog.show(childFragmentManager, ErrorDialog::class.simpleName)
    }

    private fun showBadges(item: List<HandShakeProfileResponseModel.Badge>) {
        val sheet = BottomSheetHandShakeProfileBadgeInformation.newInstance(item)
        sheet.show(childFragmentManager, BottomSheetHandShakeProfileBadgeInformation::class.java.name)
    }

    /**
     * Null numbers become 0 through orZero. For example, a null reviewCount is shown as "0" inside
     * count_of_reviews_add.
     */
    @SuppressLint("SetTextI18n")
    private fun setupUI(item: LocationKfDetailResponseModel) {
        binding.labelText.text = "${maskName(item.firstName?.getLocalize())} ${
            maskName(item.lastName?.getLocalize())
        }"
        binding.subtitleText.text = getString(R.string.member_id, item.memberId ?: "")
        binding.detailText.text = item.score.orZero().toString()
        binding.hintText.text = getString(
            R.string.count_of_reviews_add, item.reviewCount.orZero()
                .toString()
        )
        // Services are shown under the "KF" branch. A null kfAvailableService or services list
        // gives an empty list.
        servicesAdapter.setBranch("KF")
        servicesAdapter.setDataItem(item.kfAvailableService?.services?.let {
            AvailableServiceMapper.toAvailableServices(it)
        } ?: emptyList())
        // The view model converts the raw badges into profile badges, and a null badges list
        // becomes empty.
        badgeAdapter.updateItems(viewModel.toProfileBadges(item.badges ?: emptyList()))
        openHourAdapter.setDataItem(
            (item.openHour ?: emptyList()).toMutableList().also {
                // A header row built from the time_open and time_close strings is inserted before
                // the API hours. It goes first in the list the adapter receives, and a missing
                // openHour list still shows this one row.
                it.add(
                    0,
                    LocationKfDetailResponseModel.OpenHour(
                        null,
                        LocalizeModel(
                            getString(R.string.time_open),
                            getString(R.string.time_open)
                        ),
                        LocalizeModel(
                            getString(R.string.time_close),
                            getString(R.string.time_close)
                        )
                    )
                )
            }
        )

        // heroCard is shown only when packagings has at least one item. Null or empty hides it.
        if (item.kfAvailableService?.packagings?.isNotEmpty() == true) {
            binding.heroCard.makeVisible()
        } else {
            binding.heroCard.makeGone()
        }

        // packagingAdapterTwo still receives the list, or an empty one, whether or not the card is
        // shown.
        packagingAdapterTwo.submitItems(item.kfAvailableService?.packagings ?: emptyList())
    }

    // Shows only the first 1 (short names) or 3 characters, followed by a mask
    private fun maskName(name: String?): String {
        // A null name gives "". For example, "Al" becomes "A***" and "Somchai" becomes "Som***".
        return name?.let {
            it.take(if (name.length <= 3) 1 else 3) + "***"
        } ?: ""
    }

}
