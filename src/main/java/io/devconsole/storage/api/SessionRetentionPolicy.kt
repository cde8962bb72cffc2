/*
 * Retention bounds by session count, age and total bytes. Construction throws unless all three are
 * positive.
 */
package io.devconsole.storage.api

data class SessionRetentionPolicy(
    val maxSessions: Int,
    val maxAgeMs: Long,
    val maxBytes: Long,
) {
    init {
        require(maxSessions > 0) { "maxSessions must be positive" }
        require(maxAgeMs > 0) { "maxAgeMs must be positive" }
        require(maxBytes > 0) { "maxBytes must be positive" }
    }
}
