// Replacement of the buffered LiveData library (liveData.buffer, not served by any registry), for core/ statistics
// (EventsManager, StatRequestManager, RequestSender): collects values and hands them to the observers as one list
// once [maxCount] are buffered or when dispatchAll is called. Used on the main thread.
package liveData.buffer

import androidx.lifecycle.LiveData

class BufferedLiveData<T>(private val maxCount: Int) : LiveData<List<T>>() {
    private val buffer = ArrayList<T>()

    fun setNewValue(value: T) {
        buffer.add(value)
        if (buffer.size >= maxCount) dispatchAll()
    }

    fun setValues(values: List<T>) {
        buffer.addAll(values)
        if (buffer.size >= maxCount) dispatchAll()
    }

    /** Hands every buffered value on at once; nothing when the buffer is empty. */
    fun dispatchAll() {
        if (buffer.isEmpty()) return
        val values = ArrayList(buffer)
        buffer.clear()
        value = values
    }
}
