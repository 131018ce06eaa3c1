/*
 * Shows tracking detail rows as collapsible timeline cards. Each card's header is drawn from the
 * row's `topic` through ShipmentStatusBinder. Its body is a nested ReturnRefAdapter that lists the
 * row's `collapsingData`. updateItems diffs by id and then swaps the list, the same way
 * ReturnRefAdapter does. Each bind sets the first and last connector lines, hides the expand arrow
 * when there are no children, builds a new inner adapter and resets the card to collapsed. The
 * arrow toggles between expanded and collapsed by checking whether the nested list is visible.
 * onReturnClick must be assigned before the scan button on either level is clicked.
 */
package app.shipment

import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding4.TrackingReturnBinding
import app.presentation.BindingViewHolder
import app.presentation.DiffListAdapter
import app.tracking.TrackingDetailModel
import app.ui.extensions.hide
import app.ui.extensions.makeInvisible
import app.ui.extensions.setBackgroundDrawable
import app.ui.extensions.show
import com.dalsarel.express.th.mobile.track_and_trace.share.common_ui.enum_class.TrackingType
import kerry.express.th.mobile.tracking.R

class TrackingReturnAdapter :
    DiffListAdapter<BindingViewHolder<*>, TrackingDetailModel>() {

    override val items = mutableListOf<TrackingDetailModel>()

    /**
     * This is invoked by this holder's scan button and, through forwarding, by every nested
     * ReturnRefAdapter. It throws if a click comes before it is assigned.
     */
    lateinit var onReturnClick: () -> Unit
    var trackingType = TrackingType.KE

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): BindingViewHolder<*> {
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(parent.context),
            R.layout.tnt_item_tracking_return,
            parent,
            false
        )
        // The cast relies on the layout's generated binding class being TrackingReturnBinding.
        return ReturnViewHolder(binding as TrackingReturnBinding)
    }

    override fun onBindViewHolder(holder: BindingViewHolder<*>, position: Int) {
        when (holder) {
            is ReturnViewHolder -> {
                holder.bind(position)
            }

            else -> throw IllegalAccessException()

        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    private fun isSameItem(
        oldItem: TrackingDetailModel,
        newItem: TrackingDetailModel
    ): Boolean {
        return oldItem.id == newItem.id
    }

    /**
     * The diff is computed against the old list before it is replaced, and identity is by id
     * alone, as in isSameItem.
     */
    fun updateItems(data: List<TrackingDetailModel>) {
        val diffResult =
            calculateDiff2(items, data) { oldItem, newItem ->
                isSameItem(
                    oldItem,
                    newItem
                )
            }
        items.clear()
        items.addAll(data)
        dispatchDiff(diffResult)
    }

    inner class ReturnViewHolder(binding: TrackingReturnBinding) :
        BindingViewHolder<TrackingReturnBinding>(binding) {

        @SuppressLint("SetTextI18n")
        override fun bind(position: Int) {
            with(binding.returnInnerBinding) {
                val privilegeInfo = ShipmentStatusBinder(this)
                val get = items[position]
                val next = items.getOrNull(position + 1)
                val context = binding.root.context

                // Here the row's own position goes to the styling call. The nested adapter gets
                // this same value as its selectedIndex.
                when (trackingType) {
                    TrackingType.KE -> {
                        privilegeInfo.applySecondaryStyle(position)
                    }

                    else -> {
                        privilegeInfo.applyPrimaryStyle(position)
                    }
                }

                // Line bottom ของ item นี้
                if (position == items.size - 1) {
                    imageIcon2.hide()
                } else {
                    imageIcon2.show()
                }

                // Line top ของ item นี้
                if (position == 0) {
                    imageIcon3.makeInvisible()
                } else {
                    imageIcon3.show()
                }

                // With no children there is nothing to expand, so the toggle arrow is removed.
                if (get.collapsingData.isEmpty()) {
                    imageScan.hide()
                } else {
                    imageScan.show()
                }

                privilegeInfo.bindModel(get.topic)

                // The list of topics is rebuilt on every bind so the binder can look at
                // neighbouring headers, which costs time in proportion to the list size per bind.
                val modelTopics = items.map { it.topic }
                privilegeInfo.bindListItem(position, modelTopics)

                // A new inner adapter is built on every bind and the card is collapsed below. As a
                // result, any expanded state is lost whenever the row is rebound, for example
                // after it scrolls off screen and back. The child rows are styled with the
                // parent's position.
                val returnRefAdapter = ReturnRefAdapter().apply {
                    this.trackingType = this@TrackingReturnAdapter.trackingType
                    this.selectedIndex = position
                    this.updateItems(get.collapsingData)
                    // The lambda reads onReturnClick when a click happens, so reassigning it after
                    // bind still takes effect.
                    this.onReturnRefClick = {
                        this@TrackingReturnAdapter.onReturnClick.invoke()
                    }
                }

                // The arrow rotation and the collapsed look are reset because a recycled holder
                // may have been left expanded.
                imageScan.rotation = 0f
                collapseDetail()

                // A new LinearLayoutManager is attached together with each new adapter.
                binding.recyclerView.layoutManager = LinearLayoutManager(context)
                binding.recyclerView.adapter = returnRefAdapter
            }

        }

        /**
         * In the collapsed state the card keeps a bottom margin equal to its top margin, and the
         * bottom connector uses the collapsed drawable.
         */
        private fun collapseDetail() {
            with(binding) {
                recyclerView.hide()
                returnInnerBinding.layoutActions.setBackgroundDrawable(R.drawable.cardCollapsedBg)
                returnInnerBinding.imageIcon2.setBackgroundDrawable(R.drawable.lineBottomCollapsed)
                applyExpandedCardMargin()
            }
        }

        /**
         * In the expanded state the nested list is shown and the card's bottom margin drops to 0,
         * so the card sits directly on the list below.
         */
        private fun expandDetail() {
            with(binding) {
                recyclerView.show()
                returnInnerBinding.layoutActions.setBackgroundDrawable(R.drawable.cardExpandedBg)
                returnInnerBinding.imageIcon2.setBackgroundDrawable(R.drawable.lineBottomExpanded)
                applyCollapsedCardMargin()
            }
        }

        /**
         * For example, a top margin of 12 gives margins of (start, 12, 0, 12).
         */
        private fun applyExpandedCardMargin() {
            with(binding) {
                val view = returnInnerBinding.layoutActions
                val params = view.layoutParams
                if (params is ViewGroup.MarginLayoutParams) {
                    // ไม่เปลี่ยนซ้าย/บน
                    params.setMargins(
                        params.marginStart, // ซ้าย
                        params.topMargin,   // บน
                        0,                  // ขวา = 0
                        params.topMargin    // ล่าง = เท่ากับบน
                    )
                    view.requestLayout()
                }
            }
        }

        /**
         * For example, a top margin of 12 gives margins of (start, 12, 0, 0).
         */
        private fun applyCollapsedCardMargin() {
            with(binding) {
                val view = returnInnerBinding.layoutActions
                val params = view.layoutParams
                if (params is ViewGroup.MarginLayoutParams) {
                    // คงซ้าย/บนเดิม
                    params.setMargins(
                        params.marginStart, // ซ้าย
                        params.topMargin,   // บน
                        0,   // ขวา
                        0   // ล่าง = 0
                    )
                    view.requestLayout()
                }
            }
        }

        init {
            with(binding) {
                // The expanded state is stored only in the nested list's visibility and is not
                // kept in the model. A rotation of 180 marks the expanded arrow.
                returnInnerBinding.imageScan.setOnClickListener { view ->
                    if (recyclerView.visibility != View.VISIBLE) {
                        returnInnerBinding.imageScan.rotation = 180f
                        expandDetail()
                    } else {
                        returnInnerBinding.imageScan.rotation = 0f
                        collapseDetail()
                    }
                }
                returnInnerBinding.buttonCancel.setOnClickListener { view ->
                    val get = items.getOrNull(adapterPosition) ?: return@setOnClickListener
                    // Unlike the inner adapter, a missing topic, courier or phone ends the click
                    // without opening the dialer.
                    val call = get.topic?.ourCourier?.phone ?: return@setOnClickListener
                    val intent = Intent(Intent.ACTION_DIAL)
                    intent.data = Uri.parse("tel:$call")
                    view.context.startActivity(intent)
                }
                returnInnerBinding.buttonConfirm.setOnClickListener { view ->
                    val get = items.getOrNull(adapterPosition) ?: return@setOnClickListener
                    val call = get.topic?.partnerAgent?.phone ?: return@setOnClickListener
                    val intent = Intent(Intent.ACTION_DIAL)
                    intent.data = Uri.parse("tel:$call")
                    view.context.startActivity(intent)
                }
                // The outer scan button calls the same callback that the nested rows forward to.
                returnInnerBinding.buttonScan.setOnClickListener { view ->
                    onReturnClick.invoke()
                }
            }
        }
    }
}
