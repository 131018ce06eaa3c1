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
import a7.ImageTransforms
import com.bumptech.glide.Glide
import kerry.express.th.mobile.tracking.ui.lorvalin.gift.api.pojo.GetCouponResponse

class CouponListAdapter2(
    couponList: List<GetCouponResponse.CouponTemplate>,
    clickCouponListerner: OnCouponClickListener
) : RecyclerView.Adapter<CouponListAdapter2.CouponViewHolder>() {
    /**
     * Holds the given list itself; updateCoupons swaps it for a new one and redraws every row.
     */
    private var coupons: List<GetCouponResponse.CouponTemplate> = couponList
    private var listener: OnCouponClickListener // Store the listener
    lateinit var mContext: Context


    init {
        this.listener = clickCouponListerner
    }

    open class CouponViewHolder(private val binding: ButtonsBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Every path below sets visibility, colours, texts, image and listeners, so a recycled
         * holder keeps nothing from the coupon it showed before.
         */
        fun bind(
            couponResult: GetCouponResponse.CouponTemplate,
            listerner: OnCouponClickListener,
            position: Int,
            inContext: Context
        ) {
            binding.label4.text = couponResult.points()?.let {
                "${formatInteger(it)}"
            }.toString()
            val couponLabel = couponResult.label()
            val tag = couponResult.labelTh()
            // Labels are matched exactly as written: NEW gets one background, HOT and SALE share
            // another, and a null, empty or unknown label hides the container.
            if (couponLabel.isNullOrEmpty()) {
                binding.container.visibility = View.GONE
            } else {
                when (couponLabel) {
                    "NEW" -> {
                        binding.container.visibility = View.VISIBLE
                        binding.container.setBackgroundResource(R.drawable.button_label_selector)
                    }

                    "HOT",
                    "SALE" -> {
                        binding.container.visibility = View.VISIBLE
                        binding.container.setBackgroundResource(R.drawable.button_label_selector2)
                    }

                    else -> {
                        binding.container.visibility = View.GONE
                    }
                }

            }
            val TH = "th"
            // Only the exact code th selects the Thai title and tag; any other language shows the
            // English title and the raw label code.
            if (LocaleHelper.currentLanguage() == TH) {
                binding.label1.text = couponResult.titleTh()
                binding.label3.text = tag
                binding.label2.text = "${inContext.resources.getString(R.string.remaining)} ${couponResult.remaining()}"
            } else {
                binding.label1.text = couponResult.title()
                binding.label3.text = couponLabel
                binding.label2.text = "${inContext.resources.getString(R.string.remaining)} ${couponResult.remaining()}"
            }

            val isPointRedeemable = couponResult.redeemable()
            // A missing redeemable value is treated as redeemable; only exactly 0 gives the greyed
            // style.
            if (isPointRedeemable == null || isPointRedeemable != 0) {
                binding.label1.setTextColor(
                    ContextCompat.getColor(
                        inContext,
                        R.color.black_manage_activities
                    )
                )
                binding.label2.setTextColor(
                    ContextCompat.getColor(
                        inContext,
                        R.color.grey_snap
                    )
                )
                binding.button.background =
                    ContextCompat.getDrawable(inContext, R.drawable.bg_button_redeem)
                binding.button.setTextColor(
                    ContextCompat.getColor(
                        inContext,
                        R.color.application_white
                    )
                )
                binding.button.text = inContext.resources.getString(R.string.redeem)

                binding.label4.setTextColor(
                    ContextCompat.getColor(
                        inContext,
                        R.color.black_manage_activities
                    )
                )
                // The if/else yields one request builder, and into() below applies to whichever
                // branch ran; with no URL the empty-image drawable is loaded instead.
                if (couponResult.imageUrl().isNullOrEmpty()) {
                    Glide.with(binding.root.context)
                        .load(ContextCompat.getDrawable(inContext, R.drawable.background_empty_image))

                } else {
                    Glide.with(binding.root.context)
                        .load(couponResult.imageUrl())
                        .l0(R.drawable.background_empty_image)
                        .Z0(ImageTransforms.crossFade(1000))
                }.into(binding.icon1)
                binding.icon2.setImageDrawable(
                    ContextCompat.getDrawable(
                        inContext,
                        R.drawable.black_ellipse_1
                    )
                )
            } else {
                binding.label1.setTextColor(
                    ContextCompat.getColor(
                        inContext,
                        R.color.welcome_grey_08
                    )
                )
                binding.label2.setTextColor(
                    ContextCompat.getColor(
                        inContext,
                        R.color.grey_loyalty
                    )
                )
                binding.button.background =
                    ContextCompat.getDrawable(inContext, R.drawable.bg_button_redeemable)
                binding.button.setTextColor(
                    ContextCompat.getColor(
                        inContext,
                        R.color.grey_loyalty
                    )
                )
                binding.button.text = inContext.resources.getString(R.string.redeemable)

                binding.label4.setTextColor(
                    ContextCompat.getColor(
                        inContext,
                        R.color.welcome_grey_08
                    )
                )
                // Non-redeemable coupons use the inactive image, with the same empty-image
                // fallback.
                if (couponResult.inactiveImageUrl().isNullOrEmpty()) {
                    Glide.with(binding.root.context)
                        .load(ContextCompat.getDrawable(inContext, R.drawable.background_empty_image))

                } else {
                    Glide.with(binding.root.context)
                        .load(couponResult.inactiveImageUrl())
                        .l0(R.drawable.background_empty_image)
                        .Z0(ImageTransforms.crossFade(1000))
                }.into(binding.icon1)
                binding.icon2.setImageDrawable(
                    ContextCompat.getDrawable(
                        inContext,
                        R.drawable.black_ellipse_y_1
                    )
                )
            }
            // The row and the button fire the same callback, and the binding is passed along with
            // the coupon, giving the listener this row's views.
            binding.couponLayout.setOnClickListener {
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
            // New animation instances are loaded on every bind, replacing any set on the recycled
            // views.
            val animationExpandContainer = AnimationUtils.loadAnimation(
                inContext,
                R.anim.vectorlist_expand
            )
            binding.container.animation = animationExpandContainer

            val animationExpandButton = AnimationUtils.loadAnimation(
                inContext,
                R.anim.vectorlist_expand_button
            )
            binding.button.animation = animationExpandButton
        }
    }

    /**
     * mContext is set in onCreateViewHolder, which always runs for a holder before it is bound, so
     * the lateinit is initialised here.
     */
    override fun onBindViewHolder(holder: CouponViewHolder, position: Int) {
        val coupon = coupons[position]
        holder.bind(coupon, listener, position, mContext)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CouponViewHolder {
        // Kept from the parent so bind can resolve resources and colours.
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

        fun onCouponSelected(
            buttonsBinding: ButtonsBinding,
            coupon: GetCouponResponse.CouponTemplate
        )
    }

    /**
     * A null list keeps the current items, but every row is still redrawn.
     */
    fun updateCoupons(couponList: List<GetCouponResponse.CouponTemplate>?) {
        if (couponList != null) {
            this.coupons = couponList
        }
        notifyDataSetChanged()
    }

}
