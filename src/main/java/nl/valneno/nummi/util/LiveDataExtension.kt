package nl.valneno.nummi.util

import android.os.Looper
import androidx.lifecycle.MutableLiveData

/**
 * Sets the value at once on the main thread, and posts it there from any other thread.
 */
fun <T> MutableLiveData<T>.setValueMainThread(value: T?) {
    // postValue is asynchronous, so observers on other threads see the value later.
    if (Looper.myLooper() == Looper.getMainLooper()) this.value = value else postValue(value)
}
