package kerry.express.th.mobile.tracking.presenter.feature_my_shipment.compose

private class IndexedItemKey(
    private val items: List<Any>,
) : Function1<Int, Any?> {

    /**
     * Looks up the item at the provided index; no content type is given, so this returns null.
     */
    override fun invoke(index: Int): Any? {
        // The lookup is kept so that an out-of-range index still throws, even though the result is
        // always null.
        items[index]
        return null
    }
}
