package io.devconsole.storage.api

/** Evidence source category. */
public enum class EvidenceKind {
    /** Network request or failure. */
    NETWORK,

    /** Timeline event. */
    TIMELINE,

    /** Socket session or frame group. */
    SOCKET,

    /** Push record. */
    PUSH,

    /** Screenshot artifact. */
    SCREENSHOT,

    /** Crash event. */
    CRASH,
}
