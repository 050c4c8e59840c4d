/*
 * Response wrapping a single Data object that holds the domain list.
 */
package com.example.changehost.internal.core.data

class ServerDomainsConfigResponse(
    val data: Data
)
