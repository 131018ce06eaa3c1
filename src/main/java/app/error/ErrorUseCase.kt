package app.error

import co.th.domain.entities.error.ErrorRequestModel
import co.th.domain.repositories.AppRepository

/**
 * Reports an app error to the server; callers collect the flow only to make it run.
 */
class ErrorUseCase(
    private val appRepository: AppRepository
) {
    suspend fun execute(model: ErrorRequestModel) = appRepository.error(model)

    suspend fun sendError(model: ErrorRequestModel) = execute(model)
}
