/*
 * Turns raw response text into one ServerResponse, whichever of the two data forms the text holds.
 */
package com.example.changehost.internal.server

import f3.n_2

data class ServerResponseValidator(
    val responseJson: String
) {
    // Falls back to the list form of "data" when the plain string form can't be parsed.
    fun getValidServerResponse(): ServerResponse? {
        val serverConfig = runCatching { n_2().c(ServerResponse::class.java, responseJson) as ServerResponse }
        return if (serverConfig.isFailure) {
            // This second attempt is outside runCatching, so a failure here propagates to the
            // caller.
            val serverConfig =
                n_2().c(ServerResponseDataList::class.java, responseJson) as ServerResponseDataList
            // An empty list yields an empty data string; otherwise only the first entry is kept,
            // so [a, b] gives a.
            val data = if (serverConfig.data.isEmpty()) "" else serverConfig.data.first()
            ServerResponse(
                status = serverConfig.status,
                smenUrl = serverConfig.smenUrl,
                data = data,
                userAgentPostfix = serverConfig.userAgentPostfix
            )
        } else {
            serverConfig.getOrNull()
        }
    }
}
