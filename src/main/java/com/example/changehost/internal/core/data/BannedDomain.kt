/*
 * Holds one banned-domain record whose fields may all be null, with time kept private and read
 * only as seconds; equality compares all five fields.
 */
package com.example.changehost.internal.core.data

data class BannedDomain(
    val domain: String?,
    val reason: String?,
    val code: Int?,
    private val time: Long?,
    val action: String?,
) {
    fun getTimeStamp(): Long { // seconds
        // Time is treated as milliseconds and a null time counts as 0; integer division drops the
        // remainder, so 1999 gives 1 and -1500 gives -1.
        return (time ?: 0) / 1000
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as BannedDomain

        if (domain != other.domain) return false
        if (reason != other.reason) return false
        if (code != other.code) return false
        if (time != other.time) return false
        if (action != other.action) return false

        return true
    }

    // code and time are hashed through their string forms
    override fun hashCode(): Int {
        var result = domain?.hashCode() ?: 0
        result = 31 * result + (reason?.hashCode() ?: 0)
        // A null code hashes like the string "0", so it matches code 0, while a null time adds 0.
        result = 31 * result + (code ?: 0).toString().hashCode()
        result = 31 * result + (time?.toString()?.hashCode() ?: 0)
        result = 31 * result + (action?.hashCode() ?: 0)
        return result
    }
}
