/*
 * Encrypts and decrypts data with AES through javax.crypto. The String methods turn the key and
 * text into UTF-8 bytes, run the ECB byte methods, and carry the ciphertext as URL-safe, unwrapped
 * Base64; the CBC byte methods take an explicit IV instead. Every byte method returns an empty
 * array for a null or empty argument rather than calling the cipher, and keyFilter fits a key to
 * 16 characters.
 */
package li.yapp.sdk.model

import android.util.Base64
import java.security.GeneralSecurityException
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

//-----------------------------------------------------------------------
// 文字列を暗号化したり伏したりするモデル
//-----------------------------------------------------------------------

class YLSecurity {
    companion object {
        private const val TAG = "YLSecurity"
    }

    //-----------------------------------------------------------------------
    // メソッド
    //-----------------------------------------------------------------------
    fun encrypt(key: String, iv: String?, rawData: String): String? {
        // Stays null when the cipher throws a GeneralSecurityException, so callers get null rather
        // than an exception; an empty rawData or key yields an empty Base64 string.
        var encData: String? = null
        try {
            val keyByte = key.toByteArray(Charsets.UTF_8)
            val srcByte = rawData.toByteArray(Charsets.UTF_8)
            val destByte = encryptECB(keyByte, srcByte)
            encData = Base64.encodeToString(destByte, Base64.URL_SAFE or Base64.NO_WRAP)
        } catch (e: GeneralSecurityException) {
            e.message
        }

        return encData
    }

    fun decrypt(key: String, iv: String?, encData: String?): String? {
        // Null is returned both on a GeneralSecurityException and when decryption yields no bytes,
        // so an empty input and a failed one look the same to the caller.
        var rawData: String? = null
        try {
            val keyByte = key.toByteArray(Charsets.UTF_8)
            val decodedByte = Base64.decode(encData, Base64.URL_SAFE or Base64.NO_WRAP)
            val destByte = decryptECB(keyByte, decodedByte)
            if (0 < destByte.size) {
                rawData = String(destByte, Charsets.UTF_8)
            }
        } catch (e: GeneralSecurityException) {
            e.message
        }

        return rawData
    }

    @Throws(GeneralSecurityException::class)
    fun encrypt(keySrc: ByteArray?, ivSrc: ByteArray?, rawData: ByteArray?): ByteArray {
        if (null == keySrc || null == ivSrc || null == rawData) {
            return ByteArray(0)
        }
        if (0 >= keySrc.size || 0 >= ivSrc.size || 0 >= rawData.size) {
            return ByteArray(0)
        }
        val key = SecretKeySpec(keySrc, "AES")
        val iv = IvParameterSpec(ivSrc)
        // PKCS5 padding lets rawData be any length; the key must be 16, 24 or 32 bytes and the IV
        // 16 bytes, or init throws.
        val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
        cipher.init(Cipher.ENCRYPT_MODE, key, iv)
        return cipher.doFinal(rawData)
    }

    @Throws(GeneralSecurityException::class)
    fun decrypt(keySrc: ByteArray?, ivSrc: ByteArray?, encData: ByteArray?): ByteArray {
        if (null == keySrc || null == ivSrc || null == encData) {
            return ByteArray(0)
        }
        if (0 >= keySrc.size || 0 >= ivSrc.size || 0 >= encData.size) {
            return ByteArray(0)
        }
        val key = SecretKeySpec(keySrc, "AES")
        val iv = IvParameterSpec(ivSrc)
        val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
        cipher.init(Cipher.DECRYPT_MODE, key, iv)
        return cipher.doFinal(encData)
    }

    @Throws(GeneralSecurityException::class)
    fun encryptECB(keySrc: ByteArray?, rawData: ByteArray?): ByteArray {
        if (null == keySrc || null == rawData) {
            return ByteArray(0)
        }
        if (0 >= keySrc.size || 0 >= rawData.size) {
            return ByteArray(0)
        }
        val key = SecretKeySpec(keySrc, "AES")
        // Without a mode or padding the provider's default for "AES" is used, and decryptECB must
        // use the same transformation to read the output.
        val cipher = Cipher.getInstance("AES")
        cipher.init(Cipher.ENCRYPT_MODE, key)
        return cipher.doFinal(rawData)
    }

    @Throws(GeneralSecurityException::class)
    fun decryptECB(keySrc: ByteArray?, encData: ByteArray?): ByteArray {
        if (null == keySrc || null == encData) {
            return ByteArray(0)
        }
        if (0 >= keySrc.size || 0 >= encData.size) {
            return ByteArray(0)
        }
        val key = SecretKeySpec(keySrc, "AES")
        val cipher = Cipher.getInstance("AES")
        cipher.init(Cipher.DECRYPT_MODE, key)
        return cipher.doFinal(encData)
    }

    // 16桁のkeyに作り替える 足りなければスペース、超えれば切る
    fun keyFilter(key: String): String {
        val length = key.length
        var ret = key
        // Example: "abc" gets 13 spaces to reach 16 characters; a 20-character key keeps its first
        // 16; a 16-character key is returned as is.
        if (length in 0..15) {
            // 16文字にするためにブランクを詰める
            val ig = 16 - key.length
            for (i in 0 until ig) {
                ret += " "
            }
        } else if (length != 16) {
            ret = ret.substring(0, 16)
        }
        return ret
    }
}
