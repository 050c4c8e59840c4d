// Stands in for AndroidX's StartActivityForResult contract: intent in, d.a_2 out.
package W

import android.content.Intent

class G_2(@JvmField val kind: Int) {
    fun a(input: Any?): Intent = input as Intent

    fun b(resultCode: Int, data: Intent?) = d.a_2(resultCode, data)
}
