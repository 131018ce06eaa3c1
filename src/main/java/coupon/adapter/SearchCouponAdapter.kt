/*
 * Lists redeemable coupon templates as cards showing a points price, an optional NEW or HOT tag, a
 * localized title and end date, and a redeem or out-of-stock button chosen by quantity.
 * updateCoupons can swap the whole list later and then refreshes every row. The Context is
 * captured from the parent when holders are created and passed into bind. Taps on the card body or
 * the button call onCouponSelected with the row binding and the template.
 */
package coupon.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.binding3.ButtonsBinding
import app.util3.LocaleHelper
import app.util3.formatInteger
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.Glide
import kerry.express.th.mobile.tracking.R
import kerry.express.th.mobile.tracking.ui.lorvalin.gift.api.pojo.GetCouponResponse

class SearchCouponAdapter(
    couponList: List<GetCouponResponse.CouponTemplate>,
    clickCouponListerner: OnCouponClickListener
) : RecyclerView.Adapter<SearchCouponAdapter.CouponViewHolder>() {
    /**
     * A var so updateCoupons can replace the whole list; the list passed in is kept by reference.
     */
    private var coupons: List<GetCouponResponse.CouponTemplate> = couponList
    private var listener: OnCouponClickListener // Store the listener
    /**
     * Set in onCreateViewHolder before any bind reads it.
     */
    lateinit var mContext: Context


    init {
        this.listener = clickCouponListerner
    }

    open class CouponViewHolder(private val binding: ButtonsBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(
            couponResult: GetCouponResponse.CouponTemplate,
            listerner: OnCouponClickListener,
            position: Int,
            inContext: Context
        ) {
            // A null point gives an empty string through orEmpty; otherwise the text is whatever
            // formatInteger returns.
            binding.title4.text = couponResult.point?.let {
                "${it.formatInteger()}"
            }.orEmpty()
            val couponLabel = couponResult.tagEN
            val tag = couponResult.tagTH
            // Only tagEN decides the tag's visibility and background, even in Thai, where tagTH is
            // the text shown. Matching is exact and case-sensitive: NEW gets the new background,
            // HOT and SALE share the hot one, and a value such as new or SOLD hides the tag.
            if (couponLabel.isNullOrEmpty()) {
                binding.container.visibility = View.GONE
            } else {
                when (couponLabel) {
                    "NEW" -> {
                        binding.container.visibility = View.VISIBLE
                        binding.container.setBackgroundResource(R.drawable.tag_new)
                    }

                    "HOT",
                    "SALE" -> {
                        binding.container.visibility = View.VISIBLE
                        binding.container.setBackgroundResource(R.drawable.tag_hot)
                    }

                    else -> {
                        binding.container.visibility = View.GONE
                    }
                }

            }
            // As in the status list, only an exact th selects the Thai fields; any other string, a
            // regional variant included, falls back to English.
            val TH = "th"
            if (LocaleHelper.currentLanguage() == TH) {
                binding.title1.text = couponResult.titleTh
                binding.title3.text = tag
                binding.title2.text = "${inContext.resources.getString(R.string.textview_adapter_rewards_enddate)} ${couponResult.expiryDate}"
            } else {
                binding.title1.text = couponResult.titleEn
                binding.title3.text = couponLabel
                binding.title2.text = "${inContext.resources.getString(R.string.textview_adapter_rewards_enddate)} ${couponResult.expiryDate}"
            }

            // A negative quantity such as -1 also passes the not-zero test and gets the redeem
            // style.
            val isPointRedeemable = couponResult.quantity
            // A missing quantity is treated as in stock; only exactly 0 gives the greyed
            // style.
            if (isPointRedeemable == null || isPointRedeemable != 0) {
                binding.title1.setTextColor(
                    ContextCompat.getColor(
                        inContext,
                        R.color.black
                    )
                )
                binding.title2.setTextColor(
                    ContextCompat.getColor(
                        inContext,
                        R.color.gray_default
                    )
                )
                binding.button.background =
                    ContextCompat.getDrawable(inContext, R.drawable.bg_button_oval_inner_orange)
                binding.button.setTextColor(
                    ContextCompat.getColor(
                        inContext,
                        R.color.colorWhite
                    )
                )
                binding.button.text = inContext.resources.getString(R.string.button_adapter_rewards_redeem)

                binding.title4.setTextColor(
                    ContextCompat.getColor(
                        inContext,
                        R.color.black
                    )
                )
                if (couponResult.imageUrl.isNullOrEmpty()) {
                    Glide.with(binding.root.context)
                        .load(ContextCompat.getDrawable(inContext, R.drawable.thumbnail_x1))

                } else {
                    // While the URL loads, the thumbnail shows as a placeholder, then the image
                    // cross-fades in over 1000 ms; the bundled-drawable branch uses neither.
                    Glide.with(binding.root.context)
                        .load(couponResult.imageUrl)
                        .placeholder(R.drawable.thumbnail_x1)
                        .transition(DrawableTransitionOptions.withCrossFade(1000))
                }.into(binding.icon1)
                // The points icon uses the 20px drawable here and the 32px one in the out-of-stock
                // branch.
                binding.icon2.setImageDrawable(
                    ContextCompat.getDrawable(
                        inContext,
                        R.drawable.icn_kerrypoint_20px
                    )
                )
            } else {
                binding.title1.setTextColor(
                    ContextCompat.getColor(
                        inContext,
                        R.color.gray_remark
                    )
                )
                binding.title2.setTextColor(
                    ContextCompat.getColor(
                        inContext,
                        R.color.gray_400
                    )
                )
                binding.button.background =
                    ContextCompat.getDrawable(inContext, R.drawable.bg_button_oval_inner_grey)
                binding.button.setTextColor(
                    ContextCompat.getColor(
                        inContext,
                        R.color.gray_400
                    )
                )
                binding.button.text = inContext.resources.getString(R.string.button_adapter_rewards_outofstock)

                binding.title4.setTextColor(
                    ContextCompat.getColor(
                        inContext,
                        R.color.gray_remark
                    )
                )
                // Out-of-stock coupons use the inactive image, with the same empty-image
                // fallback.
                if (couponResult.inactiveImageUrl.isNullOrEmpty()) {
                    Glide.with(binding.root.context)
                        .load(ContextCompat.getDrawable(inContext, R.drawable.thumbnail_x1))

                } else {
                    Glide.with(binding.root.context)
                        .load(couponResult.inactiveImageUrl)
                        .placeholder(R.drawable.thumbnail_x1)
                        .transition(DrawableTransitionOptions.withCrossFade(1000))
                }.into(binding.icon1)
                binding.icon2.setImageDrawable(
                    ContextCompat.getDrawable(
                        inContext,
                        R.drawable.icn_kerrypoint_32px
                    )
                )
            }
            // Both targets pass this row's binding together with the template, so the listener can
            // act on the card's views. The click is reported for out-of-stock templates too, since
            // no quantity check is made here.
            binding.content.setOnClickListener {
                listerner.onCouponSelected(
                    binding,
                    couponResult
                )
            }
            binding.button.setOnClickListener {
                listerner.onCouponSelected(
                    binding,
                    couponResult
                )
            }
            // Each bind assigns newly loaded animations, trans_right_in to the tag container and
            // trans_left_in to the button, so a rebound recycled card gets fresh slide animations
            // every time.
            val animationExpandContainer = AnimationUtils.loadAnimation(
                inContext,
                R.anim.trans_right_in
            )
            binding.container.animation = animationExpandContainer

            val animationExpandButton = AnimationUtils.loadAnimation(
                inContext,
                R.anim.trans_left_in
            )
            binding.button.animation = animationExpandButton
        }
    }

    /**
     * Binds by position with the stored listener and captured Context; positions stay valid as
     * long as list changes go through updateCoupons.
     */
    override fun onBindViewHolder(holder: CouponViewHolder, position: Int) {
        val coupon = coupons[position]
        holder.bind(coupon, listener, position, mContext)
    }

    /**
     * Records the parent's Context and inflates an unattached row for RecyclerView to place.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CouponViewHolder {
        this.mContext = parent.context
        val binding = ButtonsBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return CouponViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return coupons.size
    }

    // created an interface to implement onClicks
    interface OnCouponClickListener {

        /**
         * Both click targets call this with the same arguments. The binding holds the row's live
         * views, which RecyclerView may reuse for another template after recycling.
         */
        fun onCouponSelected(
            buttonsBinding: ButtonsBinding,
            coupon: GetCouponResponse.CouponTemplate
        )
    }

    /**
     * A null list keeps the current data, but notifyDataSetChanged runs either way. Example:
     * passing null leaves a 3-item list at 3 items and rebinds them all.
     */
    fun updateCoupons(couponList: List<GetCouponResponse.CouponTemplate>?) {
        if (couponList != null) {
            this.coupons = couponList
        }
        notifyDataSetChanged()
    }

}
