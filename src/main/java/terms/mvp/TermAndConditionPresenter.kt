/*
 * Terms-and-conditions presenter contract: takes function terms with an isLatest flag, plus a
 * separate data-updated call.
 */
package terms.mvp

import app.mvp.Presenter
import co.th.domain.entities.term_and_condition.UpdateTermAndConditionRequestModel

interface TermAndConditionPresenter : Presenter<TermAndConditionView> {
    fun showTermAndConditions(functionTerms: List<UpdateTermAndConditionRequestModel.Function>,isLatest:Boolean)

    fun showDataUpdated()
}
