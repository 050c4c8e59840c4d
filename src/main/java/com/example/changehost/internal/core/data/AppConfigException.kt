/*
 * Wraps an optional cause, which may be null, in an exception with a fixed JSON-parse message.
 */
package com.example.changehost.internal.core.data

class AppConfigException(e: Throwable? = null) : Exception("parse JSON AppConfigSmen data class!!!", e)
