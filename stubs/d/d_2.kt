// Stands in for AndroidX's ActivityResultLauncher.
package d

class d_2(private val registry: h_2, private val key: String, private val contract: W.G_2, kind: Int) {
    fun a(input: Any?) = registry.launch(key, contract, input)
}
