// Stands in for AndroidX's ActivityResultCallback.
package d

fun interface b_2 {
    fun a(result: a_2)
}
