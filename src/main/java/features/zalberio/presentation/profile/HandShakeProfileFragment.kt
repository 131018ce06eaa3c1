/*
 * Shows a handshake profile screen. onViewReady builds a horizontal badge list and asks the view
 * model to fetch the profile. initData hands the activity-scoped ConsignmentViewModel to the view
 * model, checks terms and conditions and stores the customer id taken from the arguments.
 * observeViewModel sends the view model's loading, error, profile and terms LiveData to handlers
 * that toggle the loading overlay, open an ErrorDialog, bind the profile views or open the terms
 * dialog. A back press and a dismissed terms dialog both open the exit dialog, whose callbacks
 * either return to the host or open the error dialog.
 */
package features.zalberio.presentation.profile

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.consignment.ui.ListingBindingBase
import app.shared.presentation.common.dialog.ErrorDialog
import app.shared.presentation.specifically.handshake.dialog.BottomSheetHandShakeProfileBadgeInformation
import app.shared.presentation.specifically.term_and_condition.TermAndConditionDialog
import app.util.makeGone
import app.util.makeVisible
import badge.BadgeAdapter
import cod.model.ConsignmentViewModel
import co.th.domain.entities.handshake.profile.HandShakeProfileResponseModel
import co.th.domain.entities.term_and_condition.GetTermAndConditionResponseModel
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import dagger.hilt.android.AndroidEntryPoint
import features.zalberio.dialog.exitDialog.HandShakeExitDialog
import kerry.express.th.mobile.tracking.R
import co.th.common.base_response.Resource
import app.result.ApiResult
import kerry.express.th.mobile.tracking.presenter.ScreenContract

