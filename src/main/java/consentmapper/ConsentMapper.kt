/*
 * Converts the consent list call between its domain and wire shapes. toConsentRequest copies the
 * consent id and function into the outgoing request, and toConsentResponseModel copies the reply
 * into the domain model consent by consent and link by link, along with the result code,
 * description and the two consent flags.
 */
package consentmapper

import co.th.data.models.remote.consent.ConsentRequest
import co.th.data.models.remote.consent.ConsentResponse
import co.th.domain.entities.consent.ConsentRequestModel
import co.th.domain.entities.consent.ConsentResponseModel

// Field-by-field mapping of the consent list call.

fun toConsentRequest(model: ConsentRequestModel): ConsentRequest =
    ConsentRequest(consentId = model.consentId, function = model.function)

/**
 * Nulls are kept, not dropped. A null consents list maps to null, and a null entry maps to a null
 * entry at the same index, so three consents with the middle one null give three items with the
 * middle one null. Links are handled the same way.
 */
fun toConsentResponseModel(response: ConsentResponse): ConsentResponseModel =
    ConsentResponseModel(
        consents = response.consents?.map { consent ->
            consent?.let {
                ConsentResponseModel.Consent(
                    consentDescEN = it.consentDescEN,
                    consentDescTH = it.consentDescTH,
                    consentID = it.consentID,
                    consentNameEN = it.consentNameEN,
                    consentNameTH = it.consentNameTH,
                    consentSubjectEN = it.consentSubjectEN,
                    consentSubjectTH = it.consentSubjectTH,
                    link = it.link?.map { link ->
                        link?.let { l -> ConsentResponseModel.Consent.Link(l.subjectEn, l.subjectTh, l.urlEn, l.urlTh) }
                    }
                )
            }
        },
        resultcode = response.resultcode,
        resultdesc = response.resultdesc,
        isConsentOpen = response.isConsentOpen,
        isConsentRequire = response.isConsentRequire
    )
