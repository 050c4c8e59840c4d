/*
 * Both methods end in request, which opens a connection and sends a body only for POST. It checks
 * the status before reading the response text, and the finally block disconnects even when that
 * check throws.
 */
package service

import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder

/**
 * GET with a query and POST of a JSON body; returns the body and throws on a failed status.
 */
class AppService {

    /**
     * Keys and values are form-encoded, so {"q":"a b"} gives url?q=a+b, while an empty map leaves
     * a trailing question mark.
     */
    fun get(url: String, query: Map<String, String>): String =
        request(url + "?" + query.entries.joinToString("&") { enc(it.key) + "=" + enc(it.value) }, null)

    fun post(url: String, json: String): String = request(url, json)

    private fun enc(value: String) = URLEncoder.encode(value, "UTF-8")

    private fun request(url: String, json: String?): String {
        val connection = URL(url).openConnection() as HttpURLConnection
        try {
            if (json != null) {
                connection.requestMethod = "POST"
                connection.doOutput = true
                connection.setRequestProperty("Content-Type", "application/json")
                connection.outputStream.use { it.write(json.toByteArray()) }
            }
            if (connection.responseCode !in 200..299) throw IOException("$url answered ${connection.responseCode}")
            return connection.inputStream.bufferedReader().use { it.readText() }
        } finally {
            connection.disconnect()
        }
    }
}
