/*
 * Shows coupon status records as cards in a RecyclerView, styled by coupon type and by the used
 * and expired flags. The adapter keeps the caller's list and listener, takes its Context from the
 * parent in onCreateViewHolder, and passes coupon, listener and that Context to the holder's bind
 * for each position. bind sets the title and end date by language, then picks one of four looks:
 * Premium Gift, available, expired or used. Taps on the row or on its action button both go to the
 * single CouponItemClickListener callback.
 */
package coupon.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.binding3.ButtonCardBinding2
import app.util3.LocaleHelper
import com.bumptech.glide.Glide
import kerry.express.th.mobile.tracking.R
import kerry.express.th.mobile.tracking.ui.lorvalin.gift.api.pojo.CouponStatusResponse

class CouponListAdapter(
    couponList: ArrayList<CouponStatusResponse.Coupon>,
    clickCouponListerner: CouponItemClickListener
) : RecyclerView.Adapter<CouponListAdapter.CouponStatusViewHolder>() {
    /**
     * The caller's ArrayList is kept by reference, not copied, so changes the caller makes to it
     * show up only after the adapter is notified; getItemCount and onBindViewHolder both read this
     * same list.
     */
    private val coupons: ArrayList<CouponStatusResponse.Coupon> = couponList
    private var listener: CouponItemClickListener // Store the listener
    /**
     * Set from the parent view in onCreateViewHolder and read in onBindViewHolder, which works
     * because RecyclerView creates a holder before binding it; reading it before any holder exists
     * would throw. Each new holder overwrites it with the parent's Context.
     */
    lateinit var mContext: Context


    init {
        this.listener = clickCouponListerner
    }

    /**
     * Holds one inflated card binding and resets every styled view on each bind, so a recycled
     * card keeps no colours, labels or images from the coupon it showed before.
     */
    open class CouponStatusViewHolder(private val binding: ButtonCardBinding2) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Picks the look from the coupon's fields alone. Worked case: type is not Premium Gift,
         * used is N and expired is Y, so the code reaches the expired branch. It greys the title
         * and description, gives the button the grey oval and the expired label, and loads
         * inactiveImageUrl or the thumbnail fallback.
         */
        fun bind(
            couponResult: CouponStatusResponse.Coupon,
            listerner: CouponItemClickListener,
            position: Int,
            inContext: Context
        ) {

            val TH = "th"
            // Only the exact code th selects the Thai title; the end-date line is built the same
            // way in both languages.
            if (LocaleHelper.currentLanguage() == TH) {
                binding.titleText.text =
                    couponResult.titleTH
                // The end date is the localized label, a space, then expireDate exactly as
                // received, so its format is whatever the response supplies.
                binding.descriptionText.text =
                    "${inContext.resources.getString(R.string.textview_adapter_rewards_enddate)} ${couponResult.expireDate}"
            } else {
                binding.titleText.text = couponResult.titleEN
                binding.descriptionText.text =
                    "${inContext.resources.getString(R.string.textview_adapter_rewards_enddate)} ${couponResult.expireDate}"
            }

            // Premium Gift is checked first and exactly, so such coupons always get the active
            // style whatever their used or expired flags say.
            if (couponResult.type == "Premium Gift") {
                // Set title, description and action button based on coupon type

                binding.titleText.setTextColor(
                    ContextCompat.getColor(
                        inContext,
                        R.color.black
                    )
                )
                binding.descriptionText.setTextColor(
                    ContextCompat.getColor(
                        inContext,
                        R.color.gray_default
                    )
                )
                binding.actionButton.background =
                    ContextCompat.getDrawable(inContext, R.drawable.bg_button_oval_inner_orange)
                binding.actionButton.setTextColor(
                    ContextCompat.getColor(
                        inContext,
                        R.color.colorWhite
                    )
                )
                binding.actionButton.text = inContext.getText(R.string.button_adapter_my_rewards_view)

                // When imageUrl is null or empty, the bundled thumbnail is loaded instead. The
                // if/else is an expression, so into sends whichever branch's request builder was
                // chosen to imageView.
                if (couponResult.imageUrl.isNullOrEmpty()) {
                    Glide.with(binding.root.context)
                        .load(ContextCompat.getDrawable(inContext, R.drawable.thumbnail_x1))

                } else {
                    Glide.with(itemView.context)
                        .load(couponResult.imageUrl)
                }.into(binding.imageView)
            } else {
                // Check coupon status and handle accordingly
                if (couponResult.used == "N") {
                    // This branch runs only when used is exactly N; any other value, null
                    // included, is shown as used. Likewise only N here counts as not
                    // expired.
                    if (couponResult.expired == "N") {
                        // Available coupon
                        binding.titleText.setTextColor(
                            ContextCompat.getColor(
                                inContext,
                                R.color.black
                            )
                        )
                        binding.descriptionText.setTextColor(
                            ContextCompat.getColor(
                                inContext,
                                R.color.gray_default
                            )
                        )
                        binding.actionButton.background =
                            ContextCompat.getDrawable(inContext, R.drawable.bg_button_oval_inner_orange)
                        binding.actionButton.setTextColor(
                            ContextCompat.getColor(inContext, R.color.colorWhite)
                        )
                        // Only an unused, unexpired coupon that is not a Premium Gift gets the
                        // show-code label; Premium Gift cards show the view label on the same
                        // button.
                        binding.actionButton.text = inContext.getText(R.string.button_adapter_my_rewards_show_code)

                        if (couponResult.imageUrl.isNullOrEmpty()) {
                            Glide.with(binding.root.context)
                                .load(
                                    ContextCompat.getDrawable(
                                        inContext,
                                        R.drawable.thumbnail_x1
                                    )
                                )
                        } else {
                            Glide.with(binding.root.context)
                                .load(couponResult.imageUrl)
                        }.into(binding.imageView)
                    } else {
                        // Expired coupon
                        binding.titleText.setTextColor(
                            ContextCompat.getColor(
                                inContext,
                                R.color.gray_remark
                            )
                        )
                        binding.descriptionText.setTextColor(
                            ContextCompat.getColor(
                                inContext,
                                R.color.gray_400
                            )
                        )
                        binding.actionButton.background =
                            ContextCompat.getDrawable(inContext, R.drawable.bg_button_oval_inner_grey)
                        binding.actionButton.setTextColor(
                            ContextCompat.getColor(
                                inContext,
                                R.color.gray_400
                            )
                        )
                        binding.actionButton.text = inContext.getText(R.string.textview_rewards_code_expired_barcode)

                        // Coupons that cannot be used now show the inactive image; only
                        // available and Premium Gift coupons use imageUrl.
                        if (couponResult.inactiveImageUrl.isNullOrEmpty()) {
                            Glide.with(binding.root.context)
                                .load(ContextCompat.getDrawable(inContext, R.drawable.thumbnail_x1))
                        } else {
                            Glide.with(binding.root.context)
                                .load(couponResult.inactiveImageUrl)
                        }.into(binding.imageView)
                    }
                } else {
                    // Used coupon
                    binding.titleText.setTextColor(
                        ContextCompat.getColor(
                            inContext,
                            R.color.gray_remark
                        )
                    )
                    binding.descriptionText.setTextColor(
                        ContextCompat.getColor(
                            inContext,
                            R.color.gray_400
                        )
                    )
                    binding.actionButton.background =
                        ContextCompat.getDrawable(inContext, R.drawable.bg_button_oval_inner_grey)
                    binding.actionButton.setTextColor(
                        ContextCompat.getColor(
                            inContext,
                            R.color.gray_400
                        )
                    )
                    // The expired flag is never read for used coupons, so used Y with expired Y
                    // shows the used label, not the expired one.
                    binding.actionButton.text = inContext.getText(R.string.textview_rewards_code_used_barcode)

                    if (couponResult.inactiveImageUrl.isNullOrEmpty()) {
                        Glide.with(binding.root.context)
                            .load(ContextCompat.getDrawable(inContext, R.drawable.thumbnail_x1))
                    } else {
                        Glide.with(binding.root.context)
                            .load(couponResult.inactiveImageUrl)
                    }.into(binding.imageView)
                }
            }
            // Click listeners
            binding.innerLayout.setOnClickListener {
                // Row and button report the same coupon; unlike SearchCouponAdapter, no binding is
                // passed.
                listerner.onCouponClicked(couponResult)
            }
            // Both handlers capture this bind's coupon and are replaced on every bind, so a
            // recycled card reports the coupon it shows now.
            binding.actionButton.setOnClickListener {
                listerner.onCouponClicked(couponResult) // Use same action for both
            }
        }
    }


    /**
     * RecyclerView supplies positions within getItemCount, so the caller must not shrink the
     * shared list without notifying the adapter, or this lookup can go out of range.
     */
    override fun onBindViewHolder(holder: CouponStatusViewHolder, position: Int) {
        val coupon = coupons[position]
        holder.bind(coupon, listener, position, mContext)
    }

    /**
     * Inflates the card without attaching it, since RecyclerView attaches rows itself, and records
     * the parent's Context for later binds.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CouponStatusViewHolder {
        this.mContext = parent.context
        val layoutInflater = LayoutInflater.from(mContext)
        val binding = ButtonCardBinding2.inflate(
            layoutInflater,
            parent, false
        )
        return CouponStatusViewHolder(binding)
    }

    override fun getItemCount(): Int {
        // Counts the shared list directly; the count follows the caller's changes once the adapter
        // is notified.
        return coupons.size
    }

    // created an interface to implement onClicks
    interface CouponItemClickListener {
        /**
         * Receives only the tapped coupon. The adapter checks no status before calling it, so used
         * and expired cards report their coupon too, and the implementer decides what a tap does.
         */
        fun onCouponClicked(
            coupon: CouponStatusResponse.Coupon
        )
    }
}
