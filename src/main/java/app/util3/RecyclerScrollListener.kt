package app.util3

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Paging for a vertical list: attaches itself to the list and asks for more once the last row
 * scrolls into view. It stays quiet while a load is running, until the owner calls setLoading(false).
 */
class RecyclerScrollListener(recyclerView: RecyclerView) : RecyclerView.OnScrollListener() {

    interface OnLoadMoreListener {
        fun onLoadMore()
    }

    private var loading = false
    private var onLoadMoreListener: OnLoadMoreListener? = null

    init {
        recyclerView.addOnScrollListener(this)
    }

    fun setOnLoadMoreListener(listener: OnLoadMoreListener?) {
        onLoadMoreListener = listener
    }

    fun setLoading(isLoading: Boolean) {
        loading = isLoading
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        // Only downward scrolls count, so the first layout of the list asks for nothing.
        if (dy <= 0 || loading) return
        val layoutManager = recyclerView.layoutManager as? LinearLayoutManager ?: return
        val lastVisible = layoutManager.findLastVisibleItemPosition()
        if (lastVisible >= layoutManager.itemCount - 1) {
            loading = true
            onLoadMoreListener?.onLoadMore()
        }
    }
}
