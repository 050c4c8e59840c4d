package log

import android.util.Log

object Logger {
    /** Logs under the caller's class name. */
    fun log(any: Any, message: String) {
        Log.d(any.javaClass.simpleName, message)
    }
}
