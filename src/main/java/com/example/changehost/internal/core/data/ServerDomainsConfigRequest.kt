/*
 * Request body listing BannedDomain entries, with no defaults or checks.
 */
package com.example.changehost.internal.core.data

class ServerDomainsConfigRequest(
    val domains: List<BannedDomain>
)
