package addressbook.usecase

import app.addressbook2.AddressBookRepository
import app.result.ApiResult
import co.th.common.base_response.Resource
import kotlinx.coroutines.flow.Flow as a_2

class DeleteAddressUseCase(private val addressBookRepository: AddressBookRepository) {

    /**
     * mapID identifies the address entry to remove from the repository.
     */
    suspend fun execute(mapID: Int): a_2<ApiResult<Resource<Any?>>> =
        addressBookRepository.deleteAddressBook(mapID)
}
