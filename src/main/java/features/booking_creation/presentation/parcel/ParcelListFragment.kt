/*
 * Lists parcel types (KerryPackageModel) for the user to pick, then hands the pick back to the
 * previous screen. onViewReady attaches the adapter and asks the view model to load;
 * observeViewModel collects getState and switches among shimmer, list and error views. On success
 * the list is filled and any item passed in the navigation arguments is preselected. A tap pops
 * back with the item as a result, and the back button either pops with a marker result or just
 * navigates back, depending on an argument flag.
 */
package features.booking_creation.presentation.parcel

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavArgsLazy
import androidx.recyclerview.widget.LinearLayoutManager
import co.th.common.extension.setOnSafeClickListener
import kerry.express.th.mobile.tracking.R
import app.ui.binding2.ShimmerListBaseBinding
import app.util.makeGone
import app.util.makeVisible
import co.th.domain.entities.pickup_request.packages.KerryPackageModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class ParcelListFragment :
    Hilt_ParcelListFragment<ShimmerListBaseBinding, ParcelListViewModel>(
        R.layout.fragment_parcel_list,
    ) {
    override val viewModel: ParcelListViewModel by viewModels()

    /**
     * Read lazily; first access throws IllegalStateException if the fragment was given no
     * arguments.
     */
    private val navArgs: NavArgsLazy<ParcelListFragmentArgs> =
        NavArgsLazy(ParcelListFragmentArgs::class) {
            arguments ?: throw IllegalStateException("Fragment $this has null arguments")
        }

    /**
     * Lazy, so setupListeners and setupRecyclerView share one adapter whichever of them runs
     * first.
     */
    private val itemTypeAdapter by lazy { createItemTypeAdapter() }

    fun clearBindings() {
    }

    override fun observeViewModel() {
        lifecycleScope.launch {
            viewModel.getState
                .collect { state ->
                    when (state) {
                        is ParcelListViewModel.UiState.Success -> onParcelsLoaded(state.data)
                        is ParcelListViewModel.UiState.Loading -> onLoadingState()
                        is ParcelListViewModel.UiState.Error -> onEmptyState()
                    }
                }
        }
    }

    private fun createItemTypeAdapter(): ParcelAdapter = ParcelAdapter()

    override fun setupListeners() =
        with(binding) {
            button.setOnSafeClickListener { onBackClicked() }

            // Set up item click listener
            itemTypeAdapter.onItemClickListener = { item ->
                onParcelSelected(item)
            }
        }

    override fun onViewReady(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        setupRecyclerView()
        viewModel.getParcelType()
    }

    private fun setupRecyclerView() =
        with(binding.recyclerView) {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = itemTypeAdapter
        }

    private fun onEmptyState() =
        with(binding) {
            shimmerLayout.makeGone()
            shimmerLayout.stopShimmer()
            recyclerView.makeGone()
            itemTypeAdapter.replaceItems(emptyList())
            errorLayout.container.makeVisible()
        }

    private fun onLoadingState() =
        with(binding) {
            shimmerLayout.makeVisible()
            shimmerLayout.startShimmer()
            // While loading, the list stays visible but empty and the shimmer plays.
            recyclerView.makeVisible()
            itemTypeAdapter.replaceItems(emptyList())
            errorLayout.container.makeGone()
        }

    private fun onParcelsLoaded(parcels: List<KerryPackageModel>) =
        with(binding) {
            shimmerLayout.makeGone()
            shimmerLayout.stopShimmer()
            recyclerView.makeVisible()
            itemTypeAdapter.replaceItems(parcels)
            // Runs after replaceItems so the selection is applied to the freshly loaded rows; a
            // null data argument leaves nothing preselected.
            navArgs.value.data?.let { data -> itemTypeAdapter.selectItem(data) }
            errorLayout.container.makeGone()
        }

    private fun onParcelSelected(item: KerryPackageModel) {
        // The selected parcel is passed on under this fragment's class name as key
        val key = this.javaClass.simpleName
        // The key is the simple name of the runtime class, for example ParcelListFragment, so the
        // receiving screen must listen under that name.
        popBackStackWithResult(key, item)
    }

    private fun onBackClicked() {
        // Kotlin's String?.toBoolean is true only for "true" in any letter case; null, "yes" or
        // "1" all give false and take the plain back path.
        if (navArgs.value.isItemTypeClicked.toBoolean()) {
            popBackStackWithResult("isNavigateFromItemType", "isNavigateFromItemType")
        } else {
            navigateBack()
        }
    }
}
