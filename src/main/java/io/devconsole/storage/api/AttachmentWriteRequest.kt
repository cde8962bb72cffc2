package io.devconsole.storage.api

/**
 * Binary artifact write request.
 */
public data class AttachmentWriteRequest(
    /** Session that owns the attachment. */
    val sessionId: String,
    /** Event that references the attachment. */
    val eventId: String,
    /** MIME type for the captured artifact. */
    val mimeType: String,
    /** Attachment bytes. */
    val bytes: ByteArray,
    /** Whether the bytes have already been redacted. */
    val isRedacted: Boolean,
    /** Redaction disposition for the attachment. */
    val redactionApplicability: RedactionApplicability = RedactionApplicability.APPLIED,
) {
    /** Original byte length of the source; defaults to the size of [bytes]. */
    public var originalLength: Long = bytes.size.toLong()
        /**
         * Declared outside the constructor, so data-class equals, hashCode and copy ignore it.
         * Only withSourceMetadata sets it.
         */
        private set

    /** Whether the source bytes were truncated. */
    public var sourceTruncated: Boolean = false
        private set

    /** Returns a copy carrying the given source metadata. */
    public fun withSourceMetadata(
        originalLength: Long,
        truncated: Boolean,
    ): AttachmentWriteRequest = copy().apply {
        // A negative length throws IllegalArgumentException. Only the fresh copy is changed, so
        // the receiver keeps its values.
        require(originalLength >= 0) { "originalLength must not be negative" }
        this.originalLength = originalLength
        sourceTruncated = truncated
    }
}
