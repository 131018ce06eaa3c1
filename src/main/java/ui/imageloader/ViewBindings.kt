/*
 * Data-binding adapters that let layouts set an ImageView resource, load an image URL through
 * Glide with optional placeholder and no-animation settings, and set a view's selected state.
 * Because loadImage does not require all attributes, an unset dontAnimate arrives as false and an
 * unset placeholder as null.
 */
package ui.imageloader

import android.annotation.SuppressLint
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import androidx.databinding.BindingAdapter
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.request.BaseRequestOptions
import com.bumptech.glide.request.RequestOptions

object ViewBindings {

    @BindingAdapter(value = ["setImage"], requireAll = true)
    @JvmStatic
    fun setImage(view: ImageView, resId: Int) {
        view.setImageResource(resId)
    }

    @SuppressLint("CheckResult")
    @BindingAdapter(value = ["imageUrl", "placeholderRes", "dontAnimate"], requireAll = false)
    @JvmStatic
    fun loadImage(view: ImageView, url: String?, placeholder: Drawable?, dontAnimate: Boolean) {
        val requestBuilder: RequestBuilder<Drawable> = Glide.with(view).load(url)
        // Glide request options change this same instance and return it, so the ignored return
        // values still take effect before apply.
        val options: BaseRequestOptions<RequestOptions> = RequestOptions()
        if (dontAnimate) options.dontAnimate()
        if (placeholder != null) {
            options.placeholder(placeholder)
        }
       requestBuilder.apply(options).into(view)
    }

    @BindingAdapter(value = ["selectedState"], requireAll = false)
    @JvmStatic
    fun setSelectedState(view: View, selectedState: Boolean) {
        view.isSelected = selectedState
    }
}
