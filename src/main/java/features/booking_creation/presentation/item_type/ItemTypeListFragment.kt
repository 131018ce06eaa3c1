/*
 * Shows a list of item types loaded by the view model and hands the user's pick back to the
 * previous screen. onViewReady sets up the recycler and starts a load, while observeViewModel
 * collects the view model's state and switches between a shimmer placeholder, the list and a retry
 * card. Choosing a row pops the back stack with the chosen model. Closing either pops with a
 * marker result or simply navigates back, depending on a navigation argument.
 */
package features.booking_creation.presentation.item_type

import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kerry.express.th.mobile.tracking.R
import app.ui.binding2.ListLayoutBinding
import app.util.makeGone
import app.util.makeVisible
import co.th.domain.entities.booking_creation.recipient.ItemTypeModel
import kotlinx.coroutines.launch
import co.th.common.extension.setOnSafeClickListener

class ItemTypeListFragment :
    Hilt_ItemTypeListFragment<ListLayoutBinding, ItemTypeListViewModel>(R.layout.fragment_item_type_list) {

    private val itemTypeViewModel: ItemTypeListViewModel by viewModels()
    private val navArgs: ItemTypeListFragmentArgs by navArgs()

    private val adapter: ItemTypeAdapter by lazy { createAdapter() }

    private fun createAdapter() = ItemTypeAdapter()

    override val viewModel: ItemTypeListViewModel get() = itemTypeViewModel

    override fun setupListeners() {
        binding.closeButton.setOnClickListener {
            // The argument is a string, so only "true" (in any letter case) takes the
            // marker-result branch; any other value goes back without a result.
            if (navArgs.isParcelTypeClicked.toBoolean()) {
                popBackStackWithResult("isNavigateFromParcelType", "isNavigateFromParcelType")
            } else {
                navigateBack()
            }
        }

        // Retrying starts a fresh load, and the view model sets the state back to Loading as the
        // new fetch starts.
        binding.cardBinding.lvRetry.setOnSafeClickListener {
            itemTypeViewModel.loadItemTypes()
        }

        binding.emptyText.setOnClickListener {
            navigateBack()
        }
    }

    override fun observeViewModel() {
        lifecycleScope.launch {
            // A StateFlow gives its current value to each new collector first, so the screen
            // always matches the latest state.
            itemTypeViewModel.getState().collect {
                when (it) {
                    is ItemTypeListViewModel.ViewState.Success -> onSuccess(data = it.data)
                    is ItemTypeListViewModel.ViewState.Loading -> onLoading()
                    is ItemTypeListViewModel.ViewState.Error -> onError()
                }
            }
        }
    }

    override fun onViewReady(view: View, savedInstanceState: Bundle?) {
        setupRecycler()
        itemTypeViewModel.loadItemTypes()
    }

    override val toolbar: ConstraintLayout get() = binding.rootLayout

    fun onViewReady() {
        // No requirement
    }

    private fun setupRecycler() {
        binding.recyclerView.setLayoutManager(
            LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        )
        binding.recyclerView.adapter = adapter

        adapter.onItemClickListener = {
            onItemSelected(it)
        }
    }

    private fun onItemSelected(model: ItemTypeModel) {
        // The selected item is handed back under this fragment's class name
        popBackStackWithResult(javaClass.simpleName, model)
    }

    private fun onError() {
        binding.shimmerLayout.apply {
            makeGone()
            stopShimmer()
        }

        binding.recyclerView.makeGone()

        // Clearing the rows stops a list from an earlier load from lingering under the retry card.
        adapter.updateItems(emptyList())

        binding.cardBinding.container.makeVisible()
    }

    private fun onLoading() {
        binding.shimmerLayout.apply {
            makeVisible()
            startShimmer()
        }

        // The list stays visible but empty while loading, and the shimmer acts as the placeholder.
        binding.recyclerView.makeVisible()

        adapter.updateItems(emptyList())

        binding.cardBinding.container.makeGone()
    }

    private fun onSuccess(data: List<ItemTypeModel>) {
        binding.shimmerLayout.apply {
            makeGone()
            stopShimmer()
        }

        binding.recyclerView.makeVisible()

        adapter.updateItems(data)

        // The earlier choice from the navigation arguments is marked after the new rows are set,
        // so the selection applies to this data.
        navArgs.data?.let {
            adapter.selectItem(it)
        }

        binding.cardBinding.container.makeGone()
    }
}
