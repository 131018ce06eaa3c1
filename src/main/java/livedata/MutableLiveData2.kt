package livedata

import android.os.Looper
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

/**
 * A MutableLiveData that takes a value set from any thread: the view models set it from their
 * IO coroutines. On the main thread the value is set at once; off it, it is posted to the main
 * thread. Each value is an event, handed out once: the observers active when it is set each get it,
 * one set while none is active goes to the next observer, and an observer added after it was handed
 * out (a recreated view's) gets only the values set later.
 */
class MutableLiveData2<T> : MutableLiveData<T>() {
    private var version = 0
    private var handed = 0

    override fun setValue(value: T?) {
        if (Looper.myLooper() == Looper.getMainLooper()) { version++; super.setValue(value) } else postValue(value)
    }

    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) = super.observe(owner, Once(observer))

    override fun observeForever(observer: Observer<in T>) = super.observeForever(Once(observer))

    /** Hands [observer] the values not yet handed out when it was added; removeObserver finds it by [observer]. */
    private inner class Once(val observer: Observer<in T>) : Observer<T> {
        private val skip = handed

        override fun onChanged(value: T) {
            if (version != skip) { handed = version; observer.onChanged(value) }
        }

        override fun equals(other: Any?) = other === this || other === observer

        override fun hashCode() = observer.hashCode()
    }
}
