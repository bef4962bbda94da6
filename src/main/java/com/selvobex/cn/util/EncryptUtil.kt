/*
 * Encrypts strings with AES-CBC into Base64 text and computes MD5 hex digests. Both AES entry
 * points use one constant as both key and IV, and failures are printed and turned into null or an
 * empty string instead of being thrown.
 */
package com.selvobex.cn.util

import android.util.Base64
import com.selvobex.cn.core.AesCipher
import java.nio.charset.Charset
import java.security.MessageDigest
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

object EncryptUtil {

    /**
     * Used as both the key bytes and the IV bytes, so its encoded length must suit an AES key size
     * and the 16-byte CBC IV.
     */
    private const val ENCRYPT_KEY = "AES_KEY_16_BYTES"

    fun encryptWithDefaultKey(content: String): String? {
        return encryptAes(content, ENCRYPT_KEY, ENCRYPT_KEY)
    }

    /**
     * Encrypts the UTF-8 bytes of content and returns the ciphertext as Base64 with DEFAULT flags,
     * which wraps long lines and adds a trailing newline. Any provider, key or IV error returns
     * null.
     */
    private fun encryptAes(content: String, encryptKey: String, encryptOffset: String): String? {
        return try {
            val key = SecretKeySpec(encryptKey.toByteArray(), "AES")

            //实例化加密类，设定加密算法，使用PKCS7Padding填充方式
            val cipher = Cipher.getInstance("AES/CBC/PKCS7Padding")
            cipher.init(
                Cipher.ENCRYPT_MODE,
                key,
                IvParameterSpec(encryptOffset.toByteArray())
            )
            //使用BASE64对加密数据进行编码
            val encryByte = cipher.doFinal(content.toByteArray(charset("utf-8")))
            String(Base64.encode(encryByte, Base64.DEFAULT), Charsets.UTF_8)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    /**
     * Passes content to AesCipher.decryptBase64 with the same constant as key and offset, and
     * returns that result unchanged.
     */
    fun encryptWithSharedCipher(content: String): String? {
        return AesCipher.decryptBase64(
            content,
            ENCRYPT_KEY,
            ENCRYPT_KEY
        )
    }

    fun md5Hex(str: String): String {
        try {
            val md = MessageDigest.getInstance("MD5")
            val digest = md.digest(str.toByteArray(Charset.forName("UTF-8")))
            val sb = StringBuilder(digest.size * 2)
            for (b in digest) {
                // Masking with 0xFF turns a signed byte such as -1 into 255. Values below 16 get a
                // leading zero, so every byte gives two hex digits; for example, 10 becomes "0a".
                val i = b.toInt() and 0xFF
                if (i < 0x10) sb.append('0')
                sb.append(Integer.toHexString(i))
            }
            return sb.toString()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return ""
    }
}
