/*
 * Configuration that MainViewModel loads from app_config.json and EntryPoint reads to set up its
 * WebView.
 */
package com.example.changehost.data

data class AppConfiguration(
    val token: String? = null,
    val logic: String? = null,
    val domains: List<String> = emptyList(),
    val link: String? = null,
    val params: Params = Params(),
)
