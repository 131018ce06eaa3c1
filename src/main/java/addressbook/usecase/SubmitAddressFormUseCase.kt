/*
 * Sends a completed address form to the repository's submitAddressBookForm and returns that flow
 * with an Any? payload; the use case adds nothing of its own.
 */
package addressbook.usecase

import co.th.domain.entities.address_book.AddressBookFormRequestModel
import app.addressbook2.AddressBookRepository
import app.result.ApiResult
import co.th.common.base_response.Resource
import kotlinx.coroutines.flow.Flow

class SubmitAddressFormUseCase(private val addressBookRepository: AddressBookRepository) {
    suspend fun execute(formRequest: AddressBookFormRequestModel): Flow<ApiResult<Resource<Any?>>> {
        return addressBookRepository.submitAddressBookForm(formRequest)
    }
}
