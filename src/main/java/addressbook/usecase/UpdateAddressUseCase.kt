/*
 * Edits an address by calling the repository's editAddressBook with the form's id converted
 * through NumberUtils.toInt, plus the full form request.
 */
package addressbook.usecase

import app.util.NumberUtils
import co.th.domain.entities.address_book.AddressBookFormUpdateRequestModel
import app.addressbook2.AddressBookRepository
import app.result.ApiResult
import co.th.common.base_response.Resource
import kotlinx.coroutines.flow.Flow

class UpdateAddressUseCase(private val addressBookRepository: AddressBookRepository) {

    /**
     * The id reaches the repository twice: once as an Int argument and once inside the request
     * model itself.
     */
    suspend fun execute(requestModel: AddressBookFormUpdateRequestModel): Flow<ApiResult<Resource<Any?>>> =
        addressBookRepository.editAddressBook(
            NumberUtils.toInt(requestModel.id),
            requestModel
        )
}
