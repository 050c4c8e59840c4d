/*
 * Holds a user token, a domain server and an optional WebView URL.
 */
package com.example.changehost.internal.core.data

data class ServerUserData(
    val userToken: String,
    val domainServer: String,
    val webViewUrl: String? = null
)
