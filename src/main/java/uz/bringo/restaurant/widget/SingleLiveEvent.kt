/*
 * LiveData that delivers each set value at most once: setValue raises a pending flag, and each
 * wrapping observer clears it atomically, so only the first observer to run receives the value.
 */
package uz.bringo.restaurant.widget

import android.os.Handler
import android.os.Looper
import androidx.annotation.MainThread
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import java.util.concurrent.atomic.AtomicBoolean

class SingleLiveEvent<T> : MutableLiveData<T>() {
    private val mPending = AtomicBoolean(false)
    private val handler = Handler(Looper.getMainLooper())
    @MainThread
    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        super.observe(owner, Observer<T> {
            if (mPending.compareAndSet(true, false)) {
                observer.onChanged(it)
            }
        })
    }

    @MainThread
    override fun setValue(value: T?) {
        mPending.set(true)
        super.setValue(value)
    }

    fun call() {
        value = null
    }

    /**
     * The value is posted on the main looper after the delay, and postValue then reaches setValue,
     * so the pending flag is still raised.
     */
    fun postDelayed(t: T, timeOut: Long = 1000){
        handler.postDelayed({postValue(t)}, timeOut)
    }
}
