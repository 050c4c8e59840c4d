/*
 * Wraps the list of domains carried inside a ServerDomainsConfigResponse.
 */
package com.example.changehost.internal.core.data

class Data(
    val domains: List<String>
)
