package io.devconsole.storage.api

/** Evidence severity, from most to least severe. */
public enum class EvidenceSeverity {
    /** Most severe level. */
    BLOCKER,

    /** High-priority problem. */
    CRITICAL,

    /** Moderately impactful problem. */
    MAJOR,

    /** Low-impact problem. */
    MINOR,

    /** Least severe level. */
    TRIVIAL,
}
