/*
 * Carries a success flag, a message and a list of strings, all non-null.
 */
package com.example.changehost.internal.core.data

data class BannedDomainResponse(
    val status: Boolean,
    val message: String,
    val data: List<String>,
)
