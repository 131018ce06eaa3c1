/*
 * Declares the address book operations: listing, fetching, submitting, deleting, updating and
 * editing entries. Each is a suspend call returning a Flow of ApiResult-wrapped Resource values
 * for callers to collect.
 */
package app.addressbook2

import kotlinx.coroutines.flow.Flow
import app.result.ApiResult
import co.th.common.base_response.Resource
import co.th.domain.entities.address_book.AddressBookFormRequestModel
import co.th.domain.entities.address_book.AddressBookFormUpdateRequestModel
import co.th.domain.entities.address_book.AddressBookRequestModel
import co.th.domain.entities.address_book.AddressBookResponseModel

interface AddressBookRepository {
    suspend fun getAddressBookList(): Flow<ApiResult<Resource<AddressBookResponseModel>>>

    suspend fun getAddressBook(
        request: AddressBookRequestModel
    ): Flow<ApiResult<Resource<AddressBookResponseModel>>>

    /**
     * Submit, delete and edit return an untyped Resource<Any?> body, while list, get and update
     * return AddressBookResponseModel.
     */
    suspend fun submitAddressBookForm(
        request: AddressBookFormRequestModel
    ): Flow<ApiResult<Resource<Any?>>>

    suspend fun deleteAddressBook(
        id: Int
    ): Flow<ApiResult<Resource<Any?>>>

    suspend fun updateAddressBook(
        request: AddressBookRequestModel
    ): Flow<ApiResult<Resource<AddressBookResponseModel>>>

    suspend fun editAddressBook(
        id: Int,
        request: AddressBookFormUpdateRequestModel
    ): Flow<ApiResult<Resource<Any?>>>
}