@AndroidEntryPoint
internal class HandShakeProfileFragment :
    Hilt_HandShakeProfileFragment<ListingBindingBase, HandShakeProfileViewModel>(R.layout.fragment_hand_shake_profile),
    ScreenContract {
    override val viewModel:HandShakeProfileViewModel by viewModels ()
    /**
     * Scoped to the activity, so the exit dialog can read its profile's refCode and the view model
     * can receive it as profileCallback.
     */
    private val exitSharedViewModel:ConsignmentViewModel by activityViewModels ()
    /**
     * Stays null until initBadgeList runs. setupListeners and bindProfile use safe calls, so while
     * it is null, click wiring and item updates are silently skipped.
     */
    private var badgeAdapter: BadgeAdapter? = null

    override fun observeViewModel() {
        with(viewModel) {
            loading.observe(viewLifecycleOwner, Observer<Boolean>(::updateLoadingState))
            error.observe(viewLifecycleOwner, Observer<ApiResult.Failure>(::onErrorEvent))
            profile.observe(viewLifecycleOwner, Observer<HandShakeProfileResponseModel>(::onProfileLoaded))
            // The observer is typed with a star projection, and onTermsResult casts its data to
            // the terms model.
            termAndCondition.observe(viewLifecycleOwner,Observer<Resource<*>>(::onTermsResult))
        }
    }

    override fun navigateBack() {
        showExitDialog()

    }

    override fun onViewReady(view: View, savedInstanceState: Bundle?) {
        initBadgeList()
        viewModel.fetchProfile()
    }

    private fun showTermAndConditionDialog(termAndCondition: GetTermAndConditionResponseModel?) {
        // A null model, a null flag or a false flag all skip the dialog.
        if (termAndCondition?.needDisplay == true){
            TermAndConditionDialog.newInstance(
                model = termAndCondition
            ).apply {
                // The qualified this points at the fragment's view model, not at a member of the
                // dialog.
                setFunctionsCallback { this@HandShakeProfileFragment.viewModel.updateTermAndCondition(it) }
                // Dismissing the terms dialog counts as declining and leads to the exit dialog.
                setDismissCallback { declineTermsAndConditions() }
            }.show(parentFragmentManager, TermAndConditionDialog::class.java.simpleName)
        }
    }

    private fun declineTermsAndConditions() {
       showExitDialog()
    }

    override fun provideViewModel(): HandShakeProfileViewModel {
        return viewModel
    }

    override fun onCloseRequested() {
        viewModel.navigateToHost()
    }

    override fun initData() {
        viewModel.profileCallback = exitSharedViewModel
        viewModel.checkTermAndCondition()
        // Missing arguments or a missing "qrCode" key give an empty customer id.
        viewModel.customerId = (arguments?.getString("qrCode") ?: "")
    }

    override fun setupListeners() = with(binding) {
        // The handler receives the adapter's list, but it reads the badges from the profile
        // LiveData instead.
        badgeAdapter?.onItemClickListener = ::onBadgesChanged
        backButton.setOnClickListener(::onBackClick)
        saveButton.setOnClickListener(::onSecondaryButtonClick)
    }

    private fun initBadgeList() {
        badgeAdapter = BadgeAdapter()
        binding.itemList.apply {
            layoutManager = LinearLayoutManager(
                requireContext(), RecyclerView.HORIZONTAL, false
            )
            adapter = badgeAdapter
        }
    }

    // Opens the information sheet with every badge of the loaded profile
    private fun onBadgesChanged(badges: List<HandShakeProfileResponseModel.Badge>) {
        // This reads the current LiveData value, so before any profile arrives it is null and the
        // sheet opens with an empty list.
        val profile = viewModel.profile.value
        showBadgeInformation(profile?.badges.orEmpty())
    }

    private fun onBackClick(ignored: View) {
        navigateBack()
    }

    private fun onSecondaryButtonClick(ignored: View) {
        requestProfileReload()
    }

    private fun requestProfileReload() {
        // The save button ends here and hands off to the view model's shipment-list navigation.
        viewModel.navigateToShipmentList()
    }

    private fun updateLoadingState(isVisible: Boolean) = with(binding) {
        loadingViewModel.root.let {
            if (isVisible) it.makeVisible() else it.makeGone()
        }
    }

    private fun onErrorEvent(failure: ApiResult.Failure) {
        showErrorDialog(failure)
    }

    private fun onProfileLoaded(model: HandShakeProfileResponseModel?) {
        model?.let(::bindProfile)
    }

    private fun onTermsResult(response: Resource<*>) {
        // A null data value passes the cast and shows no dialog, while data of any other type
        // would throw ClassCastException.
        showTermAndConditionDialog(
            termAndCondition = response.data as GetTermAndConditionResponseModel?
        )
    }

    private fun showBadgeInformation(badges: List<HandShakeProfileResponseModel.Badge>) {
        BottomSheetHandShakeProfileBadgeInformation.newInstance(badges)
            .show(childFragmentManager, BottomSheetHandShakeProfileBadgeInformation::class.java.name)
    }

    private fun showExitDialog() {
        // Falls back to an empty code when the shared profile has not loaded.
        val customerCode = exitSharedViewModel.profile.value?.refCode.orEmpty()
        val dialog = HandShakeExitDialog.newInstance(customerCode)
        // The rejected callback leads to onExitConfirmed, which dismisses the dialog and returns
        // to the host. The confirmed callback leads to onExitRejected.
        dialog.setOnRejected { onExitConfirmed(dialog) }
        dialog.setOnConfirmed { onExitRejected(dialog) }
        dialog.show(childFragmentManager, HandShakeExitDialog::class.java.name)
    }

    private fun onExitConfirmed(dialog: HandShakeExitDialog) {
        dialog.dismissAllowingStateLoss()
        viewModel.navigateToHost()
    }

    private fun onExitRejected(dialog: HandShakeExitDialog) {
        dialog.dismissAllowingStateLoss()
        // showErrorDialog makes the loading overlay visible, so the next line hides it again once
        // the error dialog is shown.
        showErrorDialog()
        binding.loadingViewModel.root.makeGone()
    }

    private fun showErrorDialog(failure: ApiResult.Failure? = null) {
        // The overlay stays visible while the error dialog is open, and the retry path navigates
        // away without hiding it.
        binding.loadingViewModel.root.makeVisible()
        val dialog = ErrorDialog.newInstance(failure)
        dialog.setOnActionClick { onErrorDialogRetry(dialog) }
        dialog.show(childFragmentManager, ErrorDialog::class.java.name)
    }

    private fun onErrorDialogRetry(dialog: ErrorDialog) {
        // The dialog is dismissed only after navigation to the host has been requested.
        viewModel.navigateToHost()
        dialog.dismiss()
    }

    private fun bindProfile(model: HandShakeProfileResponseModel) = with(binding) {
        titleLabel.text = "${model.firstName}  ${model.lastName}"
        toolbarLayout.makeVisible()
        subtitleLabel.text = model.score.toString()
        captionLabel.text = getString(
            R.string.hand_shake_review_count,
           model.reviewCount ?: 0
        )
        Glide.with(requireContext())
            .load(model.profileImage)
            .circleCrop()
            .apply(
                RequestOptions()
                    .error(R.color.hand_shake_profile_image_default)
                    .placeholder(R.drawable.hand_shake_profile_image_default)
            )
            .into(avatarImage)

        // Null badges become an empty list, and the isActive == true check drops null and false
        // flags. For example, flags [true, null, false] keep one badge.
        val activeBadges = (model.badges ?: emptyList())
            .filter { it.isActive == true }

        // The filter bar is hidden when no badge is active.
        filterBar.isVisible = !activeBadges.isEmpty()
        badgeAdapter?.updateItems(activeBadges)
    }
}
