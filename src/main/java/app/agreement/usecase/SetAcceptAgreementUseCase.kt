/*
 * Provides a suspending invoke operator that forwards each request model to
 * AgreementService.setAcceptAgreement and returns its result.
 */
package app.agreement.usecase

import app.agreement.AgreementService
import co.th.domain.entities.agreement.SetAcceptAgreementRequestModel

class SetAcceptAgreementUseCase (private val repository: AgreementService){
    suspend operator fun invoke(model: SetAcceptAgreementRequestModel) = repository.setAcceptAgreement(model)
}
