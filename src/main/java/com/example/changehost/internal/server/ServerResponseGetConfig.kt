/*
 * Config response with three required strings: smenUrl, userAgentPostfix and appToken.
 */
package com.example.changehost.internal.server

import g3.b_2

data class ServerResponseGetConfig(
    @b_2("smen_url") val smenUrl: String,
    @b_2("user_agent_postfix") val userAgentPostfix: String,
    @b_2("app_token") val appToken: String
)
