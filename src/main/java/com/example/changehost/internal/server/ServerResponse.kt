/*
 * Response form with data as one string; smenUrl defaults to an empty string.
 */
package com.example.changehost.internal.server

import g3.b_2

data class ServerResponse(
    @b_2("status") val status: Boolean,
    @b_2("smen_url") val smenUrl: String? = "",
    @b_2("data") val data: String,
    @b_2("user_agent_postfix") val userAgentPostfix: String?
)
