/*
 * Passes the request model to the repository's getAddressBook and returns that flow without
 * changes, typed the same as the add call's result.
 */
package addressbook.usecase

import co.th.domain.entities.address_book.AddressBookRequestModel
import co.th.domain.entities.address_book.AddressBookResponseModel
import app.addressbook2.AddressBookRepository
import app.result.ApiResult
import co.th.common.base_response.Resource
import kotlinx.coroutines.flow.Flow

class SaveAddressUseCase(private val addressBookRepository: AddressBookRepository) {

    /**
     * Collecting the flow is left to the caller.
     */
    suspend fun execute(requestModel: AddressBookRequestModel): Flow<ApiResult<Resource<AddressBookResponseModel>>> =
        addressBookRepository.getAddressBook(requestModel)
}
