/*
 * Holds the same fields as the activity's configuration, plus a deserializer factory. getAdapter's
 * deserializer reads the JSON element into this class and rethrows any Exception as
 * AppConfigException; DataTest checks that exception's message and cause.
 */
package com.example.changehost.internal.core.data

import android.content.Context
import com.google.gson.JsonDeserializer
import f3.n_2

data class AppConfiguration(
    val token: String? = null,
    val logic: String? = null,
    val domains: List<String> = emptyList(),
    val link: String? = null,
    val params: Params = Params(),
) {
    companion object {
        /** Reads a configuration; any failure is wrapped in AppConfigException. */
        fun getAdapter(context: Context) = JsonDeserializer { json, _, _ ->
            try {
                n_2().c(AppConfiguration::class.java, json.toString()) as AppConfiguration
            } catch (e: Exception) {
                throw AppConfigException(e)
            }
        }
    }
}
