/*
 * Backs a list of proof-of-delivery photos and allows one photo to be selected at a time.
 * submitList diffs the incoming list against the held items before replacing them. Each row loads
 * either a Base64 signature image or an image URL, and highlights its frame when the item is
 * selected. Tapping an unselected photo clears every other selection, marks that photo, rebinds
 * all rows and reports it to onItemClickListener.
 */
package app.track.proofofdelivery

import android.util.Base64
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.binding4.FrameImageBinding
import com.bumptech.glide.signature.ObjectKey
import app.navigation.navigation_route.bundle.ViewProofOfDeliveryBundle
import app.presentation.BindingViewHolder
import app.presentation.DiffListAdapter
import com.bumptech.glide.Glide
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import kerry.express.th.mobile.tracking.R

class PhotoAdapter :
    DiffListAdapter<BindingViewHolder<*>, ViewProofOfDeliveryBundle.PhotoItemModel>() {

    override val items = mutableListOf<ViewProofOfDeliveryBundle.PhotoItemModel>()

    var onItemClickListener: ((ViewProofOfDeliveryBundle.PhotoItemModel) -> Unit)? = null

    fun submitList(data: List<ViewProofOfDeliveryBundle.PhotoItemModel>) {
        // calculateDiff receives the live items list, so it has to run before clear and addAll
        // change that list.
        val diffResult = calculateDiff(items, data) { oldItem, newItem -> areItemsEqual(oldItem, newItem) }
        items.clear()
        items.addAll(data)
        dispatchDiff(diffResult)
    }

    /**
     * Compares whole models with ==, so any property that takes part in PhotoItemModel's equals
     * makes two items count as different.
     */
    private fun areItemsEqual(
        oldItem: ViewProofOfDeliveryBundle.PhotoItemModel,
        newItem: ViewProofOfDeliveryBundle.PhotoItemModel
    ): Boolean = oldItem == newItem

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: BindingViewHolder<*>, position: Int) {
        when (holder) {
            is PhotoViewHolder -> holder.bind(position)
            else -> throw IllegalAccessException()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder<*> {
        val binding = DataBindingUtil.inflate<FrameImageBinding>(
            LayoutInflater.from(parent.context),
            R.layout.tnt_item_view_proof_of_delivery,
            parent,
            false
        )
        return PhotoViewHolder(binding)
    }

    inner class PhotoViewHolder(binding: FrameImageBinding) :
        BindingViewHolder<FrameImageBinding>(binding) {
        override fun bind(position: Int) {
            items[position].apply {
                if (this.sig != null) {
                    // sig holds Base64 text, and the decoded bytes go straight to Glide; it takes
                    // priority over imgUrl whenever it is non-null.
                    val byteArray = Base64.decode(this.sig, Base64.DEFAULT)
                    Glide.with(itemView.context)
                        .load(byteArray)
                        .placeholder(R.color.color_pic_place_holder)
                        .signature(ObjectKey(System.currentTimeMillis()))
                        .into(binding.imageView)
                } else {
                    Glide.with(itemView.context)
                        .load(this.imgUrl)
                        .placeholder(R.color.color_pic_place_holder)
                        .into(binding.imageView)
                }

                binding.frameLayout.setBackgroundResource(
                    if (isSelected == true) R.color.light_primary else R.color.white
                )

                binding.imageView.setOnClickListener {
                    this.apply {
                        // Tapping the photo that is already selected only records the click and
                        // does not invoke the listener again.
                        if (isSelected == true) SensorsDataAutoTrackHelper.trackViewOnClick(it)
                        else {
                            // Selection is changed in place on the shared item objects, so exactly
                            // one item ends up with isSelected true.
                            items.forEach { item -> item.isSelected = false }
                            isSelected = true
                            // Every row is rebound because the photo that was selected before,
                            // anywhere in the list, must lose its highlight.
                            notifyDataSetChanged()
                            onItemClickListener?.invoke(this)
                            SensorsDataAutoTrackHelper.trackViewOnClick(it)
                        }
                    }
                }
            }
        }
    }
}
