package addressbook.usecase

import co.th.domain.entities.address_book.AddressBookRequestModel
import co.th.domain.entities.address_book.AddressBookResponseModel
import repository.AddressBookRepository
import result.ApiResult
import common.Resource
import ml.a_2

/**
 * Creates a new entry from requestModel and returns the resulting address book model.
 */
class AddAddressUseCase(private val addressBookRepository: AddressBookRepository) {

    suspend fun execute(requestModel: AddressBookRequestModel): a_2<ApiResult<Resource<AddressBookResponseModel>>> =
        addressBookRepository.updateAddressBook(requestModel)
}
