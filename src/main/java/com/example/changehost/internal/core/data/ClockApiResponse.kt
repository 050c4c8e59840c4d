/*
 * Wraps the current date and time as a single unparsed string.
 */
package com.example.changehost.internal.core.data

data class ClockApiResponse(
    val currentDateTime: String,
)
