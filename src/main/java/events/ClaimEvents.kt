package events

/** Posted on the event bus once a free workshop is claimed. */
fun claimSuccess(): String = "CLAIM_SUCCESS"

/** Posted on the event bus when claiming a free workshop fails. */
fun claimFailure(): String = "CLAIM_FAILURE"
