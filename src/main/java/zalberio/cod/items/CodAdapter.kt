/*
 * Shows grouped COD rows in a RecyclerView: group headers, dividers, notices, and bank account
 * cards for the remaining types. The adapter keeps two lists. sourceItems holds every row with
 * each header's isExpand flag, and items holds the filtered rows actually shown. Tapping a header
 * puts a copy with isExpand flipped into sourceItems, and updateData refilters, diffs the result
 * against the shown list and dispatches the changes. The caller's callbacks run after that
 * internal update.
 */
package zalberio.cod.items

import android.text.SpannedString
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import app.consignment.ui.ItemHandShakePelleTraAccountBinding
import app.consignment.ui.ItemHandShakeCodDividerBinding
import app.consignment.ui.ItemHandShakeCodGroupBinding
import app.consignment.ui.ItemHandShakeCodNoticeBinding
import features.zalberio.presentation.shipment.cod.adapter.PelleTraItem
import features.zalberio.presentation.shipment.cod.adapter.HandShakeCodItemType
import app.presentation.DiffListAdapter
import app.util.setClickAction

class CodAdapter(
    originalData: List<CodItem>,
    private val onGroupClick: ((Int, CodGroupItem) -> Unit)? = null,
    private val onBankClick: ((Int, PelleTraItem) -> Unit)? = null
) : DiffListAdapter<RecyclerView.ViewHolder, CodItem>() {

    /**
     * Holds the full, unfiltered list; group toggles are applied here, not to the shown items.
     */
    private var sourceItems = originalData
    /**
     * Starts as a copy of every row, unfiltered, so filterItems takes effect only from the first
     * updateData call.
     */
    override var items: MutableList<CodItem> = originalData.toMutableList()

    // Keeps dividers, group headers and the items of groups whose isExpand flag is false
    private fun filterItems(list: List<CodItem>): MutableList<CodItem> {
        val result = mutableListOf<CodItem>()
        // For headers of group 1 with isExpand false and group 2 with isExpand true, the ids are
        // [1]: group 1's notices and bank rows are kept and group 2's are dropped, while both
        // headers and all dividers stay.
        val collapsedGroupIds = list
            .filterIsInstance<CodGroupItem>()
            .filterNot { it.isExpand }
            .map { it.getGroupId() }
        list.forEach {
            when {
                it is CodDividerItem || it is CodGroupItem || collapsedGroupIds.contains(it.getGroupId()) ->
                    result.add(it)
            }
        }
        return result
    }

    override fun getItemCount(): Int = items.size
    /**
     * The view type is the ordinal of itemType, so onCreateViewHolder must compare against the
     * same enum ordinals.
     */
    override fun getItemViewType(position: Int): Int = items[position].itemType.ordinal

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // GROUP, NOTICE and DIVIDER get their own holders; every other type falls through to a
        // bank holder.
        return if (viewType == HandShakeCodItemType.GROUP.ordinal) {
            CodAdapter.GroupViewHolder(
                binding = ItemHandShakeCodGroupBinding.inflate(LayoutInflater.from(parent.context), parent, false),
                onGroupClick = { position, item ->
                    val isExpand = !item.isExpand
                    val updatedList = sourceItems.map {
                        // The match uses data-class equality, so any header equal to the tapped
                        // one in every field also flips.
                        if (it == item) item.copy(isExpand = isExpand) else it
                    }
                    updateData(updatedList)

                    onGroupClick?.invoke(position, item)
                }
            )
        } else if (viewType == HandShakeCodItemType.NOTICE.ordinal) {
            CodAdapter.NoticeViewHolder(
                binding = ItemHandShakeCodNoticeBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            )
        } else if (viewType == HandShakeCodItemType.DIVIDER.ordinal) {
            CodAdapter.DividerViewHolder(
                binding = ItemHandShakeCodDividerBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            )
        } else {
            CodAdapter.BankViewHolder(
                binding = ItemHandShakePelleTraAccountBinding.inflate(LayoutInflater.from(parent.context), parent, false),
                onBankClick = onBankClick
            )
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        // The safe casts leave a holder unbound if the row has another type; divider holders match
        // no branch and are never bound.
        when (holder) {
            is CodAdapter.BankViewHolder -> holder.bind(item as? PelleTraItem, position)
            is CodAdapter.NoticeViewHolder -> holder.bind(item as? CodNoticeItem)
            is CodAdapter.GroupViewHolder -> holder.bind(item as? CodGroupItem, position)
        }
    }

    fun updateData(data: List<CodItem>) {
        sourceItems = data
        // The diff is computed against the old shown list, so items must be replaced only after
        // calculateDiff has read it.
        val filteredItems = filterItems(data)
        val differ = calculateDiff(items, filteredItems) { oldItem, newItem ->
            when {
                // Any two headers, or any two bank rows, count as matching whatever their fields;
                // all other rows match only when equal.
                oldItem is CodGroupItem && newItem is CodGroupItem -> true
                oldItem is PelleTraItem && newItem is PelleTraItem -> true
                else -> oldItem == newItem
            }
        }
        items = filteredItems
        dispatchDiff(differ)
    }

    class BankViewHolder(
        private val binding: ItemHandShakePelleTraAccountBinding,
        private val onBankClick: ((Int, PelleTraItem) -> Unit)? = null
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: PelleTraItem?, position: Int) {
            item?.let {
                // The binding gets a copy whose accountType holds the localized text of the
                // resource id from getAccountTypeLabel, while the click callback gets the original
                // item.
                val copy = item.copy(accountType = binding.root.context.getString(item.getAccountTypeLabel()))
                binding.item = copy
                binding.rlCardview.setClickAction {
                    // Uses the adapter position current at click time.
                    val current = adapterPosition
                    if (current != RecyclerView.NO_POSITION) onBankClick?.invoke(current, it)
                }
                // Glide loads the logo asynchronously into ivLogo, scoped to this item view.
                Glide.with(itemView)
                    .load(item.logo)
                    .into(binding.ivLogo)
            }
        }
    }

    class GroupViewHolder(
        private val binding: ItemHandShakeCodGroupBinding,
        private val onGroupClick: ((Int, CodGroupItem) -> Unit)? = null
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: CodGroupItem?, position: Int) {
            item?.let {
                // count fills the format arguments of the title resource, so a title with one %d
                // placeholder and a count of 3 shows 3.
                val title = binding.root.context.getString(it.titleResId, it.count)
                binding.title = SpannedString(title)

                binding.viewBackground.setClickAction {
                    // Uses the adapter position current at click time.
                    val current = adapterPosition
                    if (current != RecyclerView.NO_POSITION) onGroupClick?.invoke(current, it)
                }

                // The arrow is turned 180 degrees while the group is expanded and left at 0 while
                // it is collapsed.
                binding.ivArrow.rotation = if (item.isExpand) 180f else 0f
            }
        }
    }

    class NoticeViewHolder(
        private val binding: ItemHandShakeCodNoticeBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: CodNoticeItem?) {
            item?.let {
                // A set messageRes takes precedence over message; when both are null, the text is
                // set to null and shows empty.
                binding.tvMessage.text =
                    if (it.messageRes != null) binding.root.context.getString(it.messageRes)
                        ?: it.message
                    else it.message
            }
        }
    }

    /**
     * Has no bind method, so a divider shows only its inflated layout.
     */
    class DividerViewHolder(
        private val binding: ItemHandShakeCodDividerBinding
    ) : RecyclerView.ViewHolder(binding.root)
}
