package livedata

import android.os.Looper
import androidx.lifecycle.MutableLiveData

/**
 * A MutableLiveData that takes a value set from any thread: the view models set it from their
 * IO coroutines. On the main thread the value is set at once; off it, it is posted to the main
 * thread.
 */
class MutableLiveData2<T> : MutableLiveData<T>() {
    override fun setValue(value: T?) {
        if (Looper.myLooper() == Looper.getMainLooper()) super.setValue(value) else postValue(value)
    }
}
