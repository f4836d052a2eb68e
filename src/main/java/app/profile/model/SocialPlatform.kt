/*
 * Lists the five social platforms: Instagram, WhatsApp, YouTube, email and web.
 */
package app.profile.model

enum class SocialPlatform {
    INSTAGRAM,
    WHATSAPP,
    YOUTUBE,
    EMAIL,
    WEB
}
