package app.presentation

import kerry.express.th.mobile.tracking.R
import app.result.ApiResult
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.navigation.NavOptions
import livedata.SingleLiveEvent

/**
 * Shared loading, error and message streams for screens; one-shot values use SingleLiveEvent so a
 * redelivery is not shown twice.
 */
abstract class BaseViewModel : ViewModel() {
    private val mutableLoading = MutableLiveData<Boolean>()
    open val loading: LiveData<Boolean> = mutableLoading

    private val mutableNoInternet = SingleLiveEvent<String>()
    /**
     * Private with no public getter, so this stream is only set here and never observed from
     * outside.
     */
    private val noInternet: LiveData<String> = mutableNoInternet

    private val mutableError = SingleLiveEvent<ApiResult.Failure>()
    val error: LiveData<ApiResult.Failure> = mutableError

    private val mutableMessage = SingleLiveEvent<String>()
    val message: LiveData<String> = mutableMessage

    private val mutableToastError = SingleLiveEvent<String>()

    val toastError: LiveData<String> = mutableToastError

    /**
     * Built on first use only; the shown code never reads it.
     */
    /** Animations of a screen opened as a modal: it rises from the bottom. */
    val altNavOptions: NavOptions by lazy {
        buildAltNavOptions()
    }

    // Navigation animations used by default; subclasses may override
    open val navOptions: NavOptions by lazy {
        buildDefaultNavOptions()
    }

    private fun buildDefaultNavOptions(): NavOptions {
        val exitAnim = R.anim.slide_out_left
        val popExitAnim = R.anim.slide_out_right
        return NavOptions.Builder()
            .setEnterAnim(R.anim.slide_in_right)
            .setExitAnim(exitAnim)
            .setPopEnterAnim(R.anim.slide_in_left)
            .setPopExitAnim(popExitAnim)
            .build()
    }

    private fun buildAltNavOptions(): NavOptions {
        val exitAnim = R.anim.fade_out
        val popExitAnim = R.anim.slide_out_invoice
        return NavOptions.Builder()
            .setEnterAnim(R.anim.slide_in_up)
            .setExitAnim(exitAnim)
            .setPopEnterAnim(R.anim.fade_in)
            .setPopExitAnim(popExitAnim)
            .build()
    }

    /**
     * Clears loading before posting the error so a spinner never stays up behind the failure.
     */
    protected fun postError(message: ApiResult.Failure) {
        // postValue, as the view models call these setters from Dispatchers.IO too.
        mutableLoading.postValue(false)
        mutableError.postValue(message)
    }

    fun setLoading(isLoading: Boolean) {
        mutableLoading.postValue(isLoading)
    }

    /**
     * The empty default still emits an event; observers get an empty string, not nothing.
     */
    protected fun setNoInternet(message: String = "") {
        mutableNoInternet.postValue(message)
    }

    fun setToastError(message: String = "") {
        mutableToastError.postValue(message)
    }

    protected fun setMessage(message: String) {
        mutableMessage.postValue(message)
    }
}
