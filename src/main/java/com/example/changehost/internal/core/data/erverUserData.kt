package com.example.changehost.internal.core.data

 data class erverUserData(
    val userToken: String,
    val domainServer: String,
    val webViewUrl: String? = null
)
