package consent

import co.th.domain.entities.consent.ConsentRequestModel
import co.th.domain.repository.ConsentRepository

/**
 * Loads the consent text that the member is asked to accept.
 */
class GetConsentUseCase(
    private val consentRepository: ConsentRepository
) {
    suspend fun getConsent(model: ConsentRequestModel) = consentRepository.getConsent(model)
}
