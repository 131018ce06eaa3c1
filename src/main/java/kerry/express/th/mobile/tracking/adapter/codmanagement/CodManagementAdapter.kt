/*
 * Shows COD account items in a RecyclerView as header rows and two kinds of account card.
 * getItemViewType sorts each item by its header flag, OTP check, rejection and status code.
 * onCreateViewHolder inflates the matching layout, and onBindViewHolder fills it and picks the
 * status strip and actions from the same flags. Taps go to the Listener together with the item.
 * The list is held in codList and is replaced as a whole through updateView, which rebinds every
 * row.
 */
package kerry.express.th.mobile.tracking.adapter.codmanagement

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import kerry.express.th.mobile.tracking.R
import kerry.express.th.mobile.tracking.api.pojo.codmanagement.CodControllerItem
import app.ui.extensions.hide
import app.ui.extensions.show

/**
 * All three overrides read codList by position, so the list should only be swapped through
 * updateView, which tells the RecyclerView to rebind.
 */
class CodManagementAdapter(var codList: List<CodControllerItem>, val listener : Listener) :RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * View type ids. getItemViewType returns them, and both onCreateViewHolder and
     * onBindViewHolder switch on them.
     */
    companion object {
        val PARENT_HEADER = 0
        val CHILD_READY_TO_USE = 1
        val CHILD_IN_PROGRESS = 2
    }

    /**
     * The checks run in order, so a header item is a header whatever its other flags are. For
     * example, an item with otpVerify true, rejected false and status "99" is CHILD_READY_TO_USE,
     * while the same item with status "01" is CHILD_IN_PROGRESS.
     */
    override fun getItemViewType(position: Int): Int {
        return when {
            codList[position].isHeader -> {
                PARENT_HEADER
            }
            // There are two ways to be ready to use: OTP verified with status "99", or not OTP
            // verified with status "02". Neither may be rejected.
            codList[position].otpVerify && !codList[position].rejected && codList[position].getStatusCode == "99"
                    || !codList[position].otpVerify && !codList[position].rejected && codList[position].getStatusCode == "02" -> {
                CHILD_READY_TO_USE
            }
            else -> {
                // This covers every other child, including any rejected item and any status "01"
                // item.
                CHILD_IN_PROGRESS
            }
        }
    }

    /**
     * notifyDataSetChanged rebinds all rows, because no per-item change is computed.
     */
    fun updateView(codListUpdate:List<CodControllerItem>) {
        this.codList = codListUpdate
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        val inflater = LayoutInflater.from(parent.context)
        var holder: RecyclerView.ViewHolder? = null
        // A header row is built with ReadyToUseViewHolder. onBindViewHolder then wraps its
        // itemView in a HeaderViewHolder, so the holder made here only carries the view and its
        // type.
        if(viewType == PARENT_HEADER){

            val view = inflater.inflate(R.layout.list_item_cod_header ,parent ,false)
            holder = ReadyToUseViewHolder(view)
        }
        else if (viewType == CHILD_READY_TO_USE) {

            val view = inflater.inflate(R.layout.list_item_child_cod_ready_to_use ,parent ,false)
            holder = ReadyToUseViewHolder(view)
        }
        else if (viewType == CHILD_IN_PROGRESS) {

            val view = inflater.inflate(R.layout.list_item_child_cod_in_progress ,parent ,false)
            holder = InProgressViewHolder(view)
        }

        // The !! only holds if viewType is one of the three ids from getItemViewType. Any other
        // value throws here.
        return holder!!
    }

    override fun getItemCount(): Int {
        return codList.size
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {

        val item = codList[position]
        // Holders are not reused for other rows. Alpha, visibility and listeners set in one branch
        // therefore never carry over to another item.
        viewHolder.setIsRecyclable(false)


        when (viewHolder.itemViewType) {

            PARENT_HEADER -> {
                // A new holder wraps the same itemView, so the findViewById lookups run again on
                // every bind.
                val headerViewHolder = HeaderViewHolder(viewHolder.itemView)
                with(headerViewHolder) {
                    txtHeader.text = item.getHeader
                }
            }
            CHILD_READY_TO_USE -> {

                val readyToUseViewHolder = ReadyToUseViewHolder(viewHolder.itemView)
                with(readyToUseViewHolder) {
                    txtBridaNor.text = item.getcodAccount
                    txtAccountName.text = item.getaccountName
                    txtBankAccountNo.text = item.getaccountNo
                    // The same account code appears a second time in parentheses in the
                    // update-billing strip.
                    txtUpdateBillingBridaNor.text = "(${item.getcodAccount})"
                    Glide.with(imgBankLogo.context).load(item.getlogo).into(imgBankLogo)
                    // Color.parseColor throws IllegalArgumentException if the bank colour code is
                    // not a colour string it can parse.
                    lyBankLogo.setBackgroundColor(Color.parseColor(item.getbankColorCode))
                    when {
                        //กรณี อยู่ระหว่าง ตรวจสอบข้อมูลรายละเอียดบัญชีธนาคาร
                        item.otpVerify && item.accountVerify && !item.validBillingAddress && !item.rejected -> {
                            cardAlpha.alpha = 0.4f
                            buttonUpdateBilling.visibility = View.VISIBLE
                            lyUpdateBilling.setBackgroundColor(ContextCompat.getColor(lyUpdateBilling.context, R.color.orange_kerry))
                            imgStatusUpdateBillingRight.show()
                            imgStatusUpdateBillingLeft.hide()
                            textUpdateBillingAction.text = textUpdateBillingAction.context.getString(R.string.txt_cod_updatebilling_account)
                            codDetailReady.hide()
                            // The click passes the whole item so the listener can open billing for
                            // that account.
                            buttonUpdateBilling.setOnClickListener {
                                listener.onUpdateBilling(item)
                            }
                        }
                        //กรณีที่ สถานะ Ready to use
                        item.otpVerify && item.accountVerify && item.validBillingAddress && !item.rejected -> {
                            cardAlpha.alpha = 1.0f
                            buttonUpdateBilling.visibility = View.GONE
                            btnOptions.setOnClickListener {
                                listener.onActions("Ready", item.getcodAccount, item)
                            }
                            imageViewOption.setOnClickListener {
                                listener.onActions("Ready", item.getcodAccount, item)
                            }
                        }
                        //กรณี สถานะ รอตรวจสอบ
                        !item.accountVerify && !item.otpVerify && item.getStatusCode == "02" && !item.rejected -> {
                            cardAlpha.alpha = 0.4f
                            buttonUpdateBilling.visibility = View.VISIBLE
                            lyUpdateBilling.setBackgroundColor(ContextCompat.getColor(lyUpdateBilling.context, R.color.orange_kerry))
                            imgStatusUpdateBillingRight.show()
                            imgStatusUpdateBillingLeft.hide()
                            textUpdateBillingAction.text = textUpdateBillingAction.context.getString(R.string.txt_cod_verify_account)
                            buttonUpdateBilling.setOnClickListener {
                                listener.onVerifyAccount(item.getcodAccount, item)
                            }
                        }
                        else -> {
                            //In case of CheckingBill account and Rejected
                            cardAlpha.alpha = 0.4f
                            // This is reached when, for example, an OTP-verified status "99" item
                            // has accountVerify false. The whole update strip is hidden and the
                            // options send "normal" actions.
                            lyUpdateBilling.visibility = View.GONE
                            imgStatusUpdateBillingRight.hide()
                            imgStatusUpdateBillingLeft.hide()
                            btnOptions.setOnClickListener {
                                listener.onActions("normal", item.getcodAccount, item)
                            }
                            imageViewOption.setOnClickListener {
                                listener.onActions("normal", item.getcodAccount, item)
                            }
                        }
                    }
                }
            }
            CHILD_IN_PROGRESS -> {

                val inProgressViewHolder = InProgressViewHolder(viewHolder.itemView)
                with(inProgressViewHolder) {
                    txtAccountNameInProgress.text = item.getaccountName
                    txtBankAccountNoInProgress.text = item.getaccountNo
                    txtActionBridaNor.text = item.getcodAccount
                    txtBridaNorInProgress.text = "(${item.getcodAccount})"
                    Glide.with(imgBankLogoInProgress.context).load(item.getlogo).into(imgBankLogoInProgress)
                    lyBankLogoInProgress.setBackgroundColor(Color.parseColor(item.getbankColorCode))
                    // An item that is not rejected and has a status other than "01" matches
                    // neither branch. Its card keeps the layout's default strip and gets no
                    // btnAction listener.
                    when {
                        //In case of CheckingBill account
                        !item.otpVerify && !item.accountVerify && item.getStatusCode == "01" && !item.rejected -> {
                            lyAction.setBackgroundColor(Color.BLACK)
                            imgStatusRight.hide()
                            imgStatusLeft.show()
                            imgStatusLeft.setImageDrawable(ContextCompat.getDrawable(imgStatusLeft.context, R.drawable.ic_cod_onprocess))
                            txtAction.text = txtAction.context.getString(R.string.txt_cod_on_process)
                            btnAction.setOnClickListener {
                                listener.onActions("normal", item.getcodAccount, item)
                            }
                        }

                        //In case of Rejected
                        item.rejected -> {
                            lyAction.setBackgroundColor(ContextCompat.getColor(lyAction.context, R.color.cod_reject))
                            imgStatusRight.hide()
                            imgStatusLeft.show()
                            imgStatusLeft.setImageDrawable(ContextCompat.getDrawable(imgStatusLeft.context, R.drawable.ic_cod_reject))
                            txtAction.text = txtAction.context.getString(R.string.txt_cod_rejected)
                            btnAction.setOnClickListener {
                                listener.onActions("normal", item.getcodAccount, item)
                            }
                        }

                    }

                }

            }
            else -> {
                //Nothing to do..

            }
        }


    }

    /**
     * Used only while binding a header row, to reach its title text.
     */
    inner class HeaderViewHolder(v: View) : RecyclerView.ViewHolder(v) {
        var txtHeader = v.findViewById<TextView>(R.id.txtHeader)

    }

    /**
     * onCreateViewHolder also uses this holder for the header layout. findViewById returns null
     * for any id that layout lacks, and these fields are then never read for headers.
     */
    inner class ReadyToUseViewHolder(v: View) : RecyclerView.ViewHolder(v) {

        //view Bank for Ready detail
        var imgBankLogo = v.findViewById<ImageView>(R.id.imgLogo)
        var lyBankLogo = v.findViewById<ConstraintLayout>(R.id.lyBankLogo)
        var txtBridaNor = v.findViewById<TextView>(R.id.txtBridaNor)
        var txtAccountName = v.findViewById<TextView>(R.id.txtAccountName)
        var txtBankAccountNo = v.findViewById<TextView>(R.id.txtBankAccountNo)
        var btnOptions = v.findViewById<CardView>(R.id.btnOptions)
        var imageViewOption = v.findViewById<ImageView>(R.id.imageViewOption)

        //View for update billing and verify account

        var cardAlpha = v.findViewById<ConstraintLayout>(R.id.cardAlpha)
        var buttonUpdateBilling = v.findViewById<CardView>(R.id.buttonUpdateBilling)
        var textUpdateBillingAction = v.findViewById<TextView>(R.id.txtUpdateBilling)
        var codDetailReady = v.findViewById<LinearLayout>(R.id.codDetailReady)
        var txtUpdateBillingBridaNor = v.findViewById<TextView>(R.id.txtUpdateBillingBridaNor)
        var lyUpdateBilling = v.findViewById<LinearLayout>(R.id.lyUpdateBilling)
        var imgStatusUpdateBillingLeft = v.findViewById<ImageView>(R.id.imgStatusUpdateBillingLeft)
        var imgStatusUpdateBillingRight = v.findViewById<ImageView>(R.id.imgStatusUpdateBillingRight)

    }

    /**
     * These lookups use the in-progress layout's ids, several of them spelled "Inprogress".
     */
    inner class InProgressViewHolder(v: View) : RecyclerView.ViewHolder(v) {

        var imgBankLogoInProgress = v.findViewById<ImageView>(R.id.imgBankLogoInProgress)
        var lyBankLogoInProgress = v.findViewById<ConstraintLayout>(R.id.lyBankLogoInProgress)
        var txtBridaNorInProgress = v.findViewById<TextView>(R.id.txtBridaNorInprogress)
        var txtAccountNameInProgress = v.findViewById<TextView>(R.id.txtAccountNameInprogress)
        var txtBankAccountNoInProgress = v.findViewById<TextView>(R.id.txtBankAccountNoInprogress)
        var btnOptionsInProgress = v.findViewById<ImageButton>(R.id.btnOptionsInprogress)
        var btnAction = v.findViewById<CardView>(R.id.btnAction)
        var txtAction = v.findViewById<TextView>(R.id.txtAction)
        var txtActionBridaNor = v.findViewById<TextView>(R.id.txtActionBridaNor)
        var codDetail = v.findViewById<LinearLayout>(R.id.codDetail)
        var lyAction = v.findViewById<LinearLayout>(R.id.lyAction)
        var imgStatusLeft = v.findViewById<ImageView>(R.id.imgStatusLeft)
        var imgStatusRight = v.findViewById<ImageView>(R.id.imgStatusRight)

    }

    /**
     * This is how the cards report taps. Each call carries the item it came from.
     */
    interface Listener {
        /**
         * In this adapter type is either "Ready", from a ready card, or "normal", from any other
         * card. bridaNor is the item's getcodAccount.
         */
        fun onActions(type: String, bridaNor:String, bridaNorInfo: CodControllerItem)
        /**
         * This is only sent from a ready card that is verified but does not yet have a valid
         * billing address.
         */
        fun onUpdateBilling(bridaNorInfo: CodControllerItem)
        /**
         * This is only sent from an unverified status "02" card.
         */
        fun onVerifyAccount(bridaNor:String, bridaNorInfo: CodControllerItem)

    }

}
