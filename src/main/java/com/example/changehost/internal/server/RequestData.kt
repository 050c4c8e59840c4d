/*
 * Holds one domain's outcome: a parsed response, or error text and code.
 */
package com.example.changehost.internal.server

data class RequestData(
    val domain: String,
    val response: ServerResponse? = null,
    val errorText: String? = null,
    val code: Int? = null,
    val isError: Boolean = false
)
