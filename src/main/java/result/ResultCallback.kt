package result

import android.app.Activity
import com.example.changehost.activity.AppActivity
import d.a_2
import d.b_2

/**
 * Hands the picked file's URI (none unless RESULT_OK) to the waiting file chooser callback.
 */
class ResultCallback(
    @JvmField val kind: Int,
    @JvmField val activity: AppActivity,
) : b_2 {

    override fun a(result: a_2) {
        val uri = result.b?.data
        activity.filePathCallback?.onReceiveValue(if (result.a == Activity.RESULT_OK && uri != null) arrayOf(uri) else null)
        activity.filePathCallback = null
    }
}
