/*
 * Shows bank accounts as a pinned default-account panel above a sectioned list, and sends each
 * account action to another screen. Loading starts in onCreate and on pull-to-refresh.
 * showAccounts splits the returned accounts between the panel and the adapter's header and item
 * list. Taps on a list row, the panel or its status row open a bottom sheet or the billing editor,
 * each launched with startActivityForResult under its own request code. onActivityResult either
 * chains a billing edit into a summary screen or, on RESULT_OK, reloads the accounts. A
 * no-internet dialog created at construction is shown from onResume and dismissed, with a reload,
 * once a connection is back.
 */
package kerry.express.th.mobile.tracking.ui.codmanagement.info

import app.analytics.AnalyticsEvent
import unnamed.AnalyticsTracker
import unnamed.AnalyticsTracker.logEvent
import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import co.th.domain.entities.profile.orNonLogin
import app.pelletra.BridaNorAdapter
import app.cod.management.BridaNorManagementPresenter
import app.cod.management.BridaNorManagementPresenterImpl
import app.cod.management.BridaNorManagementView
import com.bumptech.glide.Glide
import com.google.android.material.bottomsheet.BottomSheetDialog
import kerry.express.th.mobile.tracking.databinding.ActivityCodAccountManagementBinding
import app.binding3.SixRowBinding
import kerry.express.th.mobile.tracking.R
import kerry.express.th.mobile.tracking.api.pojo.billing.billinglist.Billing
import kerry.express.th.mobile.tracking.api.pojo.billing.editbilling.EditBillingRequest
import kerry.express.th.mobile.tracking.api.pojo.codmanagement.BridaNorBillingItem
import kerry.express.th.mobile.tracking.api.pojo.codmanagement.BridaNorHeader
import kerry.express.th.mobile.tracking.api.pojo.codmanagement.CodControllerItem
import kerry.express.th.mobile.tracking.api.pojo.codmanagement.accountlist.AccountItem
import kerry.express.th.mobile.tracking.ui.authen.otp.OtpActivity
import kerry.express.th.mobile.tracking.ui.base.mvp.BaseMvpCodActivity
import kerry.express.th.mobile.tracking.ui.codmanagement.addaccount.CodAddAccountActivity
import kerry.express.th.mobile.tracking.ui.codmanagement.billing.billingsummary.BillingWithCodSummaryActivity
import kerry.express.th.mobile.tracking.ui.codmanagement.billing.editbilling.EditBillingInfoActivity
import kerry.express.th.mobile.tracking.ui.codmanagement.billing.editbilling.EditZalneVioActivity
import kerry.express.th.mobile.tracking.ui.codmanagement.register.LandaDorActivity
import kerry.express.th.mobile.tracking.ui.newmain.dialog.NoInternetConnectionDialog
import kerry.express.th.mobile.tracking.utils.AndroidConfig
import app.profile2.LoginPrefs
import app.util.RecyclerViewUtils
import app.util.TaxIdFormatter
import app.util.hideView
import app.util.showView

/**
 * Serves as the presenter's view, the click listener for the action button and the panel row, the
 * adapter's action listener and the no-internet dialog's retry listener, so all of these callbacks
 * land on this one instance.
 */
