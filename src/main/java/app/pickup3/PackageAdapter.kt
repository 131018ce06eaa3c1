/*
 * Shows selectable package options in a RecyclerView, with at most one selected at a time. The
 * packages list and selectedPosition are shared by binding, click handling and the selection
 * accessors. updatePackages fills the list with packages of one type. selectPackage and
 * getSelectedPackage work by index against that list, so they depend on its current contents. A
 * click toggles the selection, reports the tapped package and rebinds every row so the highlight
 * moves.
 */
package app.pickup3

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding2.ButtonTextBinding
import co.th.common.base_localize.getLocalize
import co.th.domain.entities.pickup_request.packages.KerryPackageModel
import kerry.express.th.mobile.tracking.R
import app.util.loadImage
import util.orZero
import app.util.setBackgroundResCompat

class PackageAdapter : RecyclerView.Adapter<PackageAdapter.PackageViewHolder>() {
    val packages = ArrayList<KerryPackageModel>()
    /**
     * Index into packages; NO_POSITION (-1) means nothing is selected.
     */
    var selectedPosition = RecyclerView.NO_POSITION
    var onPackageSelected: ((KerryPackageModel) -> Unit)? = null
    var onPackageClick: ((KerryPackageModel) -> Unit)? = null


    override fun getItemCount(): Int = packages.size

    fun getSelectedPackage(): KerryPackageModel? {
        return if (selectedPosition != RecyclerView.NO_POSITION) packages[selectedPosition] else null
    }

    fun selectPackage(packageModel: KerryPackageModel?) {
        // indexOfFirst yields -1 when nothing matches, the same value as NO_POSITION, so an
        // unmatched package clears the selection. No notify is issued here, so visible rows change
        // only when next rebound.
        selectedPosition = packages.indexOfFirst { it.packageId == packageModel?.packageId }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PackageViewHolder {
        val binding = ButtonTextBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return PackageViewHolder(binding)
    }

    override fun onBindViewHolder(holder: PackageViewHolder, position: Int) {
        holder.bind(position)
    }

    inner class PackageViewHolder(private val binding: ButtonTextBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(position: Int) {
            val package_ = packages[position]
            val ctx = binding.root.context
            val subtitleRes = package_.packageName


            binding.iconView.loadImage(package_.imageSellingPackage.orEmpty())
            binding.subtitleText.text = subtitleRes?.getLocalize()

            val unit = package_.dimension?.unit?.getLocalize().orEmpty()
            // Dimensions are truncated to whole numbers, and any missing value becomes 0.
            val width = package_.dimension?.width?.toInt().orZero()
            val length = package_.dimension?.length?.toInt().orZero()
            val height = package_.dimension?.height?.toInt().orZero()
            // A height above 1 picks the three-value format, so 20×30×10 shows all three numbers.
            // A height of 0 or 1 falls back to width and length only.
            val text = if (height > 1) {
                ctx.getString(R.string.package_size_3d, width.toString(), length.toString(), height.toString(), unit)
            } else {
                ctx.getString(R.string.package_size_2d, width.toString(), length.toString(), unit)
            }
            binding.titleText.text = text
            // A price of exactly 0 shows the free label instead of a number.
            binding.footerText.text = if (package_.packagePrice == 0) {
                ctx.getString(R.string.package_price_free)
            } else {
                ctx.getString(R.string.package_price, package_.packagePrice.toString())
            }

            val isSelected = position == selectedPosition
            // Both the button and the content box switch to the highlighted backgrounds only for
            // the selected row.
            binding.actionButton.setBackgroundResCompat(if (isSelected) R.drawable.bg_selecting_package else R.drawable.bg_not_complete_step)
            val backgroundRes = if (isSelected) {
                 R.drawable.bg_selecting_package_box
            } else {
                R.drawable.bg_round_corner_18_transparent
            }
            binding.contentLayout.setBackgroundResCompat(backgroundRes)


            binding.actionButton.setOnClickListener {
                // Tapping the selected row deselects it: with selectedPosition 2, tapping row 2
                // gives NO_POSITION and tapping row 3 gives 3. The callback fires in both cases,
                // and the full rebind clears the old highlight.
                selectedPosition = if (position ==  selectedPosition) RecyclerView.NO_POSITION else position
                onPackageSelected?.invoke(package_)
                notifyDataSetChanged()
            }

            binding.contentLayout.setOnClickListener {
                // Same toggle as the button, so either area selects the row.
                selectedPosition = if (position ==  selectedPosition) RecyclerView.NO_POSITION else position
                onPackageSelected?.invoke(package_)
                notifyDataSetChanged()
            }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun updatePackages(newPackages: List<KerryPackageModel>?, packageTypeFilter: String?) {
        // Appends rather than replaces, keeping only packages whose type equals the filter. A null
        // list leaves the contents unchanged, but the rows still refresh.
        newPackages?.let { list ->
            packages.addAll(list.filter { it.packageType == packageTypeFilter })
        }
        notifyDataSetChanged()
    }
}
