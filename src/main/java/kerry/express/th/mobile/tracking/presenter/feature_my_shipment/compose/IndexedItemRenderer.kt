/*
 * Renders one row of a lazy shipment list: it picks the result at the given index, finds that
 * result's tracking data by waybill number and draws a detail card followed by a fixed gap. The
 * per-item callbacks are bound to that result before they reach the card.
 */
package kerry.express.th.mobile.tracking.presenter.feature_my_shipment.compose

import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import co.th.domain.entities.my_shipment.CyroZoResponseModel
import kerry.express.th.mobile.tracking.api.pojo.tracking.newtracking.NewTrackingResponse
import kerry.express.th.mobile.tracking.presenter.feature_my_shipment.compose.CyroZoViewModel

private class IndexedItemRenderer(
    private val results: List<CyroZoResponseModel.Result>,
    private val trackingMap: Map<String, NewTrackingResponse>,
    private val viewModel: CyroZoViewModel,
    private val onItemSelect: (CyroZoResponseModel.Result) -> Unit,
    private val onConsignmentNoClick: (String) -> Unit,
    private val onItemClick: (CyroZoResponseModel.Result) -> Unit,
    private val onStatusClick: (
        NewTrackingResponse?,
        NewTrackingResponse.ShipmentStatus?
    ) -> Unit,
    private val onDetailClick: (CyroZoResponseModel.Result) -> Unit,
    private val onLabelClick: (String) -> Unit,
) {
    @Composable
    fun renderItem(
        itemScope: LazyItemScope,
        index: Int,
    ) {
        // Throws IndexOutOfBoundsException if index is outside results, so the caller's item count
        // must match this list.
        val item = results[index]
        // A null waybill number looks up the empty-string key, so the card gets null tracking
        // unless the map holds that key.
        ShipmentDetailCard(
            item,
            trackingMap[item.waybillNo ?: ""],
            viewModel,
            { onItemSelect(item) },
            onConsignmentNoClick,
            { onItemClick(item) },
            onStatusClick,
            { onDetailClick(item) },
            onLabelClick
        )
        androidx.compose.foundation.layout.Spacer(
            modifier = androidx.compose.ui.Modifier.height(16.dp)
        )
    }
}
