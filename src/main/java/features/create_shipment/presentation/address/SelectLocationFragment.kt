/*
 * Lets the user pick an address from a searchable list and returns it to the previous screen.
 * Addresses from SelectLocationViewModel flow into AddressAdapter. Loading swaps a shimmer
 * placeholder for the list, and an error shows a retry container. Typing filters the adapter, and
 * the adapter's empty-state callback switches between the list and an empty message.
 */
package features.create_shipment.presentation.address

import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui2.SearchResultsBaseBinding
import app.util.addAfterTextChanged
import app.util.makeGone
import app.util.makeVisible
import co.th.common.dialog.LoadingDialog
import co.th.common.extension.setOnSafeClickListener
import kerry.express.th.mobile.tracking.R

class SelectLocationFragment :
    Hilt_SelectLocationFragment<SearchResultsBaseBinding, SelectLocationViewModel>(R.layout.fragment_select_location) {

    override val viewModel: SelectLocationViewModel by viewModels()
    private val adapter by lazy { AddressAdapter() }
    private val loadingDialog by lazy { LoadingDialog() }

    override val toolbar: ConstraintLayout get() = binding.statusLayout

    override fun observeViewModel() {
        viewModel._addresses.observe(viewLifecycleOwner) { adapter.setAddresses(it) }
        // True shows the shimmer and hides the list; false or null restores the list.
        viewModel.loading.observe(viewLifecycleOwner) { if (it == true) { binding.shimmerLayout.makeVisible(); binding.shimmerLayout.startShimmer(); binding.resultsList.makeGone() } else { binding.shimmerLayout.makeGone(); binding.shimmerLayout.stopShimmer(); binding.resultsList.makeVisible() } }
        // Only the retry button hides this container again.
        viewModel.error.observe(viewLifecycleOwner) { binding.errorBinding.container.makeVisible() }
    }

    override fun onViewReady(view: View, savedInstanceState: Bundle?) {
        setupRecyclerView()
        viewModel.loadAddresses()
    }

    private fun setupRecyclerView() {
        binding.resultsList.layoutManager = LinearLayoutManager(requireContext())
        binding.resultsList.adapter = adapter
    }

    fun releaseResources() {}
    override fun setupListeners() {
        // If the navigator cannot go back, the whole activity finishes instead.
        binding.backButton.setOnClickListener { if (!navigator().navigateBack()) requireActivity().finish() }
        binding.searchInput.addAfterTextChanged { adapter.filter(it) }
        // Retry calls fetchAddressList, while the first load in onViewReady uses loadAddresses.
        binding.errorBinding.lvRetry.setOnSafeClickListener { binding.errorBinding.container.makeGone(); viewModel.fetchAddressList() }

        // With results, the list is shown and the empty view hidden. With none, the empty view
        // quotes the current search text and the list is hidden. For example, typing "abc" with no
        // match formats empty_search_result with "abc".
        adapter.setEmptyStateListener { hasResults ->
            val hiddenView = if (hasResults) { binding.resultsList.makeVisible(); binding.emptyView }
            else {
                val tv = binding.emptyView; tv.makeVisible()
                tv.setDescription(getString(R.string.empty_search_result, binding.searchInput.text.toString())); binding.resultsList
            }
            hiddenView.makeGone()
        }

        // The caller must listen under this same key to receive the chosen address.
        adapter.setItemClickListener { address -> popBackStackWithResult("KEY_BACK_LOCATION_SELECT", address) }
    }
}
