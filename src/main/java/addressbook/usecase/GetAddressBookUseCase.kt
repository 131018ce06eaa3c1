/*
 * Takes no input and returns the repository's getAddressBookList flow as is, yielding a response
 * model wrapped in Resource and ApiResult.
 */
package addressbook.usecase

import co.th.domain.entities.address_book.AddressBookResponseModel
import app.addressbook2.AddressBookRepository
import app.result.ApiResult
import co.th.common.base_response.Resource
import kotlinx.coroutines.flow.Flow

class GetAddressBookUseCase(private val addressBookRepository: AddressBookRepository) {

    suspend fun execute(): Flow<ApiResult<Resource<AddressBookResponseModel>>> =
        addressBookRepository.getAddressBookList()
}