class BridaNorManagementActivity : BaseMvpCodActivity<ActivityCodAccountManagementBinding, BridaNorManagementView, BridaNorManagementPresenter>(ActivityCodAccountManagementBinding::inflate), BridaNorManagementView, View.OnClickListener,
    BridaNorAdapter.OnAccountActionListener, NoInternetConnectionDialog.OnRetryListener {
    /**
     * Created empty in setupViews, and showAccounts replaces its whole list through updateCodList.
     * It stays null until setupViews runs, and until then the safe call in showAccounts drops the
     * update.
     */
    private var accountAdapter: BridaNorAdapter? = null
    /**
     * Only onActivityResult matches these request codes. The values are distinct, so each result
     * maps to exactly one branch there.
     */
    private val REQUEST_CODE_SELECT_ACCOUNT = 1
    private val REQUEST_CODE_VERIFY_DEFAULT = 2
    private val REQUEST_CODE_VERIFY_DELETE = 3
    /**
     * Copy of the first default account, cached by showAccounts for the panel row click in
     * onClick. It is null until a load returns a default account, and it keeps its old value when
     * a later load has none.
     */
    private var defaultAccountItem: CodControllerItem? = null
    /**
     * Member number of the cached default account. It is passed as the sheet's bridaNor when the
     * panel row is tapped, and it is empty until a default account loads.
     */
    private var defaultMemberNo: String = ""

    /**
     * Used both for the billing editor opened from the sheet's fourth row and for the summary
     * screen chained from an edit result. RESULT_OK from either one reloads the list.
     */
    private val REQUEST_EDIT_BILLING_INFO_FOR_VERIFY = 555
    /**
     * Launch code for the editor opened from the third row and from openEditBilling. Its OK result
     * is turned into the summary launch in onActivityResult rather than a reload.
     */
    private val REQUEST_EDIT_BILLING_INFO_FOR_EDIT = 557
    /**
     * Add-account flow started by the action button; an OK result reloads the list.
     */
    private val requestCodeAddAccount = 666
    /**
     * Created with the activity and returned by createPresenter, so the direct calls in this class
     * and whatever calls createPresenter share one object.
     */
    private val presenter : BridaNorManagementPresenter = BridaNorManagementPresenterImpl()

    private var noInternetDialog: NoInternetConnectionDialog? = null

    /**
     * Runs during construction, before onCreate, so the dialog exists by the first onResume. The
     * activity registers itself as the retry listener.
     */
    init{
        noInternetDialog = NoInternetConnectionDialog.create()
        noInternetDialog?.setRetryListener(this)
    }

    /**
     * This must run before the first load in onCreate, because it installs the adapter that
     * showAccounts fills. Pull-to-refresh reloads without showLoading and relies on the swipe
     * spinner, which showAccounts and showError turn off.
     */
    private fun setupViews() {
        setSupportActionBar(binding.toolbar)
        RecyclerViewUtils.setup(binding.recyclerView)
        binding.actionButton.setOnClickListener(this)
        binding.includedPanel.firstRow.setOnClickListener(this)
        accountAdapter = BridaNorAdapter(arrayListOf(), this)
        binding.recyclerView.adapter = accountAdapter
        binding.refreshLayout.setOnRefreshListener {
            presenter.loadAccounts()
        }
    }
    /**
     * Builds and shows a new bottom sheet on each call. statusCode picks which of the second and
     * third rows appear, the item's own flags decide the fourth row, and the first row is never
     * hidden here. Each row dismisses the sheet before starting its screen. onActionSelected
     * passes the adapter's type, onAccountSelected passes "verify", and the panel row passes
     * "normal".
     */
    private fun showAccountOptionsSheet(statusCode: String, bridaNor: String, codItem: CodControllerItem?) {

        val bottomSheetView = SixRowBinding.inflate(LayoutInflater.from(this), null, false)

        val bottomSheetDialog = BottomSheetDialog(this).apply {
            setContentView(bottomSheetView.root)
        }

        // Cache all view references
        val thirdRow = bottomSheetView.thirdRow
        val secondRow = bottomSheetView.secondRow
        val firstRow = bottomSheetView.firstRow
        val fourthRow = bottomSheetView.fourthRow

        // Single click listener for all views
        val clickListener = View.OnClickListener { view ->
            when (view) {
                thirdRow -> {
                    bottomSheetDialog.dismiss()

                    // A null or empty billing name falls back to the member name; a non-empty
                    // billing name is kept.
                    val bridaNorName = if (!codItem?.getBillingName.isNullOrEmpty()) codItem?.getBillingName else codItem?.getMemberName
                    // Example: memberType "P" with a tax ID that TaxIdFormatter.isValid rejects
                    // gives "CCPT". "C" gives "TXID" without checking the ID, and a null item or
                    // any other type gives "". The inner call can use codItem directly because the
                    // == "P" check already proves it non-null.
                    val type = if (codItem?.getMemberType == "P") {
                        if (TaxIdFormatter.isValid(codItem.getTaxID)) {
                            "NIDN"
                        } else "CCPT"
                    } else if (codItem?.getMemberType == "C") {
                        "TXID"
                    } else ""
                    // This is the member's own tax ID, not the stored billing tax ID that the
                    // fourth row sends.
                    val codTaxID = codItem?.getTaxID

                    val intent = Intent(this@BridaNorManagementActivity, EditZalneVioActivity::class.java).apply {
                        putExtra("EditBillingCod", Billing(
                            name = bridaNorName,
                            email = codItem?.getBillingEmail,
                            phoneNo = codItem?.getBillingPhoneNo,
                            address = codItem?.getBillingAddress,
                            zipCode = codItem?.getBillingZipcode,
                            branchCode = codItem?.getBillingBranchCode,
                            taxType = type,
                            taxID = codTaxID
                        ))
                        // Bank fields fall back to "", but isOTPVerify passes through unchanged
                        // and is null when codItem is null.
                        putExtra("BridaNorBillingItem", BridaNorBillingItem(
                            bankAccountName = codItem?.getaccountName ?: "",
                            bankAccountNo = codItem?.getaccountNo ?: "",
                            bankCode = codItem?.getcodAccount ?: "",
                            bankColorCode = codItem?.getbankColorCode ?: "",
                            bankLogo = codItem?.getlogo ?: "",
                            isOTPVerify = codItem?.otpVerify
                        ))
                    }
                    // The OK result of this launch is handled under
                    // REQUEST_EDIT_BILLING_INFO_FOR_EDIT and forwarded to the summary screen.
                    startActivityForResult(intent, REQUEST_EDIT_BILLING_INFO_FOR_EDIT)
                    overridePendingTransition(2130772012, 2130772013)
                }
                // Set-as-default path. The OTP screen gets the stored mobile number, or "" when
                // there is none, under "codDefault", and the chosen account under "bridaNor". An
                // OK result reloads the list.
                secondRow -> {
                    bottomSheetDialog.dismiss()
                    val intent = Intent(this@BridaNorManagementActivity, OtpActivity::class.java).apply {
                        putExtra("codDefault", LoginPrefs(this@BridaNorManagementActivity).getMemberInfo()?.mobileNo ?: "")
                        putExtra("bridaNor", bridaNor)
                    }
                    startActivityForResult(intent, REQUEST_CODE_VERIFY_DEFAULT)
                }
                // Delete path: nothing starts until the user confirms. The positive button opens
                // the same OTP screen but with the "codDelete" key, so the key name is all that
                // separates the two OTP launches. The negative button only closes the dialog.
                firstRow -> {
                    bottomSheetDialog.dismiss()
                    AlertDialog.Builder(this@BridaNorManagementActivity).apply {
                        setMessage(getString(2132020367))
                        setPositiveButton(2132020391) { _, _ ->
                            val intent = Intent(this@BridaNorManagementActivity, OtpActivity::class.java).apply {
                                putExtra("codDelete", LoginPrefs(this@BridaNorManagementActivity).getMemberInfo()?.mobileNo ?: "")
                                putExtra("bridaNor", bridaNor)
                            }
                            startActivityForResult(intent, REQUEST_CODE_VERIFY_DELETE)
                        }
                        setNegativeButton(2132017798) { _, _ ->
                        }
                    }.show()
                }
                // Billing verification path. Unlike the third row, the Billing extra carries the
                // stored billing name, tax type and tax ID unchanged. The derived tax type and the
                // member name and ID go into CodInfo as registration data. isValidBillingAddress
                // defaults to false for a null item.
                fourthRow -> {
                    bottomSheetDialog.dismiss()
                    val type = if (codItem?.getMemberType == "P") {
                        if (TaxIdFormatter.isValid(codItem.getTaxID)) {
                            "NIDN"
                        } else "CCPT"
                    } else if (codItem?.getMemberType == "C") {
                        "TXID"
                    } else ""
                    val intent = Intent(this@BridaNorManagementActivity, EditBillingInfoActivity::class.java).apply {
                        putExtra("CodInfo", BridaNorBillingItem(
                            bankAccountName = codItem?.getaccountName ?: "",
                            bankAccountNo = codItem?.getaccountNo ?: "",
                            bankCode = codItem?.getcodAccount ?: "",
                            isValidBillingAddress = codItem?.validBillingAddress ?: false,
                            registerCodTaxType = type,
                            registerCodName = codItem?.getMemberName ?: "",
                            registerCodTaxID = codItem?.getTaxID ?: ""
                        ))
                        putExtra("BILLING", Billing(
                            name = codItem?.getBillingName,
                            email = codItem?.getBillingEmail,
                            phoneNo = codItem?.getBillingPhoneNo,
                            address = codItem?.getBillingAddress,
                            zipCode = codItem?.getBillingZipcode,
                            branchCode = codItem?.getBillingBranchCode,
                            taxType = codItem?.getBillingTaxType,
                            taxID = codItem?.getBillingTaxID
                        ))
                    }
                    // Launched under the verify code, so an OK result reloads the list directly.
                    startActivityForResult(intent, REQUEST_EDIT_BILLING_INFO_FOR_VERIFY)
                }
            }
        }
       
        // Set click listeners
        thirdRow.setOnClickListener(clickListener)
        secondRow.setOnClickListener(clickListener)
        firstRow.setOnClickListener(clickListener)
        fourthRow.setOnClickListener(clickListener)

        // Configure visibility based on status
        when {
            // The fourth row appears only when all four checks pass: OTP verified, account
            // verified, status "99" and rejected equal to false. Any other combination hides it.
            codItem?.otpVerify == true &&
                    codItem.accountVerify &&
                    codItem.getStatusCode == "99" &&
                    codItem.rejected == false -> fourthRow.showView()
            else -> fourthRow.hideView()
        }

        // Example: "normal" leaves only the first row plus the fourth when it qualifies. "verify"
        // adds the third row. Any other value, including "" from a null adapter type, adds the
        // second row instead.
        when (statusCode) {
            "normal" -> {
                secondRow.hideView()
                thirdRow.hideView()
            }
            "verify" -> {
                secondRow.hideView()
                thirdRow.showView()
            }
            else -> {
                secondRow.showView()
                thirdRow.hideView()
            }
        }

        bottomSheetDialog.show()
    }

    /**
     * Both card helpers open the editor for the first element, so the list must be non-empty.
     * showAccounts binds them only after checking that.
     */
    private fun onVerifyCardClick(activity: BridaNorManagementActivity, accounts: List<CodControllerItem>) {
        activity.openEditBilling(accounts[0])
    }

    /**
     * Acts the same as onVerifyCardClick; the panel's not-OTP-verified state is bound to this one.
     */
    private fun onUnverifiedCardClick(activity: BridaNorManagementActivity, accounts: List<CodControllerItem>) {
        activity.openEditBilling(accounts[0])
    }

    /**
     * Adapter callback. A null type becomes "", which selects the sheet's fallback branch and
     * shows the second row.
     */
    override fun onActionSelected(type: String?, bridaNor: String?, codItem: CodControllerItem?) {
        showAccountOptionsSheet(type ?: "", bridaNor ?: "", codItem)
    }

    /**
     * Always opens the sheet in "verify" mode, which shows the editor row and hides the
     * set-default row.
     */
    override fun onAccountSelected(bridaNor: String?, bridaNorInfo: CodControllerItem?) {
        showAccountOptionsSheet("verify", bridaNor ?: "", bridaNorInfo)
    }

    /**
     * This builds the same extras as the sheet's third row, but passes account fields without
     * empty-string defaults because bridaNorInfo is non-null here.
     */
    override fun onItemSelected(code: CodControllerItem?) {
        // A null item is ignored. Otherwise this goes straight to the editor without showing a
        // sheet.
        code?.let { openEditBilling(it) }
    }

    /**
     * Opens the editor for a non-null item under the edit code, so onActivityResult continues to
     * the summary screen. Example: a billing name of "" with member type "C" sends the member
     * name, tax type "TXID" and the member's tax ID.
     */
    fun openEditBilling(bridaNorInfo: CodControllerItem) {
        val bridaNorName = if (!bridaNorInfo.getBillingName.isNullOrEmpty()) bridaNorInfo.getBillingName else bridaNorInfo.getMemberName
        val type = if (bridaNorInfo.getMemberType == "P") {
            if (TaxIdFormatter.isValid(bridaNorInfo.getTaxID)) "NIDN" else "CCPT"
        } else if (bridaNorInfo.getMemberType == "C") {
            "TXID"
        } else ""
        val codTaxID = bridaNorInfo.getTaxID
        val intent = Intent(this, EditZalneVioActivity::class.java).apply {
            putExtra("EditBillingCod", Billing(
                name = bridaNorName,
                email = bridaNorInfo.getBillingEmail,
                phoneNo = bridaNorInfo.getBillingPhoneNo,
                address = bridaNorInfo.getBillingAddress,
                zipCode = bridaNorInfo.getBillingZipcode,
                branchCode = bridaNorInfo.getBillingBranchCode,
                taxType = type,
                taxID = codTaxID
            ))
            putExtra("BridaNorBillingItem", BridaNorBillingItem(
                bankAccountName = bridaNorInfo.getaccountName,
                bankAccountNo = bridaNorInfo.getaccountNo,
                bankCode = bridaNorInfo.getcodAccount,
                bankColorCode = bridaNorInfo.getbankColorCode,
                bankLogo = bridaNorInfo.getlogo,
                isOTPVerify = bridaNorInfo.otpVerify
            ))
        }
        startActivityForResult(intent, REQUEST_EDIT_BILLING_INFO_FOR_EDIT)
        overridePendingTransition(2130772012, 2130772013)
    }

    /**
     * Clears both progress indicators before the toast, so a failed load leaves no spinner
     * running.
     */
    override fun showError(msg: String){
        binding.refreshLayout.isRefreshing = false
        hideLoading()
        Toast.makeText(this, msg, Toast.LENGTH_LONG).show()
    }

    /**
     * Does nothing while the connection is still down, so the dialog stays up. Once online, it
     * dismisses with state loss allowed, which avoids the exception a plain dismiss throws after
     * onSaveInstanceState, and then starts a full reload.
     */
    override fun dismissNoInternetDialog() {
        if(AndroidConfig.checkInternetConnection(this)) {
            noInternetDialog?.dismissAllowingStateLoss()
            showLoading()
            presenter.loadAccounts()
        }
    }
    /**
     * No separate options view is shown; this only reloads the list.
     */
    override fun showOptions() {
        reloadAccounts()
    }

    /**
     * Reloads without calling showLoading. Callers that want the loading view call showLoading
     * first, as onActivityResult does.
     */
    fun reloadAccounts(){
        presenter.loadAccounts()
    }

    /**
     * Splits accounts into three groups. Verified means non-default with status "99" or "02", with
     * valid-billing accounts first and invalid-billing ones after. Unverified means not
     * OTP-verified with status "01" or "03". The first default account fills the panel. Accounts
     * with other status codes, and OTP-verified ones with "01" or "03", appear in neither list.
     */
    @SuppressLint("Range")
    override fun showAccounts(accounts: List<AccountItem>?){
        binding.refreshLayout.isRefreshing = false
        hideLoading()
        val items: MutableList<CodControllerItem> = ArrayList<CodControllerItem>()
        // Only the first default account is used; any others are ignored.
        val defaultAccount = accounts?.filter { it.isDefaultAccount }
        val verifiedAccounts: ArrayList<AccountItem> = accounts?.filter { !it.isDefaultAccount && it.isValidBillingAddress && ( it.statusCode == "99" || it.statusCode == "02") }?.toCollection(
            ArrayList()
        ) as ArrayList<AccountItem>
        // Appended after the valid-billing group, so within the verified section accounts with
        // valid billing addresses come first.
        accounts?.filter { !it.isDefaultAccount && !it.isValidBillingAddress && ( it.statusCode == "99" || it.statusCode == "02")}?.let {
            verifiedAccounts.addAll(
                it
            )
        }
        val unverifiedAccounts = accounts?.filter { !it.isOTPVerify && (it.statusCode == "01" || it.statusCode == "03")}?.toCollection(
            ArrayList()
        )
        // The panel appears only when a default account exists.
        if(defaultAccount?.isNotEmpty() == true){
            binding.lyBankDefault.showView()
            defaultMemberNo = defaultAccount[0].memberNo
            binding.includedPanel.memberNoText.text = defaultAccount[0].memberNo
            binding.includedPanel.bankAccountNameText.text = defaultAccount[0].bankAccountName
            binding.includedPanel.bankAccountNoText.text = defaultAccount[0].bankAccountNo
            Glide
                .with(this)
                .load(defaultAccount[0].bankLogo)
                .into(binding.includedPanel.bankLogo)
            // Color.parseColor throws IllegalArgumentException when bankColorCode is not a #RRGGBB
            // or #AARRGGBB string or a known color name.
            binding.includedPanel.bankColorBar.setBackgroundColor(Color.parseColor(
                defaultAccount[0].bankColorCode))
            // A separate copy kept for the panel click. onClick reads it; the adapter never does.
            defaultAccountItem = AccountItem(
                defaultAccount[0].bankAccountName,
                defaultAccount[0].bankCode,
                defaultAccount[0].bankBranch,
                defaultAccount[0].isDefaultAccount,
                defaultAccount[0].bankAccountNo,
                defaultAccount[0].bankName,
                defaultAccount[0].bankLogo,
                defaultAccount[0].memberNo,
                defaultAccount[0].bankColorCode,
                defaultAccount[0].isRejected,
                defaultAccount[0].isAccountVerify,
                defaultAccount[0].isOTPVerify,
                defaultAccount[0].memberID,
                defaultAccount[0].statusCode,
                defaultAccount[0].isValidBillingAddress,
                defaultAccount[0].billingName,
                defaultAccount[0].billingEmail,
                defaultAccount[0].billingPhoneNo,
                defaultAccount[0].billingAddress,
                defaultAccount[0].billingZipcode,
                defaultAccount[0].billingBranchCode,
                defaultAccount[0].billingTaxType,
                defaultAccount[0].billingTaxID,
                defaultAccount[0].memberType,
                defaultAccount[0].memberName,
                defaultAccount[0].taxID
            )
            // Three panel states. A valid billing address shows the panel at full opacity with the
            // status row gone. Otherwise the panel is dimmed and the status row shows one of two
            // messages, chosen by OTP verification, and tapping it opens the editor for the
            // default account.
            if(defaultAccount[0].validBillingAddress ){
                binding.includedPanel.thirdRow.alpha = 1f
                binding.includedPanel.secondRow.visibility = View.GONE
                binding.imageView.alpha = 1f

            }
            else if(!defaultAccount[0].isOTPVerify ){
                binding.includedPanel.thirdRow.alpha = .4f
                binding.imageView.alpha = .7f
                binding.includedPanel.secondRow.visibility = View.VISIBLE
                binding.includedPanel.statusBar.setBackgroundColor(ContextCompat.getColor(binding.includedPanel.statusBar.context, 2131100076))
                binding.includedPanel.imgStatusUpdateBillingRight.showView()
                binding.includedPanel.imgStatusUpdateBillingLeft.hideView()
                binding.includedPanel.codDetail.hideView()
                binding.includedPanel.statusText.text = binding.includedPanel.statusText.context.getString(2132020389)
                binding.includedPanel.memberNoDetail.text = defaultAccount[0].memberNo
                // Bound again on each load, so the tap always uses the current defaultAccount
                // list.
                binding.includedPanel.secondRow.setOnClickListener {
                    onUnverifiedCardClick(this, defaultAccount)
                }

            }else{
                binding.includedPanel.thirdRow.alpha = .4f
                binding.imageView.alpha = .7f
                binding.includedPanel.secondRow.visibility = View.VISIBLE
                binding.includedPanel.statusBar.setBackgroundColor(ContextCompat.getColor(binding.includedPanel.statusBar.context, 2131100076))
                binding.includedPanel.imgStatusUpdateBillingRight.showView()
                binding.includedPanel.imgStatusUpdateBillingLeft.hideView()
                binding.includedPanel.codDetail.hideView()
                binding.includedPanel.statusText.text = binding.includedPanel.statusText.context.getString(2132020388)
                binding.includedPanel.memberNoDetail.text = defaultAccount[0].memberNo
                binding.includedPanel.secondRow.setOnClickListener {
                    onVerifyCardClick(this, defaultAccount)
                }
            }
        }
        else {
            binding.lyBankDefault.hideView()
        }
        // The adapter gets fresh copies of the accounts
        if(verifiedAccounts.isNotEmpty()){
            // Example: accounts A (default, "99"), B (valid billing, "02"), C (invalid billing,
            // "99") and D (not OTP-verified, "01") put A in the panel and give items [header, B,
            // C, header, D].
            items.add(BridaNorHeader(getString(2132020378)))
            for (item in verifiedAccounts) {
                items.add(AccountItem(
                    item.bankAccountName,
                    item.bankCode,
                    item.bankBranch,
                    item.isDefaultAccount,
                    item.bankAccountNo,
                    item.bankName,
                    item.bankLogo,
                    item.memberNo,
                    item.bankColorCode,
                    item.isRejected,
                    item.isAccountVerify,
                    item.isOTPVerify,
                    item.memberID,
                    item.statusCode,
                    item.isValidBillingAddress,
                    item.billingName,
                    item.billingEmail,
                    item.billingPhoneNo,
                    item.billingAddress,
                    item.billingZipcode,
                    item.billingBranchCode,
                    item.billingTaxType,
                    item.billingTaxID,
                    item.memberType,
                    item.memberName,
                    item.taxID
                ))
            }
        }
        // A section header is added only when its group is non-empty, so an empty group shows no
        // header.
        if(unverifiedAccounts?.isNotEmpty() == true){
            items.add(BridaNorHeader(getString(2132020390)))
            for (item in unverifiedAccounts) {
                items.add(AccountItem(
                    item.bankAccountName,
                    item.bankCode,
                    item.bankBranch,
                    item.isDefaultAccount,
                    item.bankAccountNo,
                    item.bankName,
                    item.bankLogo,
                    item.memberNo,
                    item.bankColorCode,
                    item.isRejected,
                    item.isAccountVerify,
                    item.isOTPVerify,
                    item.memberID,
                    item.statusCode,
                    item.isValidBillingAddress,
                    item.billingName,
                    item.billingEmail,
                    item.billingPhoneNo,
                    item.billingAddress,
                    item.billingZipcode,
                    item.billingBranchCode,
                    item.billingTaxType,
                    item.billingTaxID,
                    item.memberType,
                    item.memberName,
                    item.taxID
                ))
            }
        }
        // Replaces the adapter's whole list with this build. With no qualifying accounts, the
        // adapter receives an empty list.
        accountAdapter?.updateCodList(items)
    }

    /**
     * The request code picks the branch, and each branch acts only on RESULT_OK. A cancelled
     * screen leaves this one as it is.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Reads the chosen account, defaulting to "", and asks the presenter for its options while
        // the loading view is shown.
        if (requestCode == REQUEST_CODE_SELECT_ACCOUNT) {
            if (resultCode == RESULT_OK) {
                val bridaNor = data?.getStringExtra("bridaNor") ?: ""
                showLoading()
                presenter.loadOptions(bridaNor)

            }
        }
        else if(requestCode == REQUEST_CODE_VERIFY_DELETE){
            if (resultCode == RESULT_OK) {
                showLoading()
                reloadAccounts()
            }
        }
        else if(requestCode == REQUEST_CODE_VERIFY_DEFAULT){
            if (resultCode == RESULT_OK) {
                showLoading()
                reloadAccounts()
            }
        }
        else if(requestCode == REQUEST_EDIT_BILLING_INFO_FOR_VERIFY){
            if (resultCode == RESULT_OK) {
                showLoading()
                presenter.loadAccounts()
            }
        }
        else if (requestCode == REQUEST_EDIT_BILLING_INFO_FOR_EDIT) {
            if (resultCode == RESULT_OK) {
                // Both extras come from the edit screen. A missing BridaNorBillingItem throws at
                // the !! below.
                val billingInfo: EditBillingRequest? =
                    data?.getParcelableExtra("EditBillingInfoRequest")
                val bridaNorInfo: BridaNorBillingItem? =
                    data?.getParcelableExtra("BridaNorBillingItem")
                // withVerify is true only when isOTPVerify is exactly false; a null flag gives
                // false.
                val withVerify = bridaNorInfo?.isOTPVerify == false
                val arraySelectAccountsList = arrayListOf<BridaNorBillingItem>()
                arraySelectAccountsList.add(bridaNorInfo!!)
                // The edit request is copied field by field into a new Billing. If the request is
                // missing, every field stays null and nothing fails.
                val billing = Billing()
                billing.address = billingInfo?.address
                billing.branchCode = billingInfo?.branchCode
                billing.email = billingInfo?.email
                billing.name = billingInfo?.name
                billing.phoneNo = billingInfo?.phoneNo
                billing.taxType = billingInfo?.taxType
                billing.zipCode = billingInfo?.zipCode
                billing.taxID = billingInfo?.taxID
                val intent = Intent(this, BillingWithCodSummaryActivity::class.java).apply {
                    putExtra("BILLING", billing)
                    putExtra("WithVerify", withVerify)
                    putParcelableArrayListExtra("SelectBridaNorList", arraySelectAccountsList)
                }
                // Reuses the verify code, so the summary's OK result reloads the list. The full
                // chain is: third row, then editor, then summary, then reload.
                startActivityForResult(intent, REQUEST_EDIT_BILLING_INFO_FOR_VERIFY)
                overridePendingTransition(2130772012, 2130772013)
            }
        }else if (requestCode == requestCodeAddAccount) {
            if (resultCode == RESULT_OK) {
                showLoading()
                presenter.loadAccounts()
            }
        }
    }

    /**
     * Only the action button and the panel's first row are registered with this listener.
     */
    override fun onClick(view: View?) {
        when (view?.id) {
            // Add-account flow; an OK result reloads the list through requestCodeAddAccount.
            R.id.actionButton -> {
                intent = Intent(this, CodAddAccountActivity::class.java)
                intent.putExtra("frompage","codManagement")
                startActivityForResult(intent, requestCodeAddAccount)
                overridePendingTransition(2130772017, 2130772018)
            }
            // Does nothing before a default account has loaded, or when its billing address is not
            // valid. Otherwise it opens the sheet in "normal" mode for the default account.
            R.id.firstRow -> {
                    defaultAccountItem?.let {
                        if (it.validBillingAddress == true) showAccountOptionsSheet("normal",
                            defaultMemberNo, defaultAccountItem)
                    }
            }
        }
    }
    /**
     * Order matters: views and adapter first, then the analytics event, then the first load. The
     * event carries the stored tier in lower case, passed through orNonLogin, and is logged only
     * when AnalyticsTracker.of returns an event.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupViews()
        AnalyticsTracker.of(AnalyticsEvent.BridaNorEvent.BridaNorListEvent(LoginPrefs(this).lorvaLinInfo?.tier?.lowercase().orNonLogin()).toEvent())?.let {
            it.logEvent(this)
        }
        showLoading()
        presenter.loadAccounts()

    }
    /**
     * Returns the field instance rather than creating a new presenter.
     */
    override fun createPresenter() = presenter
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(2131689478, menu)
        return true
    }

    /**
     * Home finishes the screen. The add item starts the register screen and finishes this one, so
     * no result comes back here and the list is not reloaded from it. Other items go to the
     * superclass.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val handled = when (item.itemId) {
            android.R.id.home -> finish().let { true }
            R.id.menu_add -> {
                val intent = Intent(this, LandaDorActivity::class.java)
                intent.putExtra("frompage","codmanagement")
                startActivity(intent)
                finish()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
        return handled
    }

    /**
     * Checks connectivity on every resume. The isAdded check keeps the dialog from being shown
     * twice, and any exception from showing it is logged rather than rethrown.
     */
    override fun onResume() {
        super.onResume()
        if(!AndroidConfig.checkInternetConnection(this)) {
            try {
                if(!noInternetDialog?.isAdded!!){
                    noInternetDialog?.show(supportFragmentManager, "retryinternetdialog")
                }
            } catch (ex: Exception) {
                ex.printStackTrace()
                Log.e("errornointernet", Unit.toString())
            }
        }
    }
}
