/*
 * Immutable request body carrying the app, the Firebase token, and user and device identifiers.
 */
package app.dto

data class FirebaseTokenRequest(
   val app: String,
   val firebaseToken: String,
   val userId: String,
   val deviceId: String,
   val deviceName: String
)
