// Stand-in for the partner sign-in service that ThirdPartyActivity signs a member in to
// (providerAuth: an encrypted claim in, the partner's page out) and for the IP lookup it asks for the
// member's city; both are routes of the backend stand-in, reached through the settings partner_auth_url
// and ip_lookup_url. The claim comes encrypted (JWE, RSA-OAEP-256) with the key the app bundles as the
// resource /public (src/main/resources/public); this holds its private half, a key pair made for the
// stand-in.
package stubs.backend

import com.nimbusds.jose.crypto.RSADecrypter
import com.nimbusds.jwt.EncryptedJWT
import java.security.KeyFactory
import java.security.spec.PKCS8EncodedKeySpec
import java.util.Base64
import java.util.Date

private const val PARTNER_KEY = "MIIEvAIBADANBgkqhkiG9w0BAQEFAASCBKYwggSiAgEAAoIBAQCb7cvcycbiVj0VgpZsfl1VIsikZGKYCvo10qbykD5kXsvyYW5Uj738hTLlA6D62ACqNstqarOHKEA+Bxg8gZT8WT+F0SlURM/m9JkVgQKQ4J0L+/E2ejc6NWaEs9JG6SbpAe7SdAi1Ziui4Xosl0dFyEPJKmouGe4oL6Y2dR3suzqWOdBnd5X31YTc+qkJUhAbJ90Wksmp/k7PhqRvUxZKoPYdKyVcO56FkX9rDdcbqBPR8Nc7gF2DHnbOFWwEAYYmJEV3TDCGwmqGy5V86XWWmCMsxaW1UjQ7ahsO2hQ9djkfan18kqfn3eiYlw2y5Vzg5S1DDdEowNhSABWL3VupAgMBAAECggEAEmGcQvZvq+YkpJt/ULeDbceARY4mkpaAsRrts/HNw8E/uN6ZcKh9P1O9uyzhVjtjtgJoRQQ3uPrFZUqAJenUqVF6toirSZQkZK0i5Vu5n2CLGDWRVYMKGEzhPUrWwqXg1gj0oU8tE6KWtEhw7D7CbSHS3oJR1Vtt2BjojB+O8TALLblUTqJn1POzAb+WHfBp1LtDDaoHBrKRI6YNbP2jsDn1PTLA5PY70QBlp9ivwRaF2k468Q13MONqJ1ziLomKIJRxS9NrhMyIrGdbBLkvbxi3tXAyC9T4lZRegmRiZBdK21nubKZUP3ExN1IJTCrGTXKxsApwl3X1LTPotKDD/QKBgQDW+SyvsnZ3ralAvD6A4QdmsbZkmUAxAwNhvKnJrUVeTVRH7zI7Jyo7VjDxz8rEaPmuCVtrQfLL0tj+c2YBl93A6mef5cmr3lvUw0Cqo2GPDfPm+qGYAbCOb5a6WSitZW98UQF2LCseOBEGcNMUcxMVeXWDsZzfU2Pjfjh51TBjVwKBgQC5r+wRWBPeer6CT1O6DNZT7S3V5zk8NgsGUP96v+tu6tUN0RpCCfm2oCIGd/Xjxf2Svn8XPGXDqyBP2NKkxcWH57euL5zOUtdPYmh8XuXQi0Ps6BWZ4NymTA29KCkKwN0NxSOdjpC1ItAZETl3K+pGsJRDL41mGdlDO8UG00/Y/wKBgFpYmE4y65T6mDJLqt0RNcIUF/qJaa/ve0FdP+IxfwDV8QDWZz7zA82yOJm34ZjQIXbiGdim+7prn6S4rPsobxr/qJNLyIkBx4hQkuHkDkFH9ORzGuy+cQw7m5YvmGffRI5zoPCgOXLWz1jsm9lxT2jsBdZWE/7LliRqzKNvVIm7AoGASA6UtUZQr41CUJ8oBpLkuTzZBKDt/Qebz5+vBJtlaW2HsAzs+6OTW+NYUNpMeU9jz4ZNG188vmmx6Epjs71rogmxpc6kMwzCsPOnSFwrInpoqY6Gk2hHN+Fbk4P6KUoefjF6WLHyRdh0mMWuXyiTiUsMveW+IVj2jrirBLML0VECgYB/DR+u0XFoSRMkyRADAo8dROa92sL+wEr3rZKj08MtlWSBOxM2hw87A75nQF12y3P6PzOnxeSXS7wrM+DE08YZQgkuqtgdTONJCD30QwTZhPPDnSJQGiC83RlAOdmzSqGe+6S740eQDVC57/NWgm+4wsOucNLc6MNFy33456z/bg=="

internal fun partnerRoutes(s: Store): List<Route> = listOf(
    // The server listens on loopback only, so every caller is in a reserved range, as the lookup answers it.
    Route("POST", "ip/json", true) { Raw(obj("status" to "fail", "message" to "reserved range", "query" to "127.0.0.1")) },
    Route("POST", "partner/providerAuth", true) { q ->
        val claims = try {
            val jwt = EncryptedJWT.parse(q.b.s("token") ?: throw IllegalArgumentException("no token"))
            jwt.decrypt(RSADecrypter(KeyFactory.getInstance("RSA").generatePrivate(PKCS8EncodedKeySpec(Base64.getDecoder().decode(PARTNER_KEY)))))
            jwt.jwtClaimsSet
        } catch (e: Exception) {
            return@Route Raw(obj("status" to "FAILURE", "error_message" to "Unreadable claim: ${e.message}"))
        }
        val member = s.user(claims.subject)
        val error = when {
            claims.expirationTime?.before(Date()) != false -> "Claim expired"
            member == null || member.s("contact") != claims.getStringClaim("phoneNumber") -> "Unknown member"
            else -> null
        }
        if (error != null) return@Route Raw(obj("status" to "FAILURE", "error_message" to error))
        val session = s.newId("p")
        s.partnerSessions[session] = obj("userId" to claims.subject, "phoneNumber" to claims.getStringClaim("phoneNumber"),
            "email" to claims.getStringClaim("email"), "userName" to claims.getStringClaim("userName"))
        Raw(obj("status" to "SUCCESS", "screen_name" to "home", "redirectionUrl" to "${s.baseUrl}partner/home?session=$session"))
    },
    Route("GET", "partner/home", true) { q ->
        val session = s.partnerSessions[q.q("session")] ?: throw HttpError(401, "No partner session")
        obj("welcome" to "Welcome, ${s.name(session.s("userId"))}")
    },
)
