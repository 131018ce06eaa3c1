/*
 * Shows the tracking timeline, one collapsible row per event. Each event's card is drawn by
 * TrackAndTraceItemPresenter, and its extra contact rows sit in a nested RecyclerView backed by a
 * new InnerContactAdapter on each bind. Rows start collapsed; the imageScan arrow toggles the
 * nested list, its own rotation and the card's colours and bottom margin. The caller sets
 * shipment, trackingType and both lateinit callbacks before rows are bound or tapped. trackingType
 * is copied into each inner adapter, and a return tap reaches onReturnClick with true from an
 * inner row and false from an outer one.
 */
package app.tracking.adapter

import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import app.presentation.BindingViewHolder
import app.presentation.DiffListAdapter
import kerry.express.th.mobile.tracking.R
import app.tracking.TrackingDetailInnerModel
import app.tracking.TrackingDetailModel
import app.ui.extensions.hide
import app.ui.extensions.makeInvisible
import app.ui.extensions.setBackgroundDrawable
import app.ui.extensions.show
import co.th.domain.entities.track_and_trace.TrackAndTraceResponseModel
import app.binding4.TrackingDetailBinding
import com.dalsarel.express.th.mobile.track_and_trace.share.common_ui.enum_class.TrackingType

class TrackingDetailAdapter : DiffListAdapter<BindingViewHolder<*>, TrackingDetailModel>() {

