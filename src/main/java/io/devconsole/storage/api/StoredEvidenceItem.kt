package io.devconsole.storage.api

/**
 * One flagged evidence selection.
 */
public data class StoredEvidenceItem(
    /** Session that owns the evidence. */
    val sessionId: String,
    /** Evidence source category. */
    val kind: EvidenceKind,
    /** Identifier of the flagged subject within its kind. */
    val subjectId: String,
    /** Display label; see [EvidenceStore.MAX_LABEL_LENGTH]. */
    val label: String,
)
