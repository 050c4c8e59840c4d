/*
 * Describes one domain failure to report; only statusCode, device and country may be null, and
 * errorDatetime is a Long.
 */
package com.example.changehost.internal.core.data

data class BannedDomainDataRequest(
    val domain: String,
    val actionName: String,
    val reason: String,
    val statusCode: Int?,
    val errorDatetime: Long,
    val device: String?,
    val country: String?,
    val packageId: String
)