    override val items = mutableListOf<TrackingDetailModel>()
    /**
     * Must be set before any return button is tapped. isInnerClick is true when the tap came from
     * a nested contact row and false when it came from this row's own card.
     */
    lateinit var onReturnClick : ((isInnerClick : Boolean)-> Unit)
    /**
     * Must be set before the manual button is tapped; it receives the row's topic, which may be
     * null.
     */
    lateinit var onViewPodClick : ((data : TrackingDetailInnerModel?)-> Unit)
    /**
     * Passed with each topic to updatePodButton and may stay null.
     */
    var shipment: TrackAndTraceResponseModel.Shipment? = null
    var trackingType: TrackingType = TrackingType.KE

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: BindingViewHolder<*>, position: Int) {
        // Any holder not made by onCreateViewHolder throws instead of binding.
        if (holder is TrackingDetailViewHolder) holder.bind(position)
        else throw IllegalAccessException()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder<*> {
        val binding = DataBindingUtil.inflate<TrackingDetailBinding>(
            LayoutInflater.from(parent.context),
            R.layout.tnt_item_tracking_detail, parent, false
        )
        return TrackingDetailViewHolder(binding)
    }

    /**
     * Computes the id-matched diff while items still holds the old rows, then swaps the list in
     * place and dispatches the diff.
     */
    fun updateItems(data: List<TrackingDetailModel>) {
        val diff = calculateDiff(items, data) { oldItem, newItem -> oldItem.id == newItem.id }
        items.clear()
        items.addAll(data)
        dispatchDiff(diff)
    }

    inner class TrackingDetailViewHolder(binding: TrackingDetailBinding) :
        BindingViewHolder<TrackingDetailBinding>(binding) {

        init {
            binding.innerBinding.imageScan.setOnClickListener {

                // Expanded state is read from the inner list's visibility, which bind resets to
                // collapsed for every row it shows.
                val isOpen = binding.recyclerView.visibility == View.VISIBLE
                if (isOpen) {
                    // Rotation mirrors the state: 0 when collapsed and 180 when expanded, the same
                    // values that bind resets to.
                    binding.innerBinding.imageScan.rotation = 0f
                    collapseDetail()
                } else {
                    binding.innerBinding.imageScan.rotation = 180f
                    expandDetail()
                }
            }

            binding.innerBinding.buttonCancel.setOnClickListener {
                // A missing phone opens the dialer with an empty number.
                val phone = (items.getOrNull(adapterPosition) ?: return@setOnClickListener).topic?.ourCourier?.phone.orEmpty()
                val intent = Intent(Intent.ACTION_DIAL).apply { data = Uri.parse("tel:$phone") }
                it.context.startActivity(intent)
            }
            binding.innerBinding.buttonConfirm.setOnClickListener {
                // Same as the courier button but dials the partner agent. A tap on a detached
                // holder does nothing, because getOrNull returns null for the -1 NO_POSITION
                // index.
                val phone = (items.getOrNull(adapterPosition) ?: return@setOnClickListener).topic?.partnerAgent?.phone.orEmpty()
                val intent = Intent(Intent.ACTION_DIAL).apply { data = Uri.parse("tel:$phone") }
                it.context.startActivity(intent)
            }
            binding.innerBinding.buttonScan.setOnClickListener {
                // false marks the tap as coming from the outer row rather than a nested one.
                onReturnClick(false)
            }
            binding.innerBinding.buttonManual.setOnClickListener {
                // The topic passed on may itself be null, so onViewPodClick must accept null.
                val item = (items.getOrNull(adapterPosition) ?: return@setOnClickListener).topic
                onViewPodClick(item)
            }
        }

        @SuppressLint("SetTextI18n")
        override fun bind(position: Int) {
            val viewBinding = binding.innerBinding
            val presenter = TrackAndTraceItemPresenter(binding.innerBinding)
            val item = items[position]
            val nextItem = items.getOrNull(position + 1)?: null
            val context = binding.root.context
            // Every bind resets to collapsed, so a recycled holder never shows the previous row's
            // nested list open.
            binding.innerBinding.imageScan.rotation = 0f
            collapseDetail()

            if (trackingType == TrackingType.KE)
                // Unlike the inner adapter, the outer row passes its own position to the style
                // methods.
                presenter.applyNormalStyle(position)
            else
                presenter.applyCoolStyle(position)

            // With a single event, position 0 is both first and last, so imageIcon2 is hidden and
            // imageIcon3 made invisible.
            if (position == items.size - 1)
                viewBinding.imageIcon2.hide()
            else
                viewBinding.imageIcon2.show()

            val view = viewBinding.imageIcon3
            if (position == 0)
                view.makeInvisible()
            else
                view.show()


            val btnExplain = viewBinding.imageScan
            // Rows with no collapsingData hide the arrow, so they can never be expanded.
            if (item.collapsingData.isEmpty())
                btnExplain.hide()
            else
                btnExplain.show()

            presenter.bind(item.topic)
            // Mapping to topics keeps the list's indices aligned with position.
            presenter.updateVisibility(position, items.map { it.topic })
            presenter.updatePodButton(shipment, item.topic)

            // A new inner adapter and layout manager are built on each bind. The adapter starts
            // empty, so updateItems diffs against no rows. selectedPosition carries this row's
            // index, and an inner scan tap reports onReturnClick(true).
            val innerContactAdapter =
                InnerContactAdapter().apply {
                    trackingType = this@TrackingDetailAdapter.trackingType
                    selectedPosition = position
                    onReturnRefClick = { onReturnClick(true) }
                    updateItems(item.collapsingData)
                }

            binding.recyclerView.layoutManager = LinearLayoutManager(context)
            binding.recyclerView.adapter = innerContactAdapter
        }

        /**
         * Used on expand: keeps start and top and zeroes end and bottom. With a top of 12px, the
         * bottom goes from 12 to 0.
         */
        private fun applyLastItemMargins() {
            binding.innerBinding.layoutActions.run {
                val params = layoutParams
                if (params is ViewGroup.MarginLayoutParams) {
                    params.setMargins(params.marginStart, params.topMargin, 0, 0) // Set bottom to 0
                    requestLayout() // Ensure layout is updated
                }
            }
        }

        /**
         * Used on collapse: the bottom copies the top margin, so a card with a 12px top gets a
         * 12px bottom, and the end is zeroed.
         */
        private fun applyFirstItemMargins() {
            binding.innerBinding.layoutActions.run {
                val params = layoutParams
                if (params is ViewGroup.MarginLayoutParams) {
                    params.setMargins(params.marginStart, params.topMargin, 0, params.topMargin) // Bottom mirrors top
                    requestLayout() // Ensure layout is updated
                }
            }
        }

        // Collapse/Expand Actions
        private fun collapseDetail() {
            // Hiding the list also sets the visibility that the arrow's click handler reads to
            // decide the next state.
            binding.recyclerView.hide()
            binding.innerBinding.layoutActions.apply {
                setBackgroundDrawable(R.color.cardCollapsed)
            }
            binding.innerBinding.imageIcon2.apply {
                setBackgroundDrawable(R.color.lineCollapsed)
            }
            applyFirstItemMargins()

        }

        private fun expandDetail() {
            // Showing the list is what makes the next arrow tap collapse again; colours and
            // margins switch to the expanded set.
            binding.recyclerView.show()
            binding.innerBinding.layoutActions.apply {
                setBackgroundDrawable(R.color.cardExpanded)
            }
            binding.innerBinding.imageIcon2.apply {
                setBackgroundDrawable(R.color.lineExpanded)
            }
            applyLastItemMargins()
        }

    }
}
