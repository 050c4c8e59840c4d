// Stands in for AndroidX's ComponentActivity: lifecycle, view-model store and result registry.
package b

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.l_2
import androidx.lifecycle.t_2
import java.util.concurrent.atomic.AtomicInteger

open class i_2 : Activity() {
    @JvmField
    val l = t_2()

    @JvmField
    val r = AtomicInteger()

    @JvmField
    val s = d.h_2(this)

    /**
     * This map is not kept when the activity is recreated, unlike ComponentActivity's
     * ViewModelStore.
     */
    private val store = HashMap<String, Any>()

    fun d(): HashMap<String, Any> = store

    fun a(): Bundle = intent?.extras ?: Bundle()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        l.b(l_2.CREATED)
    }

    override fun onStart() {
        super.onStart()
        l.b(l_2.STARTED)
    }

    override fun onResume() {
        super.onResume()
        l.b(l_2.RESUMED)
    }

    /**
     * Pause and stop never move the state down here, unlike ComponentActivity.
     */
    override fun onDestroy() {
        super.onDestroy()
        l.b(l_2.DESTROYED)
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        s.a(requestCode, resultCode, data)
    }
}
