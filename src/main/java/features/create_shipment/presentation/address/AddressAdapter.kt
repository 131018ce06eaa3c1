/*
 * Displays a searchable list of addresses in a RecyclerView, each row showing sub-district,
 * district, province and postcode. setAddresses stores the full list in allAddresses and copies it
 * into filteredAddresses, which is the only list the view holders and item count read. filter
 * rebuilds filteredAddresses from allAddresses by a case-insensitive match on name and stores the
 * search text so bound rows highlight it. It also tells the empty-state listener whether any rows
 * remain. Tapping a row passes that address to the item click listener.
 */
package features.create_shipment.presentation.address

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui2.IconTextItemBinding
import app.util.highlightText
import kerry.express.th.mobile.tracking.R
import co.th.common.base_localize.getLocalize
import co.th.domain.entities.address.AddressResponseModel

class AddressAdapter : RecyclerView.Adapter<AddressAdapter.AddressViewHolder>() {

    /**
     * Holds the full set from setAddresses, kept intact so each filter call starts again from
     * every address rather than narrowing the previous result.
     */
    private val allAddresses = mutableListOf<AddressResponseModel>()
    private val filteredAddresses = mutableListOf<AddressResponseModel>()

    private var itemClickListener: ((AddressResponseModel) -> Unit)? = null
    private var emptyStateListener: ((Boolean) -> Unit)? = null
    /**
     * Holds the last filter text; when it is non-empty, bind highlights it in each row's label.
     */
    private var searchText = ""

    inner class AddressViewHolder(private val binding: IconTextItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(position: Int) {
            val addressItem = filteredAddresses[position]

            if (searchText.isNotEmpty()) {
                binding.labelText.text =
                    "${addressItem.subDistrict?.getLocalize()}, ${addressItem.district?.getLocalize()}, ${addressItem.province?.getLocalize()}, ${addressItem.postCode}"
                binding.labelText.highlightText(searchText, R.color.highlight)
            } else {
                binding.labelText.text =
                    "${addressItem.subDistrict?.getLocalize()}, ${addressItem.district?.getLocalize()}, ${addressItem.province?.getLocalize()}, ${addressItem.postCode}"
            }

            // The listener is read at click time, so a listener set after the row was bound still
            // receives the click.
            itemView.setOnClickListener {
                getItemClickListener()?.let {
                    it(filteredAddresses[position])
                }
            }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun filter(wording: String) {
        searchText = wording

        filteredAddresses.clear()

        // Empty wording matches every address with a non-null name, since any string contains the
        // empty string; addresses whose name is null never match.
        val newList = allAddresses.filter {
            it.name?.contains(wording, ignoreCase = true) == true
        }

        filteredAddresses.addAll(newList)

        // The flag is true when rows remain and false when none do.
        if (filteredAddresses.isEmpty()) {
            emptyStateListener?.invoke(false)
        } else {
            emptyStateListener?.invoke(true)
        }

        notifyDataSetChanged()
    }

    fun getItemClickListener(): ((AddressResponseModel) -> Unit)? {
        return itemClickListener
    }

    override fun onBindViewHolder(holder: AddressViewHolder, position: Int) {
        holder.bind(position)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): AddressViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = IconTextItemBinding.inflate(inflater, parent, false)
        return AddressViewHolder(binding)
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setAddresses(data: List<AddressResponseModel>) {
        allAddresses.clear()
        allAddresses.addAll(data)

        filteredAddresses.clear()
        filteredAddresses.addAll(data)
        notifyDataSetChanged()
    }

    fun setEmptyStateListener(listener: ((Boolean) -> Unit)?) {
        emptyStateListener = listener
    }

    fun setItemClickListener(listener: ((AddressResponseModel) -> Unit)?) {
        itemClickListener = listener
    }

    override fun getItemCount(): Int {
        return filteredAddresses.size
    }
}
