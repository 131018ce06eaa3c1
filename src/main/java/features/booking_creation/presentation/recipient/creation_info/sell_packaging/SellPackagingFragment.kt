/*
 * Shows a screen where the user picks one packaging option from two horizontal lists: envelope,
 * seal bag and box types in the top list and the SBOX type in the bottom list. The chosen package
 * is then returned to the previous screen. onViewReady builds both adapters, asks the view model
 * for the package list and seeds the selection from the navigation argument. observeViewModel
 * reflects loading, errors, the current selection and the list state on screen. Selection lives in
 * three places: the view model, the mirrored chosenPackage field and each adapter's
 * selectedPosition, where -1 means nothing is selected. The adapter callbacks keep at most one
 * list selected at a time.
 */
package features.booking_creation.presentation.recipient.creation_info.sell_packaging

import android.os.Bundle
import android.view.View
import app.result.ApiResult
import co.th.common.utils.button.setSafeOnClickListener
import kerry.express.th.mobile.tracking.R
import app.shared.presentation.common.dialog.ErrorDialog
import app.ui.binding2.DetailScreenBaseBinding
import co.th.common.extension.dismissIfVisible
import co.th.common.extension.setGone
import co.th.common.extension.setInvisible
import kerry.express.th.mobile.tracking.extension.init
import app.util.showIfHidden
import co.th.common.extension.show
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import co.th.common.dialog.LoadingDialog
import co.th.domain.entities.pickup_request.packages.KerryPackageModel
import features.booking_creation.presentation.recipient.creation_info.purchase_package.SellPackagingViewModel
import app.pickup3.PackageAdapter
import kotlinx.coroutines.launch

