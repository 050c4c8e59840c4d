/*
 * Holds the app's configuration; every field is optional, defaulting to null, empty collections or
 * an empty Params.
 */
package com.example.changehost.internal.core.data

data class Configuration(
    val ref: String? = null,
    val image: String? = null,
    val downloadCode: String? = null,
    val domains: List<String> = emptyList(),
    val affData: Map<String, String> = emptyMap(),
    val uuid: String? = null,
    val link: String? = null,

    val params: Params = Params()
)
