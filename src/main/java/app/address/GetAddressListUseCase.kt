package app.address

import address.AddressRepository

/**
 * Loads the address list (provinces, districts and postcodes) used to pick and search a location.
 */
class GetAddressListUseCase(
    private val addressRepository: AddressRepository
) {
    suspend operator fun invoke() = addressRepository.getAddresses()

    suspend fun execute() = invoke()
}
