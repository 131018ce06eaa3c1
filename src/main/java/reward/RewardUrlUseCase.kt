package reward

import co.th.domain.entities.user.RewardUrlRequestModel
import co.th.domain.repository.UserRepository

/**
 * Asks for the address of the member's reward page.
 */
class RewardUrlUseCase(
    private val userRepository: UserRepository
) {
    suspend operator fun invoke(data: RewardUrlRequestModel) = userRepository.getRewardUrl(data)
}
