/*
 * Bundles application and customer tokens with a list of per-domain failure entries sent together.
 */
package com.example.changehost.internal.core.data

data class BannedDomainRequest(
    val applicationToken: String,
    val customerToken: String,
    val data: List<BannedDomainDataRequest>,
)
