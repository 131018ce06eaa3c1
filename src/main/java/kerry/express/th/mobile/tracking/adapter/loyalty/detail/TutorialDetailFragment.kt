/*
 * Shows one page of the loyalty program tutorial. newInstance stores a page position in the
 * fragment's arguments, and once the view exists onViewCreated reads it back and hands it to
 * bindPage. bindPage fills the image, footer, title and subtitle from four resource arrays that
 * share that index. Only the title text is parsed as HTML.
 */
package kerry.express.th.mobile.tracking.adapter.loyalty.detail

import android.os.Build
import android.os.Bundle
import android.text.Html
import android.text.Spanned
import android.view.View
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.load.engine.DiskCacheStrategy
import kerry.express.th.mobile.tracking.R
import kerry.express.th.mobile.tracking.databinding.FragmentTutorialLoyaltyBinding
import kerry.express.th.mobile.tracking.ui.base.mvp.BaseFragment

class TutorialDetailFragment : BaseFragment<FragmentTutorialLoyaltyBinding>(FragmentTutorialLoyaltyBinding::inflate) {

    companion object {

        /**
         * The position must be a valid index in all four detail arrays, because bindPage indexes
         * each of them without a bounds check and an out-of-range value throws.
         */
        fun newInstance(position: Int): TutorialDetailFragment {
            val fragment = TutorialDetailFragment()
            fragment.arguments = Bundle(1).apply {
                putInt("position", position)
            }
            return fragment
        }
    }

    private fun bindPage(position: Int) {
        // The image resource id is read before recycle() is called, because a recycled TypedArray
        // must not be read again. Glide then loads the image asynchronously from that id.
        val imagesTypedArray = resources.obtainTypedArray(R.array.loyalty_program_detail_images)
        val options = RequestOptions()
        options.diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
        Glide.with(this).load(imagesTypedArray.getResourceId(position, -1)).apply(options).into(binding.imageView)
        imagesTypedArray.recycle()
        binding.footerView.text =
            resources.getStringArray(R.array.loyalty_program_detail_copyrights)[position].toString()
        binding.titleView.text =
            parseHtml(resources.getStringArray(R.array.loyalty_program_detail_titles)[position]
                .toString())
        binding.subtitleView.text =
            resources.getStringArray(R.array.loyalty_program_detail_descriptions)[position].toString()
    }

    /**
     * The deprecation warning is suppressed because the one-argument fromHtml is only reached
     * below API 24, where the two-argument form does not exist.
     */
    @Suppress("DEPRECATION")
    private fun parseHtml(html: String): Spanned =
        if (Build.VERSION.SDK_INT >= 24) Html.fromHtml(html,
                Html.FROM_HTML_MODE_COMPACT) else Html.fromHtml(html)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Nothing is bound when the fragment has no arguments. If arguments exist without the key,
        // getInt falls back to 0 and the first page is shown.
        arguments?.let {
            bindPage(it.getInt("position"))
        }
    }
}
