/*
 * Two-valued marker for whether redaction was applied or did not apply.
 */
package io.devconsole.storage.api

enum class RedactionApplicability {
    APPLIED,
    NOT_APPLICABLE,
}
