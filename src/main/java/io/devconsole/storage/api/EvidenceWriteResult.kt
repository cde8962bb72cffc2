/*
 * Outcomes of writing an evidence item: the stored item on success, or one of three failures.
 */
package io.devconsole.storage.api

sealed interface EvidenceWriteResult {
    data class Success(val item: StoredEvidenceItem) : EvidenceWriteResult
    data object AlreadyFlagged : EvidenceWriteResult
    data object Unavailable : EvidenceWriteResult
    data object QuotaExceeded : EvidenceWriteResult
}
