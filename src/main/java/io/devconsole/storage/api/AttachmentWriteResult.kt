package io.devconsole.storage.api

/**
 * Result of an attachment write.
 */
public sealed interface AttachmentWriteResult {
    /** Attachment was written successfully. */
    public data class Success(
        /** Stored attachment metadata. */
        val attachment: StoredAttachment,
    ) : AttachmentWriteResult

    /** Storage is unavailable. */
    public data object Unavailable : AttachmentWriteResult

    /** Unredacted content was rejected. */
    public data object RejectedUnredactedContent : AttachmentWriteResult
}
