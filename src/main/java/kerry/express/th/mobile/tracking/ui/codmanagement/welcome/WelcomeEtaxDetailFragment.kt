/*
 * Shows one information page chosen by an integer position. newInstance stores that position in
 * the arguments bundle, and onViewCreated reads it back and passes it to bindPosition.
 * bindPosition uses the same index into four parallel resource arrays (images, prices, titles and
 * subtitles), so every array needs an entry at each position used. The price and subtitle strings
 * are rendered as HTML.
 */
package kerry.express.th.mobile.tracking.ui.codmanagement.welcome

import android.graphics.Typeface
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.text.Spanned
import android.util.TypedValue
import android.view.View
import databinding.FragmentWelcomeEtaxBinding
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import kerry.express.th.mobile.tracking.R
import kerry.express.th.mobile.tracking.ui.base.mvp.BaseFragment
import com.bumptech.glide.load.engine.DiskCacheStrategy

class WelcomeEtaxDetailFragment : BaseFragment<FragmentWelcomeEtaxBinding>(
    FragmentWelcomeEtaxBinding::inflate
) {

    private fun bindPosition(position: Int) {
        val resource = resources
        // The typed array is only needed to turn the position into a drawable id, so it is
        // recycled right after the id is read. If there is no entry, getResourceId returns -1.
        val images = resource.obtainTypedArray(R.array.eligibility_images)
        val options = RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL)
        Glide.with(this).load(images.getResourceId(position, -1)).apply(options)
            .into(binding.thumbnail)
        images.recycle()

        val priceText = resource.getStringArray(R.array.order_prices)[position].toString()
        binding.priceText.text = priceText.toSpanned()

        // Position 0 keeps the size and style set in the layout. Every later position is shown at
        // 16dp in normal weight, so position 2, for example, gets the smaller plain price.
        if (position > 0) {
            binding.priceText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16F)
            binding.priceText.setTypeface(null, Typeface.NORMAL)
        }

        val titleText = resource.getStringArray(R.array.order_titles)[position].toString()
        binding.titleText.text = titleText

        val subtitleText = resource.getStringArray(R.array.order_subtitles)[position].toString()
        binding.subtitleText.text = subtitleText.toSpanned()
    }

    private fun String.toSpanned(): Spanned {
        // Html.FROM_HTML_MODE_COMPACT exists only from API 24 (N) on. Older devices fall back to
        // the single-argument overload.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Html.fromHtml(this, Html.FROM_HTML_MODE_COMPACT)
        } else {
            @Suppress("DEPRECATION")
            Html.fromHtml(this)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With no arguments bundle, nothing is bound. If a bundle exists without the key, getInt
        // returns 0, so the first page is shown.
        arguments?.getInt(POSITION)?.let { bindPosition(it) }
    }

    companion object {
        private const val POSITION = "position"

        fun newInstance(position: Int): WelcomeEtaxDetailFragment {
            val fragment = WelcomeEtaxDetailFragment()
            val args = Bundle(1)
            args.putInt(POSITION, position)
            fragment.arguments = args
            return fragment
        }
    }
}
