package io.devconsole.storage.api

/**
 * Persists binary attachments for a session.
 */
public interface AttachmentStore {
    /** Saves attachment bytes for the request's session. */
    public suspend fun write(request: AttachmentWriteRequest): AttachmentWriteResult

    /** Removes attachment bytes and records for a session. */
    public suspend fun deleteSession(sessionId: String)
}
