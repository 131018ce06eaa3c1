/*
 * Shows a list of coupons in a RecyclerView, one row per coupon, and styles each row from its type
 * and its used and expired flags. The title follows the app language. onCreateViewHolder inflates
 * the row layout and stores the parent's context in mContext. onBindViewHolder then hands mContext
 * to ViewHolder.bind, which uses it for colours, drawables and strings, so a bind must come after
 * at least one create. In every row, both the content area and the button pass the bound coupon to
 * the listener given at construction. Images load through Glide and fall back to a local thumbnail
 * drawable when the chosen URL is null or empty.
 */
package kerry.express.th.mobile.tracking.ui.lorvalin.gift.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import kerry.express.th.mobile.tracking.R
import kerry.express.th.mobile.tracking.ui.lorvalin.gift.api.pojo.CouponStatusResponse
import co.th.common.utils.language.LanguageUtils

/**
 * The list is stored as passed, and getItemCount reads it on every call, so any caller that
 * changes it must also notify the adapter before the rows redraw.
 */
class MyKerryGiftAdapter(private val couponList: ArrayList<CouponStatusResponse.Coupon>,
                         var clickCouponListerner: onClickCouponListerner) : RecyclerView.Adapter<MyKerryGiftAdapter.ViewHolder>() {

    /**
     * Called for a tap on either the row body or its button, with the coupon bound to that row
     * whatever its used or expired state.
     */
    interface onClickCouponListerner {
        fun onClickUseCoupon(couponResult : CouponStatusResponse.Coupon)
    }

    override fun getItemCount() = couponList.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // mContext is lateinit, so this relies on onCreateViewHolder having run at least once;
        // RecyclerView creates a holder before it binds one.
        holder.bind(couponList[position], clickCouponListerner, position, mContext)
    }

    @SuppressLint("SetTextI18n")
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        /**
         * Every branch below sets the name colour, date colour, button background, button text
         * colour, button text and image, so a recycled row keeps no styling from the coupon it
         * showed before.
         */
        fun bind(couponResult : CouponStatusResponse.Coupon, listerner : onClickCouponListerner,
                 position : Int,
                 inContext: Context) {

            // Only the exact value "th" picks the Thai title; any other language, including an
            // unset one, gets titleEN. The end-date line is the same in both branches: label, one
            // space, then expireDate, so label L and expireDate E give "L E".
            if(LanguageUtils.language == "th") {
                itemView.findViewById<TextView>(R.id.textViewCouponName).text = couponResult.titleTH
                itemView.findViewById<TextView>(R.id.textViewEndDate).text =
                        inContext.resources.getString(R.string.textview_adapter_rewards_enddate) + " " +  couponResult.expireDate
            } else {
                itemView.findViewById<TextView>(R.id.textViewCouponName).text = couponResult.titleEN
                itemView.findViewById<TextView>(R.id.textViewEndDate).text =
                        inContext.resources.getString(R.string.textview_adapter_rewards_enddate) + " " +  couponResult.expireDate
            }

            /*************************************************************************************************
             * Premium Gift  - Do not Need to validate "used" and "expired"
             ************************************************************************************************/
            if (couponResult.type == "Premium Gift") {

                //COLOR
                itemView.findViewById<TextView>(R.id.textViewCouponName).setTextColor(ContextCompat.getColor(inContext, R.color.black))
                itemView.findViewById<TextView>(R.id.textViewEndDate).setTextColor(ContextCompat.getColor(inContext, R.color.gray_default))
                itemView.findViewById<Button>(R.id.buttonUseCoupon).background = ContextCompat.getDrawable(inContext, R.drawable.bg_button_oval_inner_orange)
                itemView.findViewById<Button>(R.id.buttonUseCoupon).setTextColor(ContextCompat.getColor(inContext, R.color.orange_kerry))
                // A premium gift never reads used or expired, so it always gets the orange active
                // style, with the view label rather than the show-code label used by ordinary
                // active coupons.
                itemView.findViewById<Button>(R.id.buttonUseCoupon).text = inContext.getText(R.string.button_adapter_my_rewards_view)

                // A null or empty imageUrl loads the bundled thumbnail drawable through Glide
                // instead of a URL.
                if (couponResult.imageUrl.isNullOrEmpty()) {
                    Glide
                            .with(itemView.context)
                            .load(ContextCompat.getDrawable(inContext, R.drawable.thumbnail_x1))
                            .into(itemView.findViewById<ImageView>(R.id.imageKerryCoupon))
                } else {
                    Glide
                            .with(itemView.context)
                            .load(couponResult.imageUrl)
                            .into(itemView.findViewById<ImageView>(R.id.imageKerryCoupon))
                }


            } else {

                // The checks compare against the exact string "N". Any other used value, null or
                // lowercase "n" included, falls to the Used branch. For example, used "N" with
                // expired "Y" gives the grey expired styling and the inactive image.
                if (couponResult.used == "N") {
                    if (couponResult.expired == "N") { // Not Use - Not Expire
                        itemView.findViewById<TextView>(R.id.textViewCouponName).setTextColor(ContextCompat.getColor(inContext, R.color.black))
                        itemView.findViewById<TextView>(R.id.textViewEndDate).setTextColor(ContextCompat.getColor(inContext, R.color.gray_default))
                        itemView.findViewById<Button>(R.id.buttonUseCoupon).background = ContextCompat.getDrawable(inContext, R.drawable.bg_button_oval_inner_orange)
                        itemView.findViewById<Button>(R.id.buttonUseCoupon).setTextColor(ContextCompat.getColor(inContext, R.color.orange_kerry))
                        itemView.findViewById<Button>(R.id.buttonUseCoupon).text = inContext.getText(R.string.button_adapter_my_rewards_show_code)

                        if (couponResult.imageUrl.isNullOrEmpty()) {
                            Glide
                                    .with(itemView.context)
                                    .load(ContextCompat.getDrawable(inContext, R.drawable.thumbnail_x1))
                                    .into(itemView.findViewById<ImageView>(R.id.imageKerryCoupon))
                        } else {
                            Glide
                                    .with(itemView.context)
                                    .load(couponResult.imageUrl)
                                    .into(itemView.findViewById<ImageView>(R.id.imageKerryCoupon))
                        }
                    } else { // Not Use And Expired

                        // The expired and used branches share the same grey colours and background
                        // and differ only in the button text.
                        itemView.findViewById<TextView>(R.id.textViewCouponName).setTextColor(ContextCompat.getColor(inContext, R.color.gray_remark))
                        itemView.findViewById<TextView>(R.id.textViewEndDate).setTextColor(ContextCompat.getColor(inContext, R.color.gray_400))
                        itemView.findViewById<Button>(R.id.buttonUseCoupon).background = ContextCompat.getDrawable(inContext, R.drawable.bg_button_oval_inner_grey)
                        itemView.findViewById<Button>(R.id.buttonUseCoupon).setTextColor(ContextCompat.getColor(inContext, R.color.gray_400))
                        itemView.findViewById<Button>(R.id.buttonUseCoupon).text = inContext.getText(R.string.textview_rewards_code_expired_barcode)


                        // Non-active states show inactiveImageUrl rather than imageUrl, and fall
                        // back to the same thumbnail when it is null or empty.
                        if (couponResult.inactiveImageUrl.isNullOrEmpty()) {
                            Glide
                                    .with(itemView.context)
                                    .load(ContextCompat.getDrawable(inContext, R.drawable.thumbnail_x1))
                                    .into(itemView.findViewById<ImageView>(R.id.imageKerryCoupon))
                        } else {
                            Glide
                                    .with(itemView.context)
                                    .load(couponResult.inactiveImageUrl)
                                    .into(itemView.findViewById<ImageView>(R.id.imageKerryCoupon))
                        }
                    }

                } else { // Used
                    // This branch never reads expired, so a coupon that is both used and expired
                    // shows the used label.
                    itemView.findViewById<TextView>(R.id.textViewCouponName).setTextColor(ContextCompat.getColor(inContext, R.color.gray_remark))
                    itemView.findViewById<TextView>(R.id.textViewEndDate).setTextColor(ContextCompat.getColor(inContext, R.color.gray_400))
                    itemView.findViewById<Button>(R.id.buttonUseCoupon).background = ContextCompat.getDrawable(inContext, R.drawable.bg_button_oval_inner_grey)
                    itemView.findViewById<Button>(R.id.buttonUseCoupon).setTextColor(ContextCompat.getColor(inContext, R.color.gray_400))
                    itemView.findViewById<Button>(R.id.buttonUseCoupon).text = inContext.getText(R.string.textview_rewards_code_used_barcode)

                    if (couponResult.inactiveImageUrl.isNullOrEmpty()) {
                        Glide
                                .with(itemView.context)
                                .load(ContextCompat.getDrawable(inContext, R.drawable.thumbnail_x1))
                                .into(itemView.findViewById<ImageView>(R.id.imageKerryCoupon))
                    } else {
                        Glide
                                .with(itemView.context)
                                .load(couponResult.inactiveImageUrl)
                                .into(itemView.findViewById<ImageView>(R.id.imageKerryCoupon))
                    }

                }

            }




            // The listeners are replaced on every bind, so a recycled row reports the coupon it
            // now shows. No branch turns either listener off, so the receiver must check the
            // coupon's state itself.
            itemView.findViewById<ConstraintLayout>(R.id.lyContent)
                .setOnClickListener {
                    listerner.onClickUseCoupon(couponResult)

                }

            itemView.findViewById<Button>(R.id.buttonUseCoupon)
                .setOnClickListener {
                    listerner.onClickUseCoupon(couponResult)
                }

        }

    }


    /**
     * Each new holder overwrites mContext with its parent's context. All holders share this one
     * field, which bind later uses for resource lookups.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        mContext = parent.context
        return ViewHolder(
                LayoutInflater.from(parent.context).inflate(
                        R.layout.list_item_my_kerry_gift,
                        parent,
                        false
                )
        )
    }

    /**
     * Assigned only in onCreateViewHolder; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mContext : Context
}
