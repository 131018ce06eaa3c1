package addresslookup

import address.AddressRepository
import co.th.domain.entities.auto_fill.AutoFillAddressRequestModel

/**
 * Splits a typed full address into its parts through the address service.
 */
class AutoFillUseCase(
    private val addressRepository: AddressRepository
) {
    suspend operator fun invoke(request: AutoFillAddressRequestModel) = addressRepository.autoFillAddress(request)

    suspend fun execute(request: AutoFillAddressRequestModel) = invoke(request)
}
