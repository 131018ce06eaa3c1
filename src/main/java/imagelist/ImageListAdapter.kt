package imagelist

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import kerry.express.th.mobile.tracking.R

/**
 * The list of picked images of the COD register-with-billing forms, one file name a row. A tap on
 * a row goes to the listener with its position; with isPreviewAllowed (the summary steps) the row
 * only opens a preview, so its options icon is hidden.
 */
class ImageListAdapter(
    private var items: List<ImageItem>,
    private val listener: ItemClickListener?,
    private val isPreviewAllowed: Boolean
) : RecyclerView.Adapter<ImageListAdapter.ViewHolder>() {

    interface ItemClickListener {
        fun onImageItemClick(position: Int)
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val name: TextView = view.findViewById(R.id.textViewImageName)
        val option: ImageView = view.findViewById(R.id.imageViewImageOption)
    }

    fun setItems(items: List<ImageItem>) {
        this.items = items
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.list_item_image_name, parent, false))

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.name.text = items[position].name
        holder.option.visibility = if (isPreviewAllowed) View.GONE else View.VISIBLE
        holder.itemView.setOnClickListener { listener?.onImageItemClick(holder.bindingAdapterPosition) }
    }
}
