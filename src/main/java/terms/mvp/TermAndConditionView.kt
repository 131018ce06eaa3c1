/*
 * Terms view: receives fetched terms as a nullable Resource, shows errors, toggles progress and is
 * told of updates.
 */
package terms.mvp

import co.th.common.base_response.Resource
import app.mvp.MvpView
import co.th.domain.entities.term_and_condition.GetTermAndConditionResponseModel

interface TermAndConditionView : MvpView {
    fun showError(errorMsg: String)

    fun showTermAndCondition(res: Resource<GetTermAndConditionResponseModel>?)

    fun showProgress()

    fun hideProgress()

    fun onTermsUpdated()
}
