/*
 * Encrypts and decrypts strings with AES in CBC mode with PKCS5 padding, using a 16-byte key taken
 * from a password. Both directions share the same fixed IV and the same key derivation, so text
 * from encrypt decrypts under the same password. Ciphertext travels as Base64 without line wraps.
 */
package com.sendbird.android

import android.text.TextUtils
import android.util.Base64
import java.security.Key
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

internal object AesCipher {
    private const val ALGORITHM = "AES/CBC/PKCS5Padding"
    private val ivBytes = byteArrayOf(0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0)

    // The key is the first 16 bytes of the password, zero-padded when shorter
    fun keyFor(password: String?): Key? {
        if (password == null || TextUtils.isEmpty(password)) return null
        val keyBytes = ByteArray(16)
        // The password is taken as UTF-8 bytes, so a multi-byte character can be cut at the
        // 16-byte boundary.
        val pwBytes = password.toByteArray(Charsets.UTF_8)
        val pwLen = pwBytes.size
        System.arraycopy(pwBytes, 0, keyBytes, 0, if (16 > pwLen) pwLen else 16)
        return SecretKeySpec(keyBytes, "AES")
    }

    fun decrypt(password: String?, encryptedText: String?): String? {
        if (encryptedText == null || TextUtils.isEmpty(encryptedText)) return encryptedText
        val aesKey = keyFor(password)
        val cipher = Cipher.getInstance(ALGORITHM)
        cipher.init(Cipher.DECRYPT_MODE, aesKey, IvParameterSpec(ivBytes))
        val decrypted = cipher.doFinal(Base64.decode(encryptedText, Base64.NO_WRAP))
        return String(decrypted, Charsets.UTF_8)
    }

    fun encrypt(password: String?, plainText: String?): String? {
        if (plainText == null || TextUtils.isEmpty(plainText)) return plainText
        val aesKey = keyFor(password)
        val cipher = Cipher.getInstance(ALGORITHM)
        cipher.init(Cipher.ENCRYPT_MODE, aesKey, IvParameterSpec(ivBytes))
        // Padding fills whole 16-byte blocks: 5 bytes of text become 16 bytes of ciphertext and 24
        // Base64 characters, and 16 bytes of text become 32 bytes and 44 characters.
        val result = cipher.doFinal(plainText.toByteArray(Charsets.UTF_8))
        return Base64.encodeToString(result, Base64.NO_WRAP)
    }
}
