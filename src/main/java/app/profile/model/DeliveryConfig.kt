/*
 * Holds an optional WhatsApp support link, which is null when absent.
 */
package app.profile.model

data class DeliveryConfig(
	val whatsappSupportLink: String?
)
