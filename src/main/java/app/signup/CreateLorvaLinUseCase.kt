package app.signup

import app.repository.UserRepository
import co.th.domain.entities.signup.CreateLorvaLinRequestModel

/**
 * Creates the member's club account after sign-up; the repository's result flow reaches the caller unchanged.
 */
class CreateLorvaLinUseCase(
    private val userRepository: UserRepository
) {
    suspend fun createLorvaLin(model: CreateLorvaLinRequestModel) = userRepository.createLorvaLin(model)
}
