/*
 * Forwards a map ID to the repository's deleteAddressBook and returns the resulting flow, whose
 * payload is typed Any?.
 */
package addressbook.usecase

import app.addressbook2.AddressBookRepository
import app.result.ApiResult
import co.th.common.base_response.Resource
import kotlinx.coroutines.flow.Flow

class DeleteAddressUseCase(private val addressBookRepository: AddressBookRepository) {

    suspend fun execute(mapID: Int): Flow<ApiResult<Resource<Any?>>> =
        addressBookRepository.deleteAddressBook(mapID)
}