class SellPackagingFragment :
    Hilt_SellPackagingFragment<DetailScreenBaseBinding, SellPackagingViewModel>(R.layout.fragment_sell_packaging) {

    override val viewModel: SellPackagingViewModel by viewModels()
    private val args by navArgs<SellPackagingFragmentArgs>()
    /**
     * Mirror of viewModel.selectedPackage, set by the observer. It is also overwritten on submit,
     * and OnSuccess reads it to restore the highlight after the list reloads.
     */
    private var chosenPackage: KerryPackageModel? = null
    /**
     * One dialog instance is created on first use and reused for every loading toggle.
     */
    private val loadingDialog by lazy { LoadingDialog() }

    /**
     * Both adapters are lateinit, so renderState and the submit click need setupRecyclerViews to
     * have run first, or they throw.
     */
    private lateinit var commonPackageAdapter: PackageAdapter
    private lateinit var specialPackageAdapter: PackageAdapter

    override fun provideViewModel() = viewModel

    override fun initData() { /* no extra views */ }

    override val toolbar: ConstraintLayout get() = binding.footerLayout

    override fun setupListeners() = with(binding) {
        button.setSafeOnClickListener {
            // Pops the navigator's back stack, and finishes the whole activity when there is
            // nothing left to pop.
            if (!navigator().navigateBack()) {
                requireActivity().finish()
            }
        }
        submitButton.setSafeOnClickListener {
            // The top list takes priority. For example, top at -1 and bottom at 2 returns the
            // bottom adapter's package at position 2. Both at -1 gives null, so the previous
            // screen can receive a null result.
            chosenPackage = if (commonPackageAdapter.selectedPosition != -1) commonPackageAdapter.getSelectedPackage()
            else if (specialPackageAdapter.selectedPosition == -1) null
            else specialPackageAdapter.getSelectedPackage()
            // The result key is the fragment class's simple name, despite the variable's name. The
            // receiving screen must read the same key.
            val selectedPackage = SellPackagingFragment::class.java.simpleName
            popBackStackWithResult(selectedPackage, chosenPackage)
        }
        // This view is shown only by the error and fallback branches of renderState, so tapping it
        // works as a retry.
        toolbarInclude.root.setOnClickListener {
            refreshPackages()
        }
    }

    override fun navigateBack() {
        keyboardHelper.hideKeyboard(binding.root)
        if (!navigator().navigateBack()) {
            requireActivity().finish()
        }
    }

    override fun onViewReady(view: View, savedInstanceState: Bundle?) {
        setupRecyclerViews()
        viewModel.requireGetPackageList()
        // Only seeds from the argument when the view model has no selection yet. The view model
        // outlives configuration changes, so a pick made on this screen is not reset to the
        // argument after a rotation.
        if (viewModel.selectedPackage.value == null) viewModel.selectPackage(args.data)
    }

    private fun refreshPackages() {
        viewModel.requireGetPackageList()
    }

    override fun observeViewModel() {
        viewModel.loading.observe(viewLifecycleOwner) { isLoading ->
            if (isLoading) loadingDialog.showIfHidden(childFragmentManager)
            else loadingDialog.dismissIfVisible()
        }
        viewModel.error.observe(viewLifecycleOwner) { error ->
            showErrorDialog(error)
        }
        viewModel.selectedPackage.observe(viewLifecycleOwner) {
            /* keep reference only */
            chosenPackage = it
        }
        // Collection runs in the view's lifecycle scope, so it stops when the view is destroyed
        // and restarts with the next view.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.getUiState.collect { state -> renderState(state) }
        }
    }

    private fun renderState(state: SellPackagingViewModel.ListState) = with(binding) {
        when (state) {
            is SellPackagingViewModel.ListState.Idle -> {
                // While loading, shimmer placeholders replace both lists and submitting stays
                // disabled.
                recyclerTop.setGone(); recyclerBottom.setGone()
                shimmerTop.startShimmer(); shimmerTop.show()
                shimmerBottom.startShimmer(); shimmerBottom.show()
                titleText.show(); subtitleText.show(); rootLayout.setGone()
                submitButton.isEnabled = false
            }

            is SellPackagingViewModel.ListState.OnSuccess -> {
                /* 1. bind data */
                with(state.result) {
                    // The common adapter is fed three package types from the same result, and the
                    // special adapter gets only SBOX.
                    commonPackageAdapter.updatePackages(this, "ENVELOPE")
                    commonPackageAdapter.updatePackages(this, "SEALBAG")
                    commonPackageAdapter.updatePackages(this, "BOX")
                    specialPackageAdapter.updatePackages(this, "SBOX")
                }
                // Both adapters are asked to highlight the same package. The scroll below prefers
                // the top list when it finds a match, otherwise the bottom one.
                commonPackageAdapter.selectPackage(chosenPackage)
                specialPackageAdapter.selectPackage(chosenPackage)
                if (commonPackageAdapter.selectedPosition != -1) {
                    recyclerTop.scrollToPosition(commonPackageAdapter.selectedPosition)
                } else if (specialPackageAdapter.selectedPosition != -1) {
                    recyclerBottom.scrollToPosition(specialPackageAdapter.selectedPosition)
                }

                /* 2. show real UI */
                recyclerTop.show(); recyclerBottom.show()
                shimmerTop.stopShimmer(); shimmerTop.setGone()
                shimmerBottom.stopShimmer(); shimmerBottom.setGone()
                titleText.show(); subtitleText.show()
                // Submit is enabled only once a list has loaded successfully.
                rootLayout.setGone(); buttonBar.show(); submitButton.isEnabled = true
            }

            is SellPackagingViewModel.ListState.OnError -> {
                recyclerTop.setGone(); recyclerBottom.setGone()
                shimmerTop.stopShimmer(); shimmerTop.setGone()
                shimmerBottom.stopShimmer(); shimmerBottom.setGone()
                titleText.setInvisible(); subtitleText.setInvisible()
                rootLayout.show(); toolbarInclude.root.show()
                submitButton.setGone()
                // This leaves the block early, skipping the final show() call, so the confirm
                // button stays gone on error.
                return@with
            }

            else -> {
                // Any other state looks like an error, but submit is only disabled here, and the
                // show() after the when still displays it.
                recyclerTop.setGone(); recyclerBottom.setGone()
                shimmerTop.stopShimmer(); shimmerTop.setGone()
                shimmerBottom.stopShimmer(); shimmerBottom.setGone()
                titleText.setInvisible(); subtitleText.setInvisible()
                rootLayout.show(); toolbarInclude.root.show()
                submitButton.isEnabled = false
            }
        }
        // Runs for every state except OnError.
        submitButton.show()
    }

    /* ----------- RecyclerView Setup ----------- */
    private fun setupRecyclerViews() = with(binding) {
        // Selecting in either list clears the other list's position, pushes the pick to the view
        // model (which updates chosenPackage through the observer) and redraws the other list, so
        // only one item is ever highlighted.
        commonPackageAdapter = PackageAdapter().apply {
            onPackageSelected = {
                specialPackageAdapter.selectedPosition = -1
                viewModel.selectPackage(commonPackageAdapter.getSelectedPackage())
                specialPackageAdapter.notifyDataSetChanged()
            }
            // Plain clicks are ignored, and only onPackageSelected has an effect.
            onPackageClick = {}
        }
        specialPackageAdapter = PackageAdapter().apply {
            onPackageSelected = {
                commonPackageAdapter.selectedPosition = -1
                viewModel.selectPackage(specialPackageAdapter.getSelectedPackage())
                commonPackageAdapter.notifyDataSetChanged()
            }
            onPackageClick = {}
        }

        recyclerTop.apply {
            init()
            layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            adapter = commonPackageAdapter
        }
        recyclerBottom.apply {
            init()
            layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            adapter = specialPackageAdapter
        }
    }

    /**
     * Each error emission opens a new dialog, which dismisses itself when closed.
     */
    private fun showErrorDialog(error: ApiResult.Failure) {
        ErrorDialog.newInstance(error).apply {
            onCloseListener = {
                dismiss()
            }
        }.show(childFragmentManager, ErrorDialog::class.java.name)
    }
}
