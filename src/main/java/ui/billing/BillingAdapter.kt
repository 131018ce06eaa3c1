/*
 * Shows billing entries in a RecyclerView with single selection by id. setItems replaces the
 * backing list and redraws. Each bound row reads its item by position, fills in name, tax label,
 * masked tax id, background and address, and wires two clicks. Tapping a row calls the selection
 * listener, marks only matching ids as selected and redraws every row. The detail button passes
 * the item to the detail listener.
 */
package ui.billing

import app.util.maskIdCard

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import co.th.domain.entities.pickup_request.billing.BillingModel

import kerry.express.th.mobile.tracking.R

import app.consignment.ui.ItemBillingBinding

class BillingAdapter : RecyclerView.Adapter<BillingAdapter.BillingViewHolder>() {

  // Variables.
  private val items = arrayListOf<BillingModel>()

  /**
   * This is called with the tapped item before the selected flags change, so items still carry the
   * previous selection while it runs.
   */
  private var onItemSelected: ((BillingModel) -> Unit)? = null

  private var onDetailClick: ((BillingModel) -> Unit)? = null

  /* +----------------------------------------------+
     | Interface                                    |
     +----------------------------------------------+ */

  override fun onBindViewHolder(holder: BillingViewHolder, position: Int) {
    // The holder looks up its own item through getItems, so position must lie within the current
    // list.
    holder.bind(position = position)
  }

  override fun getItemCount(): Int {
    return items.size
  }

  override fun onCreateViewHolder(
    parent: ViewGroup,
    viewType: Int
  ): BillingViewHolder {
    return BillingViewHolder(
      ItemBillingBinding.inflate(
        LayoutInflater.from(parent.context), parent, false
      )
    )
  }

  /* +----------------------------------------------+
     | Private Function : Function                  |
     +----------------------------------------------+ */

  @SuppressLint("NotifyDataSetChanged")
  private fun selectItem(selected: BillingModel) {
    onItemSelected?.invoke(selected)
    // Selection matches by id, so every item sharing the tapped id is marked selected and all
    // others are cleared.
    items.forEach {
      it.isSelected = (it.id == selected.id)
    }

    // A full refresh is needed because the previously selected row, wherever it is, must redraw
    // its background.
    notifyDataSetChanged()
  }

  /* +----------------------------------------------+
     | Public Function : Function                   |
     +----------------------------------------------+ */

  fun getItems(): ArrayList<BillingModel> {
    // This returns the backing list itself, so changes made through it do not notify the adapter.
    return items
  }

  fun getDetailListener(): ((BillingModel) -> Unit)? {
    return onDetailClick
  }

  /**
   * Function: setItems
   * for set items also notify data set change.
   */
  @SuppressLint("NotifyDataSetChanged")
  fun setItems(list: List<BillingModel>?) {
    this.items.clear()
    // A null list leaves the adapter empty.
    list?.let { this.items.addAll(it) }
    notifyDataSetChanged()
  }

  // OnItemSelected.
  fun setOnItemSelected(listener: ((BillingModel) -> Unit)?) {
    onItemSelected = listener
  }

  // OnDetailClick.
  fun setOnDetailClick(listener: ((BillingModel) -> Unit)?) {
    onDetailClick = listener
  }

  /* +----------------------------------------------+
     | Expanded Class Or Interface                  |
     +----------------------------------------------+ */

  inner class BillingViewHolder(private val binding: ItemBillingBinding) :
    RecyclerView.ViewHolder(binding.root) {

    /* +----------------------------------------------+
         | Private Function : Function                  |
         +----------------------------------------------+ */

    private fun getBackgroundRes(selected: Boolean): Int {
      return if (selected) R.drawable.bgBillingSelected else R.drawable.bgBillingUnselected
    }

    /* +----------------------------------------------+
         | Public Function : Function                   |
         +----------------------------------------------+ */

    @SuppressLint("SetTextI18n")
    fun bind(position: Int) {
      // Get item.
      val item = getItems()[position]

      // Name.
      binding.tvName.text = item.name

      // Bind type tag id.
      run {
        // Unknown tax types clear the label, because recycled rows keep old
        // text.
        when (item.taxType) {
          "TXID" -> {
            // tax id.
            binding.tvTaxType.text = itemView.context.getString(
              if (item.branchCode == "00000") {
                // Branch code "00000" picks the head-office label. Any other code, including null,
                // picks the branch label.
                R.string.taxIdHeadOffice
              } else R.string.taxIdBranch
            )
          }
          "NIDN" -> {
            // National id card.
            binding.tvTaxType.text = itemView.context.getString(R.string.idCard)
          }
          "CCPT" -> {
            // Same label as NIDN.
            binding.tvTaxType.text = itemView.context.getString(R.string.idCard)
          }
          else -> {
            // clear.
            binding.tvTaxType.text = ""
          }
        }
      }

      // Tax id number.
      binding.tvTaxId.text = item.taxID?.maskIdCard()
      // Set background.
      binding.layoutBilling.setBackgroundResource(getBackgroundRes(item.isSelected))

      // Set address and zipcode.
      binding.tvAddress.text = "${item.address} ${item.zipCode}"

      // Listeners are set on every bind so they capture the item shown now, not one from an
      // earlier recycled position.
      binding.layoutBilling.setOnClickListener {
        selectItem(item)
      }
      // The detail listener is read at click time, so a listener set after binding still applies.
      binding.btnDetail.setOnClickListener {
        getDetailListener()?.invoke(item)
      }
    }
  }
}
