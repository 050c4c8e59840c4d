// Stands in for AndroidX's Lifecycle.State.
package androidx.lifecycle

enum class l_2 { DESTROYED, INITIALIZED, CREATED, STARTED, RESUMED }
