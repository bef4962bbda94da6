/*
 * Decrypts AES in CBC mode with PKCS7 padding from either hex or Base64 ciphertext. The key and IV
 * are the raw default-charset bytes of the given strings. decryptHex turns its input into bytes
 * through hexToBytes, while decryptBase64 uses the Android Base64 decoder. Both print the stack
 * trace and return null on any exception.
 */
package com.selvobex.cn.core;

import android.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class AesCipher {
    public static final char[] HEX_DIGITS = "0123456789ABCDEF".toCharArray();
    // Decrypts a hex-encoded AES/CBC ciphertext; returns null on failure.
    public static String decryptHex(String cipherTxt, String pwd, String iv) {
        try {
            // AES accepts only 16, 24 or 32 key bytes and CBC needs a 16-byte IV, so other lengths
            // make init throw and the method return null.
            SecretKeySpec skeySpec = new SecretKeySpec(pwd.getBytes(), "AES");
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS7Padding");
            // Mode 2 is Cipher.DECRYPT_MODE.
            cipher.init(2, skeySpec, new IvParameterSpec(iv.getBytes()));
            byte[] plainTxt = cipher.doFinal(hexToBytes(cipherTxt));
            String plainText = new String(plainTxt);
            return plainText;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }

    }
    public static byte[] hexToBytes(String hex) {
        // Null or one-character input yields an empty array, and an odd length drops the last
        // character, so "ABC" gives one byte.
        if (hex != null && hex.length() >= 2) {
            byte[] bytes = new byte[hex.length() / 2];

            for(int i = 0; i < bytes.length; ++i) {
                // Each two-digit pair parses to 0..255 and the byte cast wraps, so "FF" becomes
                // -1; a non-hex pair throws NumberFormatException.
                bytes[i] = (byte)(Integer.parseInt(hex.substring(2 * i, 2 * i + 2), 16) & 255);
            }

            return bytes;
        } else {
            return new byte[0];
        }
    }
    /**
     * 解密AES
     *
     * @param content   内容
     * @param secretKey 密钥
     * @param iv        偏移
     * @return 解密后的字符串
     */
    public static String decryptBase64(String content, String secretKey, String iv) {
        try {
            byte[] byteMi = Base64.decode(content, Base64.DEFAULT);
            SecretKeySpec skeySpec = new SecretKeySpec(secretKey.getBytes(), "AES");
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS7Padding");
            cipher.init(Cipher.DECRYPT_MODE, skeySpec, new IvParameterSpec(iv.getBytes()));
            byte[] bytes = cipher.doFinal(byteMi);
            return new String(bytes);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
