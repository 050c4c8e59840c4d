// Stands in for Play services' availability check: always available (0).
package U1

class e {
    fun b(context: android.content.Context, version: Int) = 0

    companion object {
        @JvmField
        val d = e()
    }
}
