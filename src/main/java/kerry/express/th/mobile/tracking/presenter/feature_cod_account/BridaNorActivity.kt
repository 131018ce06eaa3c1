/*
 * Opens one of two screens of the COD account flow, chosen by the "dataBridaNor" intent extra.
 * initViews reads the extras and matches that value against the BridaNor enum. It then sets the
 * COD account navigation graph with either the consent fragment or the terms-and-conditions
 * fragment as its start destination, each with its own arguments.
 */
package kerry.express.th.mobile.tracking.presenter.feature_cod_account

import android.os.Bundle
import androidx.activity.viewModels
import androidx.annotation.IdRes
import androidx.annotation.NavigationRes
import androidx.navigation.fragment.NavHostFragment
import kerry.express.th.mobile.tracking.presenter.feature_cod_account.BridaNorViewModel
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.FragmentContainerBinding
import kerry.express.th.mobile.tracking.R
import kerry.express.th.mobile.tracking.commons.bundle.CodConsentBundle
import kerry.express.th.mobile.tracking.commons.bundle.CodTermAndConditionBundle
import kerry.express.th.mobile.tracking.presenter.feature_cod_account.consent_cod.ConsentCodFragmentArgs
import kerry.express.th.mobile.tracking.presenter.feature_cod_account.term_and_condition_cod.TermAndConditionCodFragmentArgs

@AndroidEntryPoint
class BridaNorActivity : Hilt_BridaNorActivity<FragmentContainerBinding, BridaNorViewModel>(
    R.layout.new_activity_cod_account
) {

    private val viewModel by viewModels<BridaNorViewModel>()

    /**
     * Sets graphId on the NavHostFragment under navHostFragmentId, with startDestination replacing
     * the graph's own start before setGraph so the first navigation lands there. The bundle
     * becomes that destination's arguments.
     */
    private fun showNavGraph(
        @IdRes navHostFragmentId: Int,
        @NavigationRes graphId: Int,
        @IdRes startDestination: Int,
        bundle: Bundle?
    ) {
        val navHostFragment =
            supportFragmentManager.findFragmentById(navHostFragmentId) as NavHostFragment
        val navigationHost = navHostFragment.navController
        val inflatedGraph = navigationHost.navInflater.inflate(graphId)
        inflatedGraph.setStartDestination(startDestination)
        navigationHost.setGraph(inflatedGraph, bundle)
    }

    override fun initViews(savedInstanceState: Bundle?) {
        val bridaNor = intent.getStringExtra("dataBridaNor")
        // Both flags default to false when the sender leaves them out, and only the
        // terms-and-conditions branch uses them.
        val isVerifiedEmail = intent.getBooleanExtra("dataCodVerifyEmail",false)
        val isHaveAccount = intent.getBooleanExtra("dataCodHaveAccount",false)
        // Read as the name of a CodConsent constant; only the consent branch uses it.
        val dataConsent = intent.getStringExtra("dataConsent")
        // An unknown or missing "dataBridaNor" matches no branch, so no graph is set and the
        // host shows nothing.
        when (bridaNor) {
            BridaNor.CONSENT.value -> {
                // valueOf throws IllegalArgumentException unless dataConsent exactly names a
                // CodConsent constant, so a missing or misspelled extra ends in an exception
                // instead of a screen.
                showNavGraph(
                    R.id.nav_host_fragment_content_main,
                    R.navigation.nav_graph_cod_account,
                    R.id.consentCodFragment,
                    ConsentCodFragmentArgs(CodConsentBundle(CodConsentBundle.CodConsent.valueOf(dataConsent ?:""))).toBundle()
                )
            }
            BridaNor.TERM_CONDITION.value -> {
                // Builds the terms-and-conditions arguments from the email-verified flag and the
                // has-account flag, in that order.
                showNavGraph(
                    R.id.nav_host_fragment_content_main,
                    R.navigation.nav_graph_cod_account,
                    R.id.codTermAndConditionFragment,
                    TermAndConditionCodFragmentArgs(CodTermAndConditionBundle(isVerifiedEmail,isHaveAccount)).toBundle()
                )
            }
        }


    }

    override fun initListeners() {
    }

    override fun initData() {
    }

    override fun observeData() {
    }

    companion object {

    /**
     * The values are matched against the "dataBridaNor" intent extra, so they must equal the
     * strings senders put there.
     */
    enum class BridaNor(val value: String) {
        CONSENT("CONSENT"),
        TERM_CONDITION("TERM_CONDITION")
    }

    }
}
