/*
 * Shows a list of COD accounts, one row each, and reports which one the user taps. submitItems
 * replaces the adapter's own items list. onBindViewHolder then has each AccountViewHolder read its
 * row from that list by position. Each row shows the default marker, bank logo, account number,
 * id, and a billing label and name chosen from the billing type. A tap passes the row's item to
 * onItemClickListener.
 */
package features.cod_account.presentation.select_cod

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.presentation.DiffListAdapter
import extensions.orFalse
import co.th.common.extension.loadImage
import app.util.setVisibilityToggle
import co.th.domain.entities.cod_account.BridaNorServiceResponseModel
import kerry.express.th.mobile.tracking.R
import bridanor.databinding.BaseAccountItemBinding

class SelectCodAdapter : DiffListAdapter<SelectCodAdapter.AccountViewHolder, BridaNorServiceResponseModel>() {

    override val items = mutableListOf<BridaNorServiceResponseModel>()
    var onItemClickListener: ((BridaNorServiceResponseModel) -> Unit)? = null

    /**
     * The whole list is replaced rather than diffed, so every visible row is rebound after each
     * call.
     */
    override fun submitItems(data: List<BridaNorServiceResponseModel>) {
        items.clear()
        items.addAll(data)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AccountViewHolder {
        val binding = BaseAccountItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return AccountViewHolder(binding)
    }

    override fun onBindViewHolder(holder: AccountViewHolder, position: Int) = holder.bind(position)

    inner class AccountViewHolder(private val binding: BaseAccountItemBinding) :
        RecyclerView.ViewHolder(binding.rootLayout) {
        fun bind(position: Int) {
            val context = binding.root.context
            // getOrNull covers a position outside items; every field then falls back to empty text
            // or a hidden footer.
            val item = items.getOrNull(position)
            binding.footerText.setVisibilityToggle(item?.isDefault.orFalse())
            binding.iconView.loadImage(item?.account?.bank?.logo.orEmpty())
            binding.valueText.text = item?.account?.number.orEmpty()
            binding.titleText.text = item?.id.orEmpty()
            // Only these three billing types write amountText and statusText. Any other type, a
            // null type or a missing profile leaves both views untouched by this bind.
            when (item?.billingAddress?.billingType) {
                "BILLING_PERSONAL" -> {
                    item?.billingAddress?.personalProfile?.let { profile ->
                        binding.amountText.text = context.getString(R.string.billing_personal)
                        binding.statusText.text = profile.fullName
                    }
                }
                "BILLING_BRANCH" -> {
                    // Branch and head office both read corporateProfile and differ only in the
                    // label string.
                    item?.billingAddress?.corporateProfile?.let { profile ->
                        binding.amountText.text = context.getString(R.string.branch_office)
                        binding.statusText.text = profile.companyName
                    }
                }
                "BILLING_HEAD_OFFICE" -> {
                    item?.billingAddress?.corporateProfile?.let { profile ->
                        binding.amountText.text = context.getString(R.string.head_office)
                        binding.statusText.text = profile.companyName
                    }
                }
            }
            // onItemClickListener is read at click time, so a listener set after binding still
            // takes effect; a null item makes the tap do nothing.
            itemView.setOnClickListener { if (item != null) onItemClickListener?.invoke(item) }
        }
    }
}
