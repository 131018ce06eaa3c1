/*
 * Lists image strings as numbered cards in a RecyclerView. Each ImageViewHolder loads its image
 * into imageIcon with Glide, shows its one-based position as the title, and reports card clicks to
 * ItemClickListener with the zero-based position. updateItems swaps the list and rebinds every
 * row, and a null list counts as empty.
 */
package app.pelletra

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding3.ItemCardBinding3
import com.bumptech.glide.Glide

class NumberedImageAdapter(
    private var items: List<String>?,
    private val listener: ItemClickListener
) : RecyclerView.Adapter<NumberedImageAdapter.ImageViewHolder>() {


    override fun onBindViewHolder(holder: ImageViewHolder, position: Int) {
        holder.bind(items!![position], listener, position)
    }

    /**
     * The second argument RecyclerView passes here is the view type, not a position, and every row
     * uses the same layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, position: Int): ImageViewHolder {
        val binding = ItemCardBinding3.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ImageViewHolder(binding)
    }

    fun updateItems(items: List<String>?) {
        this.items = items
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return try {
            // A null list makes items!! throw, which is caught here and reported as 0 rows, so
            // onBindViewHolder is never called for it.
            items!!.size
        } catch (e: Exception) {
            0
        }
    }

    inner class ImageViewHolder(private val binding: ItemCardBinding3) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: String, listener: ItemClickListener, position: Int) {
            // The title is position + 1, so the first item shows 1.
            binding.textTitle.text = (position + 1).toString()
            Glide.with(binding.root.context).load(item).into(binding.imageIcon)

            // The listener receives the position captured at bind time; updateItems rebinds every
            // row, so it stays in step after each update.
            binding.cardContainer.setOnClickListener {
                listener.onItemClick(position)
            }
        }
    }


    interface ItemClickListener {
        fun onItemClick(position: Int)
    }
}
