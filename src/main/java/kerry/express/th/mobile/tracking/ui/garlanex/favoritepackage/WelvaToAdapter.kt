/*
 * Lists favorite package entries in a RecyclerView, each row showing an image loaded with Glide, a
 * name and a detail line. Row taps and delete taps go back through OnFavoriteActionListener with
 * the item and its adapter position. setFavorites replaces the whole list and redraws every row,
 * and a null list shows no rows.
 */
package kerry.express.th.mobile.tracking.ui.garlanex.favoritepackage

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import app.binding3.WelvaToItemBinding
import kerry.express.th.mobile.tracking.R
import kerry.express.th.mobile.tracking.api.pojo.custompackage.getpackagefavorite.GetWelvaTo

class WelvaToAdapter(private var mContext: Context, private var favorites: ArrayList<GetWelvaTo>?, private val listener: OnFavoriteActionListener) : RecyclerView.Adapter<WelvaToAdapter.WelvaToViewHolder>() {

    interface OnFavoriteActionListener {
        fun onFavoriteSelected(favorite: GetWelvaTo, position: Int)
        fun onFavoriteDeleted(favorite: GetWelvaTo, position: Int)
    }

    override fun onBindViewHolder(holder: WelvaToViewHolder, position: Int) {
        // Binding is only requested for positions below getItemCount, which is 0 for a null list,
        // so a list element is always passed here.
        holder.bind(favorites?.get(position), position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WelvaToViewHolder {
        val binding = WelvaToItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return WelvaToViewHolder(binding)
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setFavorites(favorites: ArrayList<GetWelvaTo>?) {
        // The adapter keeps the list reference it is given, and every row is redrawn.
        this.favorites = favorites
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return try {
            favorites?.size ?: 0
        } catch (ex: Exception) {
            return 0
        }
    }

    inner class WelvaToViewHolder(private val binding: WelvaToItemBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(favorite: GetWelvaTo?, position: Int) {
            Glide.with(binding.imageView.context).load(favorite!!.imageUrl).into(binding.imageView)
            binding.tvPackageName.text = favorite.packageName
            // The detail line is packageDetail, then a space, then the localized title string.
            binding.tvPackageDetail.text = "${favorite.packageDetail} ${mContext.getString(R.string.txt_favorite_package_title)}"
            binding.selectArea.setOnClickListener {
                // The position is captured when the row is bound. Because setFavorites redraws all
                // rows, it matches the current list after each replacement.
                listener.onFavoriteSelected(favorite, position)
            }
            binding.deleteButton.setOnClickListener {
                listener.onFavoriteDeleted(favorite, position)
            }
        }
    }
}
