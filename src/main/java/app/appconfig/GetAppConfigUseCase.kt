package app.appconfig

import co.th.domain.repositories.AppRepository

/**
 * Reads the app configuration through the app repository; the component builds it, no screen calls it yet.
 */
class GetAppConfigUseCase(
    private val appRepository: AppRepository
)
