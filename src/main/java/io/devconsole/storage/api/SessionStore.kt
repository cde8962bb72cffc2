/*
 * Suspending operations to record a session's start, normal end or crash, and to read sessions
 * back.
 */
package io.devconsole.storage.api

/**
 * Session lifecycle store.
 */
interface SessionStore {
    suspend fun start(session: StoredSession)
    suspend fun end(sessionId: String, endedAtMs: Long)
    suspend fun crash(sessionId: String, endedAtMs: Long)
    suspend fun sessions(): List<StoredSession>
    suspend fun session(sessionId: String): StoredSession?
}
