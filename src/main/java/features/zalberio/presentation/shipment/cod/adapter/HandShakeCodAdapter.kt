/*
 * Shows a RecyclerView list of COD groups, notices, dividers and bank account rows, where group
 * headers collapse and expand the rows that share their group id. The adapter keeps two lists:
 * sourceData, the full input, and items, the visible subset built by buildDisplayList. A tap on a
 * group header toggles isExpand on that group in sourceData. setDataItem then rebuilds the visible
 * list, diffs it against the old one and dispatches the changes, and the optional listeners are
 * notified afterwards.
 */
package features.zalberio.presentation.shipment.cod.adapter

import android.text.SpannedString
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import app.util.setClickAction
import zalberio.cod.items.CodDividerItem
import zalberio.cod.items.CodGroupItem
import zalberio.cod.items.CodItem
import zalberio.cod.items.CodNoticeItem
import app.presentation.DiffListAdapter
import app.consignment.ui.ItemHandShakePelleTraAccountBinding
import app.consignment.ui.ItemHandShakeCodGroupBinding
import app.consignment.ui.ItemHandShakeCodNoticeBinding
import app.consignment.ui.ItemHandShakeCodDividerBinding

class HandShakeCodAdapter(
    originalData: List<CodItem>,
    private val groupItemListener: ((Int, CodGroupItem) -> Unit)?,
    private val bankItemListener: ((Int, PelleTraItem) -> Unit)?,
) : DiffListAdapter<RecyclerView.ViewHolder, CodItem>() {

    /**
     * Full list including hidden rows; group toggles are applied to this list, not to items.
     */
    private var sourceData = originalData

    /**
     * Until setDataItem is first called this holds every input item unfiltered, so rows are only
     * hidden after the first update.
     */
    override var items: MutableList<CodItem> = originalData.toMutableList()

    // Keeps dividers and groups, plus the items whose group is not flagged as expanded
    private fun buildDisplayList(list: List<CodItem>): MutableList<CodItem> {
        val displayList = ArrayList<CodItem>()
        for (item in list) {
            // Example: with group A (isExpand false) and group B (isExpand true), rows of A are
            // kept and rows of B are dropped, while both headers and all dividers stay.
            val expandedGroup = list
                .filterIsInstance<CodGroupItem>()
                .filterNot { it.isExpand }
                .map { it.getGroupId() }

            if (item is CodDividerItem || item is CodGroupItem || expandedGroup.contains(item.getGroupId())) {
                displayList.add(item)
            }
        }
        return displayList
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun getItemViewType(position: Int): Int {
        // The enum ordinal is the view type, which onCreateViewHolder maps back by comparing
        // ordinals.
        return items[position].itemType.ordinal
    }

    fun setDataItem(data: List<CodItem>) {
        sourceData = data
        val displayList = buildDisplayList(data)
        // Any two group items, or any two PelleTraItem rows, count as the same row, so changed
        // ones are updated in place; other types match only by equality. The diff must run against
        // the old items before they are replaced below.
        val result = calculateDiff(items, displayList) { oldItem, newItem ->
            (oldItem is CodGroupItem && newItem is CodGroupItem) ||
                    (oldItem is PelleTraItem && newItem is PelleTraItem) ||
                    oldItem == newItem
        }
        items = displayList
        dispatchDiff(result)
    }


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        // Dividers have nothing to bind. A failed safe cast passes null, and the bind then does
        // nothing.
        when (holder) {
            is BankItemViewHolder -> holder.bind(item as? PelleTraItem, position)
            is NoticeItemViewHolder -> holder.bind(item as? CodNoticeItem)
            is GroupItemViewHolder -> holder.bind(item as? CodGroupItem, position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            HandShakeCodItemType.GROUP.ordinal -> {
                val viewBinding = ItemHandShakeCodGroupBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                GroupItemViewHolder(viewBinding) { position, item ->
                    // Update expansion state and rebuild display list
                    val isExpanded = item.isExpand.not()
                    // Matches the tapped group by equality, so every group equal to it is toggled
                    // as well.
                    val updated = sourceData.map {
                        if (it == item) item.copy(isExpand = isExpanded) else it
                    }
                    setDataItem(updated)
                    // The listener runs after the rebuild and receives the item as it was before
                    // the toggle.
                    groupItemListener?.invoke(position, item)
                }
            }
            HandShakeCodItemType.NOTICE.ordinal -> {
                val viewBinding = ItemHandShakeCodNoticeBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                NoticeItemViewHolder(viewBinding)
            }
            HandShakeCodItemType.DIVIDER.ordinal -> {
                val viewBinding = ItemHandShakeCodDividerBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                DividerItemViewHolder(viewBinding)
            }
            else -> {
                val viewBinding = ItemHandShakePelleTraAccountBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                BankItemViewHolder(viewBinding, bankItemListener)
            }
        }
    }

    class NoticeItemViewHolder(
        private val binding: ItemHandShakeCodNoticeBinding,
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: CodNoticeItem?) {
            item?.let {
                // A string resource takes precedence over the plain message text.
                binding.tvMessage.text = item.messageRes?.let { itemRes ->
                    binding.root.context.getString(itemRes)
                } ?: item.message
            }
        }
    }

    class DividerItemViewHolder(
        private val binding: ItemHandShakeCodDividerBinding,
    ) : RecyclerView.ViewHolder(binding.root)

    class GroupItemViewHolder(
        private val binding: ItemHandShakeCodGroupBinding,
        private val clickListener: ((Int, CodGroupItem) -> Unit)?,
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: CodGroupItem?, position: Int) {
            item?.let {
                binding.title = SpannedString(
                    binding.root.context.getString(item.titleResId, item.count)
                )
                binding.viewBackground.setClickAction {
                    // The position passed on is the one captured at bind time.
                    clickListener?.invoke(position, item)
                }
                binding.ivArrow.rotation = if (item.isExpand) 180f else 0f
            }
        }
    }

    class BankItemViewHolder(
        private val binding: ItemHandShakePelleTraAccountBinding,
        private val clickListener: ((Int, PelleTraItem) -> Unit)?,
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: PelleTraItem?, position: Int) {
            item?.let {
                // Binds a copy whose accountType holds the resolved label text; the click listener
                // still receives the original item.
                binding.item = item.copy(accountType = binding.root.context.getString(item.getAccountTypeLabel()))
                binding.rlCardview.setClickAction {
                    clickListener?.invoke(position, item)
                }
                Glide.with(itemView).load(item.logo).into(binding.ivLogo)
            }
        }
    }
}
