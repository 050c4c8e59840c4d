/*
 * Groups five required strings describing one error, so callers must supply every field, including
 * configuration as text.
 */
package com.example.changehost.errorhandler

data class AppError(
    val date: String,
    val appToken: String,
    val version: String,
    val stackTrace: String,
    val appConfiguration: String,
)
