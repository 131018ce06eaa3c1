package landador

import app.mvp.MvpView
import app.mvp.Presenter
import co.th.common.base_response.Resource
import co.th.data.models.remote.profile.MemberResponse
import co.th.domain.entities.term_and_condition.GetTermAndConditionResponseModel
import co.th.domain.entities.term_and_condition.UpdateTermAndConditionRequestModel

/**
 * The COD registration chain of LandaDorActivity (route cod_account_register): member info, then the COD terms,
 * then the acknowledgement of the accepted terms.
 */
interface LandaDorMvpPresenter : Presenter<LandaDorRegisterView> {
    fun loadMemberInfo()
    fun loadTermAndCondition()
    fun updateTermAndCondition(functions: List<UpdateTermAndConditionRequestModel.Function>)
}

/**
 * What LandaDorMvpPresenter reports back to LandaDorActivity.
 */
interface LandaDorRegisterView : MvpView {
    fun onMemberInfoLoaded(memberInfo: MemberResponse)
    fun onTermAndConditionLoaded(responseResource: Resource<GetTermAndConditionResponseModel?>)
    fun navigateToNextStep()
    fun showRequestError(msg: String)
}
