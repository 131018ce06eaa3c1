/*
 * Maps consent updates field by field, from domain form to wire form for requests and from wire
 * form to domain form for responses.
 */
package signup.mapping

import co.th.data.models.remote.register.UpdateConsentRequest
import co.th.data.models.remote.register.UpdateConsentResponse
import co.th.domain.entities.signup.UpdateConsentRequestModel
import co.th.domain.entities.signup.UpdateConsentResponseModel

fun UpdateConsentRequestModel.toUpdateConsentRequest(): UpdateConsentRequest
{
    // A null userConsent stays null rather than becoming an empty list. The arguments are
    // positional, so the UserConsent constructor must take agreement first and consentId second.
    return UpdateConsentRequest(
        userConsent = userConsent?.map { UpdateConsentRequest.UserConsent(it.agreement, it.consentId) }
    )
}

fun UpdateConsentResponse.toUpdateConsentResponseModel(): UpdateConsentResponseModel
{
    return UpdateConsentResponseModel(
        desc = this.desc,
        resultcode = this.resultcode,
        resultdesc = this.resultdesc,
        statusCode = this.statusCode,
        userConsentID = this.userConsentID
    )
}
