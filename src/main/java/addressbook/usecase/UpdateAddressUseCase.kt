package addressbook.usecase

import app.util.NumberUtils
import co.th.domain.entities.address_book.AddressBookFormUpdateRequestModel
import repository.AddressBookRepository
import result.ApiResult
import common.Resource
import ml.a_2

class UpdateAddressUseCase(private val addressBookRepository: AddressBookRepository) {

    /**
     * The id is converted with NumberUtils.toInt before the call, and the full model is still
     * passed along with it.
     */
    suspend fun execute(requestModel: AddressBookFormUpdateRequestModel): a_2<ApiResult<Resource<Any?>>> =
        addressBookRepository.editAddressBook(
            NumberUtils.toInt(requestModel.id),
            requestModel
        )
}
