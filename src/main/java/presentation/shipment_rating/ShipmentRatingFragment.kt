/*
 * Shows the shipment rating topics in a three-column grid: once the view is ready,
 * setupRecyclerView attaches a grid layout, the topic adapter and 8 dp spacing, then loads the
 * view model's ratingItems.
 */
package presentation.shipment_rating

import kerry.express.th.mobile.tracking.R
import presentation.shipment_rating.ShipmentRatingViewModel
import presentation.shipment_rating.adapter.RatingTopicAdapter
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import app.binding.RatingBaseBinding
import app.ui.guide.GridSpacingItemDecoration
import app.util.DimensionUtils

@AndroidEntryPoint
class ShipmentRatingFragment : Hilt_ShipmentRatingFragment<RatingBaseBinding, ShipmentRatingViewModel>(R.layout.fragment_shipment_rating) {

    override val viewModel: ShipmentRatingViewModel by viewModels()

    companion object {
        // Serves as the grid's span count and as the spacing decoration's column count, so both
        // stay in step.
        private const val ROW_COUNT = 3
    }

    /**
     * Lazy, so one adapter lives per fragment instance and is reattached whenever the view is
     * rebuilt.
     */
    private val adapter by lazy { RatingTopicAdapter() }

    override fun setupListeners() {

    }

    override fun observeViewModel() {

    }

    override fun onViewReady(view: View, savedInstanceState: Bundle?) {
        setupRecyclerView()
    }

    override fun initData() {

    }

    private fun setupRecyclerView() {
        binding.itemList.layoutManager = GridLayoutManager(requireContext(), ROW_COUNT)
        binding.itemList.adapter = adapter
        binding.itemList.addItemDecoration(
            GridSpacingItemDecoration(
                ROW_COUNT,
                DimensionUtils.dpToPx(8),
                true
            )
        )
        // Items are handed over once, after layout and decoration are in place.
        adapter.setDataItem(viewModel.ratingItems)
    }
}
