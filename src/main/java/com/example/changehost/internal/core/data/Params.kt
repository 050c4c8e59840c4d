/*
 * Holds four optional URL and token settings; each b_2 annotation gives a snake_case name, three
 * also a camelCase alternate.
 */
package com.example.changehost.internal.core.data

import g3.b_2

data class Params(
    @b_2(value = "smen_url", alternate = ["smenUrl"])
    val smenUrl: String? = null,
    @b_2("ys_url") val ysUrl: String? = null,
    @b_2(value = "app_token", alternate = ["appToken"])
    val appToken: String? = null,
    @b_2(value = "user_agent_postfix", alternate = ["userAgentPostfix"])
    val userAgentPostfix: String? = null
)
