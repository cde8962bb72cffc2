package io.devconsole.storage.api

/**
 * Session lifecycle record.
 */
public data class StoredSession(
    /** Session identifier. */
    val sessionId: String,
    /** Start time in milliseconds. */
    val startedAtMs: Long,
    /** End time in milliseconds; null while the session runs. */
    val endedAtMs: Long? = null,
    /** Whether the session ended in a crash. */
    val crashed: Boolean = false,
)
