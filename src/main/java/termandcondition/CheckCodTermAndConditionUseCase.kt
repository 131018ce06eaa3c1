package termandcondition

import co.th.domain.entities.term_and_condition.CheckCodTermAndConditionRequestModel
import co.th.domain.repository.TermConditionRepository

/**
 * Checks whether the member has signed the COD terms and conditions.
 */
class CheckCodTermAndConditionUseCase(
    private val termConditionRepository: TermConditionRepository
) {
    suspend fun checkCodTermAndCondition(model: CheckCodTermAndConditionRequestModel) =
        termConditionRepository.checkCodTermAndCondition(model)
}
