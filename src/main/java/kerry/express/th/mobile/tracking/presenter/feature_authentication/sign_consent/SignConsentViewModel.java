/*
 * Records a consent choice for a named function by appending it to the term-and-condition function
 * list held in an authentication view model. The choice is then posted to observers of getConsent.
 * setVmAuthentication must be called before addConsentFunction, or the getter throws. showLoading
 * forwards the loading flag to the base class.
 */
package kerry.express.th.mobile.tracking.presenter.feature_authentication.sign_consent;

import androidx.lifecycle.LiveData;

import app.presentation.BaseViewModel;
import co.th.domain.entities.term_and_condition.UpdateTermAndConditionRequestModel;

import java.util.Collection;
import java.util.List;

import kerry.express.th.mobile.tracking.presenter.feature_authentication.AuthenticationViewModel;

import kotlin.collections.CollectionsKt;

import livedata.SingleLiveEvent;

import kotlin.jvm.internal.Intrinsics;

public final class SignConsentViewModel extends BaseViewModel {
    /**
     * Public, so it can also be assigned directly instead of through the setter.
     */
    public AuthenticationViewModel vmAuthentication;
    private final SingleLiveEvent<Boolean> consentLiveData;
    private final LiveData<Boolean> consent;

    public SignConsentViewModel() {
        consentLiveData = new SingleLiveEvent<>();
        // The same object as consentLiveData, exposed to callers only as read-only LiveData.
        consent = (LiveData) consentLiveData;
    }

    public final LiveData<Boolean> getConsent() {
        return consent;
    }

    private final void postConsent(boolean agreed) {
        consentLiveData.postValue(agreed);
    }

    public final AuthenticationViewModel getVmAuthentication() {
        AuthenticationViewModel authenticationViewModel = vmAuthentication;
        if (authenticationViewModel != null) {
            return authenticationViewModel;
        } else {
            // The Kotlin helper always throws, so the null return below is never reached.
            Intrinsics.throwUninitializedPropertyAccessException("vmAuthentication");
            return null;
        }
    }

    public final void setVmAuthentication(AuthenticationViewModel authenticationViewModel) {
        vmAuthentication = authenticationViewModel;
    }

    public final void addConsentFunction(boolean isConsent, String function) {
        // The current list is copied rather than changed in place. The copy is then written back
        // with set, so the holder receives a new value.
        List<UpdateTermAndConditionRequestModel.Function> functionList = (List) this.getVmAuthentication().getTermAndConditionFunctions().get();
        List<UpdateTermAndConditionRequestModel.Function> updatedList = functionList != null ? CollectionsKt.toMutableList((Collection) functionList) : null;
        // When no list is stored, the copy is null and null is written back. The consent event is
        // still posted.
        if (updatedList != null) {
            updatedList.add(new UpdateTermAndConditionRequestModel.Function(function, isConsent));
        }

        this.getVmAuthentication().getTermAndConditionFunctions().set(updatedList);
        // Runs after the list update; postValue reaches observers later, on the main thread.
        this.postConsent(isConsent);
    }

    public final void showLoading(boolean isLoading) {
        super.setLoading(isLoading);
    }
}
