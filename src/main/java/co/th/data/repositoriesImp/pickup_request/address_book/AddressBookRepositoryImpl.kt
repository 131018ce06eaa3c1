/*
 * Wraps the remote address-book calls in cold flows of ApiResult. Each method makes one suspend
 * call on the RemoteApi when its flow is collected, then re-emits that result. Requests go out
 * through the mapper extensions. List and query replies come back through toResponseModel, while
 * create, delete and edit pass their Resource<Any> through unchanged.
 */
package co.th.data.repositoriesImp.pickup_request.address_book

import app.addressbook.mapper.toCreateRequest
import app.addressbook.mapper.toRequest
import app.addressbook.mapper.toResponseModel
import app.addressbook.mapper.toUpdateRequest
import co.th.api.RemoteApi
import co.th.domain.entities.address_book.AddressBookFormRequestModel
import co.th.domain.entities.address_book.AddressBookFormUpdateRequestModel
import co.th.domain.entities.address_book.AddressBookRequestModel
import co.th.domain.entities.address_book.AddressBookResponseModel
import co.th.common.base_response.Resource
import app.result.ApiResult
import app.addressbook2.AddressBookRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class AddressBookRepositoryImpl(
    private val garlaNexRemote: RemoteApi
) : AddressBookRepository {

    /**
     * Nothing runs until collection, and each collect repeats the fetch. Loading is re-emitted as
     * the Loading object, Success has its data mapped, and Failure passes through as is. Any other
     * result emits nothing, so the flow completes empty.
     */
    override suspend fun getAddressBookList(): Flow<ApiResult<Resource<AddressBookResponseModel>>> = flow {
        val result = garlaNexRemote.fetchAddressBook()
        if (result is ApiResult.Loading) {
            emit(ApiResult.Loading)
        }
        if (result is ApiResult.Success) {
            // The !! requires Success data to be non-null; a null throws inside the flow and
            // reaches the collector as an exception rather than as a Failure.
            emit(ApiResult.Success(result.data!!.toResponseModel()))
        }
        if (result is ApiResult.Failure) {
            emit(result)
        }

    }

    override suspend fun updateAddressBook(model: AddressBookRequestModel): Flow<ApiResult<Resource<AddressBookResponseModel>>> = flow {
        // The request built by toRequest goes to searchAddressBook, and the reply is mapped the
        // same way as in getAddressBookList.
        val result = garlaNexRemote.searchAddressBook(model.toRequest())
        if (result is ApiResult.Loading) {
            emit(ApiResult.Loading)
        }
        if (result is ApiResult.Success) {
            emit(ApiResult.Success(result.data!!.toResponseModel()))
        }
        if (result is ApiResult.Failure) {
            emit(result)
        }

    }

    override suspend fun submitAddressBookForm(model: AddressBookFormRequestModel): Flow<ApiResult<Resource<Any>>> = flow {
        val result = garlaNexRemote.createAddressBook(model.toCreateRequest())
        if (result is ApiResult.Loading) {
            emit(ApiResult.Loading)
        }
        if (result is ApiResult.Success) {
            // The payload is emitted without mapping, so the collector receives the same
            // Resource<Any> the remote returned.
            emit(ApiResult.Success(result.data!!))
        }
        if (result is ApiResult.Failure) {
            emit(result)
        }
    }


    override suspend fun deleteAddressBook(id: Int): Flow<ApiResult<Resource<Any>>> = flow {
        val result = garlaNexRemote.deleteAddressById(id)
        if (result is ApiResult.Loading) {
            emit(ApiResult.Loading)
        }
        if (result is ApiResult.Success) {
            emit(ApiResult.Success(result.data!!))
        }
        if (result is ApiResult.Failure) {
            emit(result)
        }
    }

    override suspend fun getAddressBook(model: AddressBookRequestModel): Flow<ApiResult<Resource<AddressBookResponseModel>>> = flow {
        // The request goes to queryAddressBook through the same toRequest conversion, so both
        // lookups take one AddressBookRequestModel.
        val result = garlaNexRemote.queryAddressBook(model.toRequest())
        if (result is ApiResult.Loading) {
            emit(ApiResult.Loading)
        }
        if (result is ApiResult.Success) {
            emit(ApiResult.Success(result.data!!.toResponseModel()))
        }
        if (result is ApiResult.Failure) {
            emit(result)
        }
    }

    override suspend fun editAddressBook(id: Int, model: AddressBookFormUpdateRequestModel): Flow<ApiResult<Resource<Any>>> = flow {
        // The id is passed as its own argument beside the converted form.
        val result = garlaNexRemote.updateAddressBook(id,model.toUpdateRequest())
        if (result is ApiResult.Loading) {
            emit(ApiResult.Loading)
        }
        if (result is ApiResult.Success) {
            emit(ApiResult.Success(result.data!!))
        }
        if (result is ApiResult.Failure) {
            emit(result)
        }

    }

}
