/*
 * Holds four optional string settings, each defaulting to null so any can be absent, each tagged
 * by b_2 with a snake_case key.
 */
package com.example.changehost.data

import g3.b_2

data class Params(
    @b_2("smen_url")
    val smenUrl: String? = null,
    @b_2("ys_url")
    val ysUrl: String? = null,
    @b_2("app_token")
    val appToken: String? = null,
    @b_2("user_agent_postfix")
    val userAgentPostfix: String? = null,
)
