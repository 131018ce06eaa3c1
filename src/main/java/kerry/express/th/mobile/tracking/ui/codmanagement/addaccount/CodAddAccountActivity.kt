/*
 * onCreate wires the two buttons, attaches the observers and then asks the view model to check the
 * terms. The terms dialog appears only when the server flags it, and dismissing it closes the
 * screen. Either button starts its flow for a result under one shared request code. A successful
 * result ends this screen, forwarding the data only to the codManagement caller.
 */
package kerry.express.th.mobile.tracking.ui.codmanagement.addaccount

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import app.binding3.ActivityCodAddAccountBinding
import app.result.ApiResult
import app.shared.presentation.common.dialog.ErrorDialog
import app.shared.presentation.specifically.term_and_condition.TermAndConditionDialog
import app.ui.util.toggleLoadingDialog
import co.th.common.base_response.Resource
import co.th.domain.entities.term_and_condition.GetTermAndConditionResponseModel
import dagger.hilt.android.AndroidEntryPoint
import kerry.express.th.mobile.tracking.R
import kerry.express.th.mobile.tracking.dialog.LoadingDialog
import kerry.express.th.mobile.tracking.ui.codmanagement.addaccount.corporate.profile.CodCorporateAccProfileActivity
import kerry.express.th.mobile.tracking.ui.codmanagement.addaccountwithbilling.personal.CodPersonalRegisterActivity

/**
 * Route cod_add_account: the member chooses a personal or a corporate COD account, after accepting
 * the COD identification consent when the server asks for it. "frompage" codManagement (from
 * BridaNorManagementActivity, for a result) hands the result of the chosen flow back.
 */
@AndroidEntryPoint
class CodAddAccountActivity : Hilt_CodAddAccountActivity<ActivityCodAddAccountBinding>(
    ActivityCodAddAccountBinding::inflate
) {

    /**
     * viewModels() scopes the view model to this activity, so its LiveData outlive configuration
     * changes.
     */
    private val viewModel: CodAddAccountViewModel by viewModels()
    /**
     * Created once on first use and reused by every loading toggle.
     */
    private val loadingDialog by lazy { LoadingDialog() }
    /**
     * Both account flows share this request code, and onActivityResult reacts to no other.
     */
    private val requestCodeAccount = 301

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.apply {
            title = getString(R.string.cod_add_account_title)
            setDisplayHomeAsUpEnabled(true)
        }
        binding.personalButton.setOnClickListener {
            openAccountFlow(Intent(this, CodPersonalRegisterActivity::class.java))
        }
        binding.corporateButton.setOnClickListener {
            openAccountFlow(Intent(this, CodCorporateAccProfileActivity::class.java))
        }
        // Observers are attached before checkTermAndCondition, so the check's loading state, error
        // and result land on live observers.
        observeViewModel()
        viewModel.checkTermAndCondition()
    }

    private fun observeViewModel() {
        viewModel.loading.observe(this) { loadingDialog.toggleLoadingDialog(supportFragmentManager, it) }
        viewModel.error.observe(this, ::showErrorDialog)
        viewModel.getTermAndConditionResult.observe(this, ::onTermsLoaded)
    }

    private fun onTermsLoaded(resource: Resource<GetTermAndConditionResponseModel>) {
        // A resource without data stops here, and the buttons stay usable with no consent shown.
        val model = resource.data ?: return
        // A needDisplay of null or false both skip the dialog; only true shows it.
        if (model.needDisplay != true) return
        TermAndConditionDialog.newInstance(model = model).apply {
            // The label this@CodAddAccountActivity is needed because inside apply the plain this
            // is the dialog.
            setFunctionsCallback { functions -> this@CodAddAccountActivity.viewModel.updateTermAndCondition(functions) }
            // Without the consent no account can be added.
            setDismissCallback { this@CodAddAccountActivity.finish() }
        }.show(supportFragmentManager, TermAndConditionDialog::class.java.simpleName)
    }

    private fun openAccountFlow(intent: Intent) {
        startActivityForResult(intent, requestCodeAccount)
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled flows, or results with any other request code, leave this screen open so the
        // member can choose again.
        if (requestCode == requestCodeAccount && resultCode == Activity.RESULT_OK) {
            // Only the codManagement caller gets the flow's data back. Any other caller just sees
            // the screen close, with the default canceled result.
            if (intent.getStringExtra("frompage") == "codManagement") {
                setResult(Activity.RESULT_OK, data)
            }
            finish()
        }
    }

    private fun showErrorDialog(failure: ApiResult.Failure) {
        ErrorDialog.create(failure).apply {
            // The retry button only dismisses the dialog; the terms check is not run again.
            setRetryAction { dismissAllowingStateLoss() }
        }.show(supportFragmentManager, ErrorDialog::class.java.name)
    }
}
