/*
 * Records consent choices for the consent step in the shared AuthenticationViewModel and mirrors
 * the latest choice in consent. vmAuthentication must be assigned before updateFunctionConsent
 * runs, or the lateinit access throws.
 */
package kerry.express.th.mobile.tracking.presenter.feature_authentication.sign_consent

import androidx.lifecycle.LiveData
import app.presentation.BaseViewModel
import livedata.MutableLiveData2
import co.th.domain.entities.term_and_condition.UpdateTermAndConditionRequestModel
import kerry.express.th.mobile.tracking.presenter.feature_authentication.AuthenticationViewModel

class SignConsentState : BaseViewModel() {
    lateinit var vmAuthentication: AuthenticationViewModel

    private val mutableConsent = MutableLiveData2<Boolean>()
    val consent: LiveData<Boolean> = mutableConsent

    private fun setConsentValue(value: Boolean) {
        mutableConsent.value = value
    }

    fun updateFunctionConsent(value: Boolean, function: String) {
        // Appends to a copy and sets the copy back. A null list stays null, so the entry is lost
        // while consent still updates. Each call appends a new entry, even for a function already
        // listed.
        val list = vmAuthentication.termAndConditionFunctions.get()?.toMutableList()
        list?.add(UpdateTermAndConditionRequestModel.Function(function, value))
        vmAuthentication.termAndConditionFunctions.set(list)
        setConsentValue(value)
    }

    fun showLoading(value: Boolean) {
        super.setLoading(value)
    }
}
