package io.devconsole.storage.api

/**
 * Stores evidence selections and saved report snapshots.
 */
public interface EvidenceStore {
    /** Saves or updates one evidence selection. */
    public suspend fun flag(item: StoredEvidenceItem): EvidenceWriteResult

    /** Removes one evidence selection. */
    public suspend fun unflag(sessionId: String, kind: EvidenceKind, subjectId: String)

    /** Lists flagged evidence for a session. */
    public suspend fun items(sessionId: String): List<StoredEvidenceItem>

    /** Removes all flagged evidence for a session. */
    public suspend fun clear(sessionId: String)

    /** Returns the report for a session. */
    public suspend fun report(sessionId: String): StoredEvidenceReport

    /** Saves a report snapshot. */
    public suspend fun saveReport(report: StoredEvidenceReport)

    /** Removes report and evidence records for a session. */
    public suspend fun deleteSession(sessionId: String)

    /**
     * These are const vals, so their values are copied into callers at compile time. A changed
     * limit only takes effect in modules rebuilt against it. The interface methods do not check
     * these limits themselves.
     */
    public companion object {
        /** Maximum flagged evidence items per session. */
        public const val MAX_ITEMS_PER_SESSION: Int = 200
        /** Maximum label length. */
        public const val MAX_LABEL_LENGTH: Int = 512
        /** Maximum text length. */
        public const val MAX_TEXT_LENGTH: Int = 4_096
    }
}
