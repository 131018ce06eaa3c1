/*
 * Renders a list of coupon templates as gift cards in a RecyclerView and reports taps back through
 * a callback interface. The adapter holds the list and listener; updateView replaces the list and
 * rebinds every row. onCreateViewHolder inflates each row and stores the parent's context in
 * mContext, which onBindViewHolder then hands, along with the coupon and listener, to
 * ViewHolder.bind. bind fills in points, tag, localized title and end date, switches between
 * in-stock and out-of-stock styling and images, and wires both tap targets to the same callback.
 */
package kerry.express.th.mobile.tracking.ui.lorvalin.gift.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions

import kerry.express.th.mobile.tracking.R
import kerry.express.th.mobile.tracking.ui.lorvalin.gift.api.pojo.GetCouponResponse
import co.th.common.utils.language.LanguageUtils
import kerry.express.th.mobile.tracking.utils.toFormatString

class KerryGiftAdapter(
    private var couponList: List<GetCouponResponse.CouponTemplate>,
    var clickCouponListerner: onClickCouponListerner,
) : RecyclerView.Adapter<KerryGiftAdapter.ViewHolder>() {

    /**
     * Assigned only in onCreateViewHolder. RecyclerView creates a holder before it binds one, so
     * onBindViewHolder finds this set; reading it before any holder exists would throw
     * UninitializedPropertyAccessException.
     */
    lateinit var mContext: Context

    override fun getItemCount(): Int {
        return couponList.size
    }

    /**
     * A null argument keeps the current list, but notifyDataSetChanged still runs, so every
     * visible row is rebound either way.
     */
    fun updateView(couponListUpdate: List<GetCouponResponse.CouponTemplate>?){
        couponListUpdate?.let {
            couponList = couponListUpdate
        }

        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The position indexes straight into couponList, so it must stay within the list's size.
        holder.bind(couponList[position], clickCouponListerner, position, mContext)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        mContext = parent.context
        return ViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.list_item_kerry_gift, parent, false)
        )
    }

    open class ViewHolder(itemView: View): RecyclerView.ViewHolder(itemView){
        /**
         * Views are recycled, so each branch below sets every color, background, text and image
         * explicitly. Otherwise a row that was gray for an out-of-stock coupon would keep that
         * look when reused for an in-stock one.
         */
        fun bind(couponResult: GetCouponResponse.CouponTemplate, listerner: onClickCouponListerner, position: Int, inContext: Context){
            itemView.findViewById<TextView>(R.id.textViewUsePoint).text = couponResult.point?.toFormatString().toString()

            val tagEN = couponResult.tagEN
            val tagTH = couponResult.tagTH

            // Tag visibility and background depend only on tagEN, with exact, case-sensitive
            // matches. For example, tagEN "HOT" shows the tag_hot background even in Thai, where
            // the text comes from tagTH. A value such as "new" or "Promo" hides the tag, and
            // "SALE" uses the same background as "HOT".
            if (tagEN.isNullOrEmpty()) {
                itemView.findViewById<LinearLayout>(R.id.linearLayoutGiftTag).visibility = View.GONE
            } else if (tagEN == "NEW") {
                itemView.findViewById<LinearLayout>(R.id.linearLayoutGiftTag).visibility = View.VISIBLE
                itemView.findViewById<LinearLayout>(R.id.linearLayoutGiftTag).setBackgroundResource(R.drawable.tag_new)
            } else if (tagEN == "HOT") {
                itemView.findViewById<LinearLayout>(R.id.linearLayoutGiftTag).visibility = View.VISIBLE
                itemView.findViewById<LinearLayout>(R.id.linearLayoutGiftTag).setBackgroundResource(R.drawable.tag_hot)
            } else if (tagEN == "SALE") {
                itemView.findViewById<LinearLayout>(R.id.linearLayoutGiftTag).visibility = View.VISIBLE
                itemView.findViewById<LinearLayout>(R.id.linearLayoutGiftTag).setBackgroundResource(R.drawable.tag_hot)
            } else {
                itemView.findViewById<LinearLayout>(R.id.linearLayoutGiftTag).visibility = View.GONE
            }

            // Only the language code "th" selects the Thai title and tag; any other code falls to
            // the English fields. The end-date line is the same in both branches: the localized
            // label, a space, then expiryDate as received.
            when(LanguageUtils.getLanguage()){
                "th" -> {
                    itemView.findViewById<TextView>(R.id.textViewCouponName).text = couponResult.titleTh
                    itemView.findViewById<TextView>(R.id.textViewTag).text = tagTH
                    itemView.findViewById<TextView>(R.id.textViewEndDate).text = inContext.resources.getString(R.string.textview_adapter_rewards_enddate) +" "+ couponResult.expiryDate
                }
                else -> {
                    itemView.findViewById<TextView>(R.id.textViewCouponName).text = couponResult.titleEn
                    itemView.findViewById<TextView>(R.id.textViewTag).text = tagEN
                    itemView.findViewById<TextView>(R.id.textViewEndDate).text = inContext.resources.getString(R.string.textview_adapter_rewards_enddate) +" "+ couponResult.expiryDate
                }
            }

            // Only a quantity of exactly 0 gets the out-of-stock look: gray text, gray button
            // background and the out-of-stock label. Any other value gets the orange redeem
            // styling below.
            if(couponResult.quantity == 0){
                itemView.findViewById<TextView>(R.id.textViewCouponName).setTextColor(ContextCompat.getColor(inContext, R.color.gray_remark))
                itemView.findViewById<TextView>(R.id.textViewEndDate).setTextColor(ContextCompat.getColor(inContext, R.color.gray_400))
                itemView.findViewById<Button>(R.id.buttonRedeemCoupon).background = ContextCompat.getDrawable(inContext, R.drawable.bg_button_oval_inner_grey)
                itemView.findViewById<Button>(R.id.buttonRedeemCoupon).setTextColor(ContextCompat.getColor(inContext, R.color.gray_400))
                itemView.findViewById<Button>(R.id.buttonRedeemCoupon).text = inContext.resources.getString(R.string.button_adapter_rewards_outofstock)
                itemView.findViewById<TextView>(R.id.textViewUsePoint).setTextColor(ContextCompat.getColor(inContext, R.color.gray_remark))

                // With no inactive image URL, the local thumbnail drawable is loaded directly.
                // Otherwise the URL is loaded with that thumbnail as a placeholder and a 1000 ms
                // cross-fade.
                if(couponResult.inactiveImageUrl.isNullOrEmpty()){
                    Glide
                        .with(itemView.context)
                        .load(ContextCompat.getDrawable(inContext, R.drawable.thumbnail_x1))
                        .into(itemView.findViewById<ImageView>(R.id.imageKerryCoupon))
                }else{
                    Glide
                        .with(itemView.context)
                        .load(couponResult.inactiveImageUrl)
                        .placeholder(R.drawable.thumbnail_x1)
                        .transition(DrawableTransitionOptions.withCrossFade(1000))
                        .into(itemView.findViewById<ImageView>(R.id.imageKerryCoupon))
                }
                // Out-of-stock rows use the 32px point icon, while in-stock rows use the 20px one.
                itemView.findViewById<ImageView>(R.id.imageKerryPoint).setImageDrawable(ContextCompat.getDrawable(inContext, R.drawable.icn_kerrypoint_32px))
            }else{
                itemView.findViewById<TextView>(R.id.textViewCouponName).setTextColor(ContextCompat.getColor(inContext, R.color.black))
                itemView.findViewById<TextView>(R.id.textViewEndDate).setTextColor(ContextCompat.getColor(inContext, R.color.gray_default))
                itemView.findViewById<Button>(R.id.buttonRedeemCoupon).background = ContextCompat.getDrawable(inContext, R.drawable.bg_button_oval_inner_orange)
                itemView.findViewById<Button>(R.id.buttonRedeemCoupon).setTextColor(ContextCompat.getColor(inContext, R.color.orange_kerry))
                itemView.findViewById<Button>(R.id.buttonRedeemCoupon).text = inContext.resources.getString(R.string.button_adapter_rewards_redeem)
                itemView.findViewById<TextView>(R.id.textViewUsePoint).setTextColor(ContextCompat.getColor(inContext, R.color.black))

                // Same fallback as the out-of-stock branch, but it reads imageUrl instead of
                // inactiveImageUrl.
                if(couponResult.imageUrl.isNullOrEmpty()){
                    Glide
                        .with(itemView.context)
                        .load(ContextCompat.getDrawable(inContext, R.drawable.thumbnail_x1))
                        .into(itemView.findViewById<ImageView>(R.id.imageKerryCoupon))
                }else{
                    Glide
                        .with(itemView.context)
                        .load(couponResult.imageUrl)
                        .placeholder(R.drawable.thumbnail_x1)
                        .transition(DrawableTransitionOptions.withCrossFade(1000))
                        .into(itemView.findViewById<ImageView>(R.id.imageKerryCoupon))
                }
                itemView.findViewById<ImageView>(R.id.imageKerryPoint).setImageDrawable(ContextCompat.getDrawable(inContext, R.drawable.icn_kerrypoint_20px))
            }

            // The content area and the button are both wired to the same callback, whatever the
            // quantity. Out-of-stock rows therefore still report taps, and the listener receives
            // the coupon to decide what to do.
            itemView.findViewById<ConstraintLayout>(R.id.lyContent)
                .setOnClickListener {
                    listerner.onClickRedeemCoupon(this.itemView, couponResult)
                }

            itemView.findViewById<Button>(R.id.buttonRedeemCoupon)
                .setOnClickListener {
                    listerner.onClickRedeemCoupon(this.itemView, couponResult)
                }

            // A freshly loaded animation is attached to the tag and to the button on every bind,
            // so rebinding a row attaches new instances.
            itemView.findViewById<LinearLayout>(R.id.linearLayoutGiftTag).animation = AnimationUtils.loadAnimation(inContext, R.anim.trans_right_in)
            itemView.findViewById<Button>(R.id.buttonRedeemCoupon).animation = AnimationUtils.loadAnimation(inContext, R.anim.trans_left_in)
        }
    }

    /**
     * The host implements this to receive taps. It gets the row's root view and the coupon bound
     * to it at the time of the tap.
     */
    interface onClickCouponListerner {
        fun onClickRedeemCoupon(itemView: View, couponResult: GetCouponResponse.CouponTemplate)
    }
}
