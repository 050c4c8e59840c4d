/*
 * Server-side configuration; its text fields default to empty strings, but domains must be given.
 */
package com.example.changehost.internal.core.data

public data class ServerConfiguration(
    val ref: String = "",
    val image: String = "",
    val salt: String = "",
    val domains: List<String>,
    val promo: String = ""
)
