/*
 * Groups a domain, a token and an Api value into one config.
 */
package com.example.changehost.internal.server

data class TrueServerConfig(
    val domain: String,
    val token: String,
    val apiServer: Api
)
