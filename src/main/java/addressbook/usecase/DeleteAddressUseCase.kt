package addressbook.usecase

import repository.AddressBookRepository
import result.ApiResult
import common.Resource
import ml.a_2

class DeleteAddressUseCase(private val addressBookRepository: AddressBookRepository) {

    /**
     * mapID identifies the address entry to remove from the repository.
     */
    suspend fun execute(mapID: Int): a_2<ApiResult<Resource<Any?>>> =
        addressBookRepository.deleteAddressBook(mapID)
}
