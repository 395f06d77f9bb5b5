package ralroren.sytaro.core.utils

import android.util.Log
import androidx.annotation.MainThread
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Using this class for a LiveData object that represents an event occurance.
 * A live data object of this class will be exposed to the ui and manipulated through the viewmodel for an event to occur
 * NOTE: Use a unique object of this class for one-time event handling. Sharing an object of this class among multiple events is not recommended
 */
class SingleLiveEvent<T>: MutableLiveData<T>() {

    companion object{
        private const val TAG = "SingleLiveEvent"
    }
    /**
     * Set by every setValue and cleared by the first delivery, so each value is handed out at most
     * once.
     */
    private val mPending = AtomicBoolean(false)

    @MainThread
    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {

        // Only logs. With several observers, just the first one notified receives each value.
        if(hasActiveObservers()){
            Log.w(TAG, "Observer registered before")
        }

        // Observe the internal MutableLiveData
        super.observe(owner, Observer<T> {
            // Re-observing, for example after a configuration change, finds the flag cleared and
            // skips the already consumed value.
            if(mPending.compareAndSet(true, false)){
                observer.onChanged(it)
            }
        })


    }
    @MainThread
    override fun setValue(value: T?) {
        mPending.set(true)
        super.setValue(value)
    }

    /**
     * Used for cases where T is Void, to make calls cleaner.
     */
    @MainThread
    fun call() {
        // A null value still counts as an event and is delivered.
        value = null
    }

}
