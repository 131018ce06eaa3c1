/*
 * Pairs an optional topic entry with the list of collapsing entries under one id.
 */
package app.tracking

data class TrackingDetailModel(
    val id: String?,
    val topic: TrackingDetailInnerModel?,
    val collapsingData: List<TrackingDetailInnerModel>,
)
