/*
 * Exposes one suspend call that hands an address-book request straight to the repository's
 * updateAddressBook and returns its flow unchanged.
 */
package addressbook.usecase

import co.th.domain.entities.address_book.AddressBookRequestModel
import co.th.domain.entities.address_book.AddressBookResponseModel
import app.addressbook2.AddressBookRepository
import app.result.ApiResult
import co.th.common.base_response.Resource
import kotlinx.coroutines.flow.Flow

class AddAddressUseCase(private val addressBookRepository: AddressBookRepository) {

    /**
     * Adds no mapping or checks, so the result type matches the repository's.
     */
    suspend fun execute(requestModel: AddressBookRequestModel): Flow<ApiResult<Resource<AddressBookResponseModel>>> =
        addressBookRepository.updateAddressBook(requestModel)
}
