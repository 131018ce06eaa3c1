/*
 * Validates a booking sender's name and phone, publishing one error message per field and, only
 * when both pass, a sender model. Each validator posts either an error string or null to its own
 * LiveData, so observers can show or clear the message. submit runs both validators before posting
 * the model. A fixed two-entry document-type list, with the ID card entry flagged true, is built
 * once at construction.
 */
package features.booking_creation.presentation.sender.creation

import android.content.Context
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import co.th.domain.entities.booking_creation.sender.BookingCreationSenderModel
import livedata.MutableLiveData2
import app.presentation.BaseViewModel
import kerry.express.th.mobile.tracking.R
import app.ui.SelectBottomSheetModelUi
import app.util.isThaiPhoneNumber

class BookingCreationSenderViewModel(
    private val context: Context
) : BaseViewModel() {

    private val documentTypes = ObservableField<List<SelectBottomSheetModelUi>>()
    private val senderModelSource = MutableLiveData2<BookingCreationSenderModel>()
    val senderModel : LiveData<BookingCreationSenderModel> = senderModelSource
    private val nameErrorSource = MutableLiveData2<String>()
    val nameError: LiveData<String> = nameErrorSource
    private val phoneErrorSource = MutableLiveData2<String>()
    val phoneError: LiveData<String> = phoneErrorSource
    private val idTypeErrorSource = MutableLiveData2<String>()
    private val idTypeError: LiveData<String> = idTypeErrorSource


    companion object {}

    init {
        documentTypes.set(createDocumentTypes())
    }

    private fun createDocumentTypes() =
        arrayListOf(
            SelectBottomSheetModelUi(
                null,
                R.string.idCardLabel,
                "IDCARD",
                true
            ),
            SelectBottomSheetModelUi(
                null,
                R.string.passportLabel,
                "PASSPORT",
                false
            )
        )

    /**
     * An empty name posts the required-name error and fails. Any non-empty string passes and
     * clears the error with null, including one of only spaces.
     */
    private fun validateName(name: String): Boolean {
        if (name.isEmpty()) {
            nameErrorSource.postValue(context.getString(R.string.nameRequiredError))
            return false
        }
        nameErrorSource.postValue(null)
        return true
    }

    /**
     * The order of checks matters: an empty phone reports the required error rather than the
     * invalid-format error.
     */
    private fun validatePhone(phone: String): Boolean {
        return when {
            phone.isEmpty() -> {
                phoneErrorSource.postValue(context.getString(R.string.phoneRequiredError))
                false
            }
            phone.isThaiPhoneNumber().not() -> {
                phoneErrorSource.postValue(context.getString(R.string.phoneInvalidError))
                false
            }
            else -> {
                phoneErrorSource.postValue(null)
                true
            }
        }
    }

    fun submit(name: String, phone:String){
        // Building the list runs both validators before all() is called, so both fields get their
        // error updated on every submit even when the name fails; a short-circuiting && would
        // leave the phone message stale.
        listOf(
            validateName(name),
            validatePhone(phone),
        ).all{ it }.let{ active ->
            if (active) senderModelSource.postValue(BookingCreationSenderModel(name, phone))
        }
    }
}
