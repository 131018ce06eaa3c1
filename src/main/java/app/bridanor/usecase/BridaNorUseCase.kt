package app.bridanor.usecase

import repository.BridaNorRepository

/**
 * COD accounts through the COD account repository; the component builds it, no screen calls it yet.
 */
class BridaNorUseCase(
    private val bridaNorRepository: BridaNorRepository
)
