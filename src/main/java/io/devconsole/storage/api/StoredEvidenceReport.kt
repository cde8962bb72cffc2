package io.devconsole.storage.api

/**
 * Saved evidence report snapshot.
 */
public data class StoredEvidenceReport(
    /** Session the report describes. */
    val sessionId: String,
    /** Report severity. */
    val severity: EvidenceSeverity,
    /** Report text; see [EvidenceStore.MAX_TEXT_LENGTH]. */
    val text: String,
)
