package io.devconsole.storage.api

/**
 * Metadata of a stored attachment, without its bytes.
 */
public data class StoredAttachment(
    /** Session that owns the attachment. */
    val sessionId: String,
    /** Event that references the attachment. */
    val eventId: String,
    /** MIME type for the captured artifact. */
    val mimeType: String,
    /** Number of stored bytes. */
    val sizeBytes: Long,
    /** Original byte length of the source. */
    val originalLength: Long,
    /** Whether the source bytes were truncated. */
    val sourceTruncated: Boolean,
)
