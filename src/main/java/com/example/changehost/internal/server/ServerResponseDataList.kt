/*
 * Mirrors ServerResponse except data is a string list, which ServerResponseValidator reduces to
 * its first element.
 */
package com.example.changehost.internal.server

import g3.b_2

data class ServerResponseDataList(
    @b_2("status") val status: Boolean,
    @b_2("smen_url") val smenUrl: String? = "",
    @b_2("data") val data: List<String>,
    @b_2("user_agent_postfix") val userAgentPostfix: String?
)
