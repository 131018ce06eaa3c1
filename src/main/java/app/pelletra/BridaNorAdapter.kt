/*
 * Shows a list of CodControllerItem entries in a RecyclerView using three row layouts: header
 * rows, active accounts and inactive accounts. getItemViewType picks the layout from each item's
 * header flag, OTP flag, rejected flag and status code. onCreateViewHolder inflates the matching
 * layout. onBindViewHolder fills it and uses further flags to choose status colours, icons, text
 * and a click action. Clicks go to the OnAccountActionListener passed in at construction, through
 * a different callback for each state, and updateCodList swaps the whole list and redraws every
 * row.
 */
package app.pelletra

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.ui.util.setTextColorRes
import app.ui.extensions.hide
import app.ui.extensions.show
import com.bumptech.glide.Glide
import kerry.express.th.mobile.tracking.R
import kerry.express.th.mobile.tracking.api.pojo.codmanagement.CodControllerItem

/**
 * codList is a var so that updateCodList can replace it, and getItemViewType and onBindViewHolder
 * index straight into whichever list is current.
 */
class BridaNorAdapter(
    private var codList: List<CodControllerItem>,
    private val listener: OnAccountActionListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The three view type codes are returned by getItemViewType and switched on in both
     * onCreateViewHolder and onBindViewHolder, so they must stay distinct.
     */
    companion object {
        private const val VIEW_TYPE_HEADER = 0
        private const val VIEW_TYPE_ACTIVE = 1
        private const val VIEW_TYPE_INACTIVE = 2
        const val LIST_PADDING = 8
    }

    override fun getItemCount(): Int = codList.size
    /**
     * The header flag is checked first. A row is active when it is not rejected and is either
     * OTP-verified with status code exactly 99 or not OTP-verified with status code exactly 02.
     * Every other combination, including any rejected item, is inactive; for example otpVerify
     * true with status 02 gives VIEW_TYPE_INACTIVE.
     */
    override fun getItemViewType(position: Int): Int {
        return when {
            codList[position].isHeader -> VIEW_TYPE_HEADER
            codList[position].otpVerify && !codList[position].rejected && codList[position].getStatusCode == "99"
                    || !codList[position].otpVerify && !codList[position].rejected && codList[position].getStatusCode == "02" -> VIEW_TYPE_ACTIVE

            else -> VIEW_TYPE_INACTIVE
        }
    }

    /**
     * Each branch wraps holder.itemView in a new holder of the matching type, repeating the
     * findViewById lookups instead of casting holder. This relies on itemView having been inflated
     * from the layout that onCreateViewHolder chose for the same view type.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val codItem = codList[position]
        // This keeps the view from being handed to another position. The branches below set only
        // some views for each state, so a reused view could keep values from its earlier item. For
        // example, an inactive item that takes the first case but has a status code other than 03
        // changes no status views and gets no click listener.
        holder.setIsRecyclable(false)
        when (holder.itemViewType) {
            VIEW_TYPE_HEADER -> {
                val headerViewHolder = HeaderViewHolder(holder.itemView)
                headerViewHolder.headerText.text = codItem.getHeader
            }

            VIEW_TYPE_ACTIVE -> {
                val activeViewHolder = ActiveAccountViewHolder(holder.itemView)
                activeViewHolder.txtBridaNor.text = codItem.getcodAccount
                activeViewHolder.txtAccountName.text = codItem.getaccountName
                activeViewHolder.txtAccountNo.text =
                    codItem.getaccountNo
                // Shows the same account value as txtBridaNor, wrapped in parentheses.
                activeViewHolder.txtBridaNorMasked.text = "(${codItem.getcodAccount})"
                Glide.with(activeViewHolder.imgLogo.context)
                    .load(codItem.getlogo)
                    .into(activeViewHolder.imgLogo)
                // getbankColorCode must be a string Color.parseColor accepts, such as #RRGGBB;
                // otherwise parseColor throws IllegalArgumentException and binding fails.
                activeViewHolder.layoutBankColor.setBackgroundColor(
                    Color.parseColor(
                        codItem.getbankColorCode
                    )
                )
                // Picks the status look and click action. Active rows are never rejected, so the
                // choice rests on the OTP, account and billing-address flags and the status code.
                // Example: otpVerify true, status 99 and accountVerify false match none of the
                // first three cases and fall to else.
                when {
                    // Verified but with an invalid billing address: the row is dimmed, with a red
                    // status bar and problem text, the detail area is hidden, and a click sends
                    // the whole item to onItemSelected.
                    codItem.otpVerify && codItem.accountVerify && !codItem.validBillingAddress && !codItem.rejected -> {
                        activeViewHolder.layoutAccountItem.alpha = 0.4f
                        activeViewHolder.cardBillingStatus.visibility = View.VISIBLE
                        activeViewHolder.layoutStatusAction.setBackgroundColor(
                            ContextCompat.getColor(
                                activeViewHolder.layoutStatusAction.context, R.color.red
                            )
                        )
                        activeViewHolder.imgStatusRight.show()
                        activeViewHolder.imgStatusLeft.hide()
                        activeViewHolder.txtActionStatus.text = activeViewHolder.txtActionStatus.context.getString(R.string.cod_your_information_has_problem)
                        activeViewHolder.layoutCodDetail.hide()
                        activeViewHolder.itemView.setOnClickListener { v: View? ->
                            listener.onItemSelected(codItem)
                        }
                    }

                    // Fully verified with a valid billing address: this is the only active case
                    // that keeps full opacity, and it hides the billing card and reports the
                    // action "Ready".
                    codItem.otpVerify && codItem.accountVerify && codItem.validBillingAddress && !codItem.rejected -> {
                        activeViewHolder.layoutAccountItem.alpha = 1.0f
                        activeViewHolder.cardBillingStatus.visibility = View.GONE
                        activeViewHolder.itemView.setOnClickListener { v: View? ->
                            listener.onActionSelected("Ready", codItem.getcodAccount, codItem)
                        }
                    }

                    // Reached by status 02 active rows that have neither verify flag set. It uses
                    // the same red bar as the first case but shows the update-account text and
                    // leaves the detail area visible, and a click goes to onAccountSelected.
                    !codItem.accountVerify && !codItem.otpVerify && codItem.getStatusCode == "02" && !codItem.rejected -> {
                        activeViewHolder.layoutAccountItem.alpha = 0.4f
                        activeViewHolder.cardBillingStatus.visibility = View.VISIBLE
                        activeViewHolder.layoutStatusAction.setBackgroundColor(
                            ContextCompat.getColor(
                                activeViewHolder.layoutStatusAction.context, R.color.red
                            )
                        )
                        activeViewHolder.imgStatusRight.show()
                        activeViewHolder.imgStatusLeft.hide()
                        activeViewHolder.txtActionStatus.text = activeViewHolder.txtActionStatus.context.getString(R.string.cod_please_update_your_account)
                        activeViewHolder.itemView.setOnClickListener { v: View? ->
                            listener.onAccountSelected(codItem.getcodAccount, codItem)
                        }
                    }

                    else -> {
                        // Hides the whole status bar rather than only the billing card, and a
                        // click reports the action "normal".
                        activeViewHolder.layoutAccountItem.alpha = 0.4f
                        activeViewHolder.layoutStatusAction.setVisibility(View.GONE)
                        activeViewHolder.imgStatusRight.hide()
                        activeViewHolder.imgStatusLeft.hide()
                        activeViewHolder.itemView.setOnClickListener { v: View? ->
                            listener.onActionSelected("normal", codItem.getcodAccount, codItem)
                        }
                    }
                }

            }

            // Inactive rows always get the orange verify prompt; the status 03 case below
            // overwrites it with re-registration text.
            VIEW_TYPE_INACTIVE -> {
                val inactiveViewHolder = InactiveAccountViewHolder(holder.itemView)
                inactiveViewHolder.txtAccountName.text = codItem.getaccountName
                inactiveViewHolder.txtAccountNo.text = codItem.getaccountNo
                // cod_plz_verify is a format string filled with getcodAccount.
                inactiveViewHolder.txtActionBridaNor.text =
                    inactiveViewHolder.txtActionBridaNor.context.getString(R.string.cod_plz_verify, codItem.getcodAccount)
                inactiveViewHolder.txtActionBridaNor.setTextColorRes(R.color.mentality_orange_fa8c16)
                inactiveViewHolder.txtBridaNor.text = "(${codItem.getcodAccount})"
                Glide.with(inactiveViewHolder.imgLogo.context)
                    .load(codItem.getlogo)
                    .into(inactiveViewHolder.imgLogo)
                // The colour string must follow the same parseColor rule as in the active branch.
                inactiveViewHolder.layoutBankColor.setBackgroundColor(
                    Color.parseColor(
                        codItem.getbankColorCode
                    )
                )
                // The else case is reached only when otpVerify and accountVerify are both false,
                // the status code is exactly 01 and the item is not rejected. Everything else
                // takes the first case, where only status 03 changes the status views and sets a
                // click action. For example, a rejected item with status 02 keeps only the common
                // fields and gets no click listener.
                when {
                    codItem.otpVerify || codItem.accountVerify ||
                            codItem.getStatusCode != "01" || codItem.rejected -> {
                        // Status 03 gets a grey detail area, a refresh icon on the left, the
                        // registered-cancel text, and action text switched to re-registration.
                        if (codItem.getStatusCode == "03") {
                            inactiveViewHolder.layoutCodDetail.setBackgroundColor(
                                ContextCompat.getColor(
                                    inactiveViewHolder.layoutCodDetail.context,
                                    R.color.grey_05
                                )
                            )
                            inactiveViewHolder.imgStatusRight.hide()
                            inactiveViewHolder.imgStatusLeft.show()
                            inactiveViewHolder.imgStatusLeft.setImageDrawable(
                                ContextCompat.getDrawable(
                                    inactiveViewHolder.imgStatusLeft.context, R.drawable.ic_refresh
                                )
                            )
                            inactiveViewHolder.txtStatus.text = inactiveViewHolder.txtStatus.context.getString(R.string.cod_registered_cancel)
                            inactiveViewHolder.itemView.setOnClickListener { v: View? ->
                                listener.onActionSelected(
                                    "normal",
                                    codItem.getcodAccount,
                                    codItem
                                )
                            }
                            inactiveViewHolder.txtActionBridaNor.text =
                                inactiveViewHolder.txtActionBridaNor.context.getString(R.string.cod_txt_re_registration, codItem.getcodAccount)
                            inactiveViewHolder.txtActionBridaNor.setTextColorRes(R.color.mentality_orange_fa8c16)
                        }
                    }

                    else -> {
                        // Gives a black detail area with the account-close icon and the
                        // cod_bank_canceld text, and a click reports the action "normal".
                        inactiveViewHolder.layoutCodDetail.setBackgroundColor(Color.BLACK)
                        inactiveViewHolder.imgStatusRight.hide()
                        inactiveViewHolder.imgStatusLeft.show()
                        inactiveViewHolder.imgStatusLeft.setImageDrawable(
                            ContextCompat.getDrawable(
                                inactiveViewHolder.imgStatusLeft.context, R.drawable.ic_account_close
                            )
                        )
                        inactiveViewHolder.txtStatus.text = inactiveViewHolder.txtStatus.context.getString(R.string.cod_bank_canceld)
                        inactiveViewHolder.itemView.setOnClickListener { v: View? ->
                            listener.onActionSelected(
                                "normal",
                                codItem.getcodAccount,
                                codItem
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * Replaces the list reference and rebinds every row. There is no per-item diff, so the whole
     * list redraws even when only one item changed.
     */
    fun updateCodList(codListUpdate: List<CodControllerItem>) {
        this.codList = codListUpdate
        notifyDataSetChanged()
    }

    /**
     * getItemViewType returns only the three codes handled here, so one branch always assigns
     * holder before it is returned.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)

        var holder: RecyclerView.ViewHolder? = null

        if (viewType == VIEW_TYPE_HEADER) {
            val view = inflater.inflate(R.layout.item_cod_header, parent, false)
            holder = HeaderViewHolder(view)
        } else if (viewType == VIEW_TYPE_ACTIVE) {
            val view = inflater.inflate(R.layout.item_cod_account, parent, false)
            holder = ActiveAccountViewHolder(view)
        } else if (viewType == VIEW_TYPE_INACTIVE) {
            val view = inflater.inflate(R.layout.item_cod_account_info, parent, false)
            holder = InactiveAccountViewHolder(view)
        }
        return holder!!
    }

    /**
     * onActionSelected carries an action tag ("Ready" or "normal") plus the account value.
     * onAccountSelected serves status 02 active rows with neither verify flag set, and
     * onItemSelected serves verified rows with an invalid billing address.
     */
    interface OnAccountActionListener {
        fun onActionSelected(action: String?, bridaNor: String?, item: CodControllerItem?)
        fun onAccountSelected(bridaNor: String?, codControllerItem: CodControllerItem?)
        fun onItemSelected(code: CodControllerItem?)
    }

    /**
     * Holds the text view of item_cod_header.
     */
    inner class HeaderViewHolder(v: View) : RecyclerView.ViewHolder(v) {
        val headerText: TextView = v.findViewById(R.id.txtHeader)
    }

    /**
     * Looks up views of item_cod_account_info, and onBindViewHolder builds one of these around
     * each inactive row's itemView. Each id must exist in that layout; otherwise findViewById
     * returns null and assigning it to the non-null property throws.
     */
    inner class InactiveAccountViewHolder(v: View) : RecyclerView.ViewHolder(v) {
        val imgLogo: ImageView = v.findViewById(R.id.imgBankLogo)
        val layoutBankColor: ConstraintLayout = v.findViewById(R.id.layoutBankColor)
        val txtBridaNor: TextView = v.findViewById(R.id.txtBridaNor)
        val txtAccountName: TextView = v.findViewById(R.id.txtAccountName)
        val txtAccountNo: TextView = v.findViewById(R.id.txtAccountNo)
        private val imgAction: AppCompatImageView = v.findViewById(R.id.imgAction)
        private val cardAction: CardView = v.findViewById(R.id.cardAction)
        val txtStatus: TextView = v.findViewById(R.id.txtStatus)
        val txtActionBridaNor: TextView = v.findViewById(R.id.txtActionBridaNor)
        private val layoutAction: LinearLayout = v.findViewById(R.id.layoutAction)
        val layoutCodDetail: LinearLayout = v.findViewById(R.id.layoutCodDetail)
        private val cardStatus: CardView = v.findViewById(R.id.cardStatus)
        val imgStatusLeft: ImageView = v.findViewById(R.id.imgStatusLeft)
        val imgStatusRight: ImageView = v.findViewById(R.id.imgStatusRight)
    }

    /**
     * Looks up views of item_cod_account, and onBindViewHolder rebuilds one around each active
     * row's itemView in the same way.
     */
    inner class ActiveAccountViewHolder(v: View) : RecyclerView.ViewHolder(v) {
        val imgLogo: ImageView = v.findViewById(R.id.imgBankLogo)
        val layoutBankColor: ConstraintLayout = v.findViewById(R.id.layoutBankColor)
        val txtBridaNor: TextView = v.findViewById(R.id.txtBridaNor)
        val txtAccountName: TextView = v.findViewById(R.id.txtAccountName)
        val txtAccountNo: TextView = v.findViewById(R.id.txtAccountNo)
        private val cardAccount: CardView = v.findViewById(R.id.cardAccount)
        private val imgAction: ImageView = v.findViewById(R.id.imgAction)
        val layoutAccountItem: ConstraintLayout = v.findViewById(R.id.layoutAccountItem)
        val cardBillingStatus: CardView = v.findViewById(R.id.cardBillingStatus)
        val txtActionStatus: TextView = v.findViewById(R.id.txtActionStatus)
        val layoutCodDetail: LinearLayout = v.findViewById(R.id.layoutCodDetail)
        val txtBridaNorMasked: TextView = v.findViewById(R.id.txtBridaNorMasked)
        val layoutStatusAction: LinearLayout = v.findViewById(R.id.layoutStatusAction)
        val imgStatusLeft: ImageView = v.findViewById(R.id.imgStatusLeft)

        val imgStatusRight: ImageView = v.findViewById(R.id.imgStatusRight)
    }
}
