/*
 * Shows the list of parcel types and hands the one the user taps back to the previous screen.
 * onViewReady attaches the adapter to the RecyclerView and asks the view model to load;
 * observeViewModel reacts to each list the view model publishes. When a model arrived through
 * navigation arguments, it takes the place of the loaded entry with the same name, so that entry's
 * flags show up. bindItems then hides the shimmer placeholder and the error view and gives the
 * list to the adapter.
 */
package features.booking_creation.presentation.custom_parcel

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.extensions.setOnSafeClickListener
import co.th.domain.entities.booking_creation.recipient.CustomParcelTypeModel
import app.ui.binding2.ShimmerListBaseBinding
import kotlinx.coroutines.launch
import kerry.express.th.mobile.tracking.R
import app.util.makeGone
import app.util.makeVisible

class CustomParcelListFragment :
    Hilt_CustomParcelListFragment<ShimmerListBaseBinding, CustomParcelListViewModel>(
        R.layout.fragment_parcel_list,
    ) {

    private val args by navArgs<CustomParcelListFragmentArgs>()
    override val viewModel: CustomParcelListViewModel by viewModels()
    private val adapter by lazy {
        CustomParcelTypeAdapter()
    }

    override fun observeViewModel() {
        lifecycleScope.launch {
            viewModel.items.observe(viewLifecycleOwner) { items ->
                val result = arrayListOf<CustomParcelTypeModel>()
                if (args.data != null) {
                    val itemSelected = args.data
                    // Put the passed-in model in place of the entry with the same name
                    items.mapIndexed { index, e ->
                        if (e.name == itemSelected?.name) {
                            // Each pass adds exactly one element, so add(index, …) always appends
                            // in order. For example, loaded [BOX, SEALBAG, ENVELOPE] with a
                            // passed-in SEALBAG gives [BOX, passed SEALBAG, ENVELOPE].
                            itemSelected?.let { result.add(index, it) }
                        } else {
                            result.add(index, e)
                        }
                    }
                    bindItems(result)
                } else {
                    bindItems(items)
                }
            }
        }
    }

    override fun onViewReady(view: View, savedInstanceState: Bundle?) {
        setupRecyclerView()
        viewModel.loadItems()
    }

    private fun setupRecyclerView() {
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        binding.recyclerView.adapter = adapter
    }

    private fun bindItems(items: List<CustomParcelTypeModel>) {
        // Runs on every emission, so the placeholder and the error view stay hidden once any list
        // has arrived.
        binding.shimmerLayout.makeGone()
        binding.shimmerLayout.stopShimmer()
        binding.recyclerView.makeVisible()
        adapter.setItems(items)
        binding.errorLayout.container.makeGone()
    }

    fun onSetupEmpty() {
    }

    override fun setupListeners() {
        binding.button.setOnSafeClickListener {
            navigateBack()
        }
        // The adapter marks the row as selected before calling this, so the model handed back is
        // the selected copy. It is keyed by this fragment's simple class name.
        adapter.onItemClickListener = { item ->
            popBackStackWithResult(javaClass.simpleName, item)
        }
    }
}
