/*
 * Pairs a config with a link; isValid returns this only if both are non-null.
 */
package com.example.changehost.internal.server

data class SyncResponse(
    val trueServerConfig: TrueServerConfig? = null,
    val link: String? = null
) {
    fun isValid(): SyncResponse? {
        return if (trueServerConfig?.token != null && link != null) this else null
    }
}
