// Stands in for AndroidX's ActivityResult.
package d

class a_2(@JvmField val a: Int, @JvmField val b: android.content.Intent?)
