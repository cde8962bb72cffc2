package io.devconsole.storage.api

/**
 * Debug event as kept by an event store.
 */
public data class StoredEvent(
    /** Session that owns the event. */
    val sessionId: String,
    /** Order of the event within its session. */
    val sequence: Long,
    /** Wall-clock capture time in milliseconds. */
    val wallTimeMs: Long,
    /** Plugin that captured the event. */
    val pluginId: String,
)
