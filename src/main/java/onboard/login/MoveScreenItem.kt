/*
 * Immutable record of a forward-move flag plus optional CTA text, event and response flags.
 */
package onboard.login

data class MoveScreenItem(val moveForward:Boolean,val ctaText:String?="" , val fireEvent: Boolean = false, val updateResponse: Boolean? = true, private val nextId: String?= null)
