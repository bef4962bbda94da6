/*
 * MutableLiveData that lets one setValue and one postValue through, with a separate gate for each,
 * so up to two values can be emitted.
 */
package component.selvobex.extensions.livedata

import androidx.annotation.MainThread
import androidx.lifecycle.MutableLiveData
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Accepts only the first setValue and the first postValue; later ones are ignored.
 */
class OnceLiveData<T> : MutableLiveData<T>() {

    private val valueUpdatable = AtomicBoolean(true)
    private val postable = AtomicBoolean(true)

    companion object

    public override fun postValue(value: T) {
        // compareAndSet flips the flag atomically, so only one of several concurrent posts gets
        // through.
        if (postable.compareAndSet(true, false)) {
            super.postValue(value)
        }
    }

    @MainThread
    override fun setValue(t: T) {
        if (valueUpdatable.compareAndSet(true, false)) {
            super.setValue(t)
        }
    }

}
