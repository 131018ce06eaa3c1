package kerry.express.th.mobile.tracking.presenter.feature_my_shipment.compose

private class IndexedItemInvoker(
    private val itemContent: (Int, Any) -> Any,
    private val items: List<Any>,
) : Function1<Int, Any> {

    /**
     * Invokes the closure with the index and the item at that index.
     */
    override fun invoke(index: Int): Any {
        // Throws if the index is outside items.
        return itemContent(index, items[index])
    }
}
