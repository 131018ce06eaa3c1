package addressbook.usecase

import co.th.domain.entities.address_book.AddressBookResponseModel
import repository.AddressBookRepository
import result.ApiResult
import common.Resource
import ml.a_2

/**
 * Loads the saved address book with no arguments; the repository decides which account it belongs
 * to.
 */
class GetAddressBookUseCase(private val addressBookRepository: AddressBookRepository) {

    suspend fun execute(): a_2<ApiResult<Resource<AddressBookResponseModel>>> =
        addressBookRepository.getAddressBookList()
}
