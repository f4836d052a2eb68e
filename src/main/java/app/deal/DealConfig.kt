/*
 * Holds deal settings. The deal video flag defaults to off when not given.
 */
package app.deal

data class DealConfig(
	val showDealVideo: Boolean = false
)
