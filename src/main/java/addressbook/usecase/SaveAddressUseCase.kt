package addressbook.usecase

import co.th.domain.entities.address_book.AddressBookRequestModel
import co.th.domain.entities.address_book.AddressBookResponseModel
import repository.AddressBookRepository
import result.ApiResult
import common.Resource
import ml.a_2

/**
 * Uses the same request model as AddAddressUseCase but goes through saveAddress, a separate
 * repository call.
 */
class SaveAddressUseCase(private val addressBookRepository: AddressBookRepository) {

    suspend fun execute(requestModel: AddressBookRequestModel): a_2<ApiResult<Resource<AddressBookResponseModel>>> =
        addressBookRepository.getAddressBook(requestModel)
}
