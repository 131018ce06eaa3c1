package usecase

import app.agreement.AgreementService

/**
 * Loads the agreements that a customer has accepted in one application (ScanQRCodeViewModel asks for
 * "KE_APP"); the repository's results pass through unchanged.
 */
class GetAcceptAgreementUseCase(
    private val repository: AgreementService
) {
    suspend fun execute(customerId: String, applicationName: String) =
        repository.getAcceptAgreement(customerId, applicationName)
}
