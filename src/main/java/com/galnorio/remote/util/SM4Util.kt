/*
 * Builds one SM4/ECB/PKCS5Padding cipher for all three entry points. cipher creates a fresh
 * instance from the shared BouncyCastle provider on each call. decrypt_ECB_Padding works on raw
 * bytes, and the _Data pair turns text into UTF-8 bytes and ciphertext to and from Base64. Each
 * call gets its own Cipher, so only the provider object is shared between callers.
 */
package com.galnorio.remote.util

import org.bouncycastle.jce.provider.BouncyCastleProvider
import java.security.InvalidKeyException
import java.security.NoSuchAlgorithmException
import java.security.NoSuchProviderException
import java.util.Base64
import javax.crypto.BadPaddingException
import javax.crypto.Cipher
import javax.crypto.IllegalBlockSizeException
import javax.crypto.NoSuchPaddingException
import javax.crypto.spec.SecretKeySpec

/**
 * SM4/ECB/PKCS5Padding through BouncyCastle: a 16-character key used as its UTF-8 bytes,
 * text ciphertexts in Base64.
 */
object SM4Util {
    private const val ALGORITHM = "SM4"
    private const val TRANSFORMATION = "SM4/ECB/PKCS5Padding"
    /**
     * The provider object is passed straight to getInstance, so it need not be registered with
     * Security.
     */
    private val provider = BouncyCastleProvider()

    @Throws(
        NoSuchAlgorithmException::class,
        NoSuchProviderException::class,
        NoSuchPaddingException::class,
        InvalidKeyException::class
    )
    /**
     * keyBytes must be 16 bytes, SM4's key size; init rejects other lengths.
     */
    private fun cipher(mode: Int, keyBytes: ByteArray): Cipher {
        val cipher = Cipher.getInstance(TRANSFORMATION, provider)
        cipher.init(mode, SecretKeySpec(keyBytes, ALGORITHM))
        return cipher
    }

    @JvmStatic
    @Throws(
        InvalidKeyException::class,
        NoSuchAlgorithmException::class,
        NoSuchProviderException::class,
        BadPaddingException::class,
        IllegalBlockSizeException::class,
        NoSuchPaddingException::class
    )
    /**
     * In ECB with padding, the data length must be a multiple of 16 and the last block's padding
     * must be valid. Otherwise doFinal throws IllegalBlockSizeException or BadPaddingException,
     * and null data makes it throw IllegalArgumentException.
     */
    fun decrypt_ECB_Padding(keyBytes: ByteArray, data: ByteArray?): ByteArray =
        cipher(Cipher.DECRYPT_MODE, keyBytes).doFinal(data)

    @JvmStatic
    @Throws(
        InvalidKeyException::class,
        NoSuchAlgorithmException::class,
        NoSuchProviderException::class,
        BadPaddingException::class,
        IllegalBlockSizeException::class,
        NoSuchPaddingException::class
    )
    fun decrypt_ECB_Padding_Data(key: String, base64: String?): String {
        // Nothing stored yet (a fresh install) decrypts to nothing.
        if (base64.isNullOrEmpty()) return ""
        // The key text becomes UTF-8 bytes, so a 16-character ASCII key gives 16 bytes, while
        // non-ASCII characters take more. The basic Base64 decoder rejects line breaks and
        // URL-safe characters.
        val plain = decrypt_ECB_Padding(key.toByteArray(Charsets.UTF_8), Base64.getDecoder().decode(base64))
        return String(plain, Charsets.UTF_8)
    }

    @JvmStatic
    @Throws(
        InvalidKeyException::class,
        NoSuchAlgorithmException::class,
        NoSuchProviderException::class,
        BadPaddingException::class,
        IllegalBlockSizeException::class,
        NoSuchPaddingException::class
    )
    /**
     * A null text throws through !!. Padding always adds bytes: 5 bytes of text pad to one 16-byte
     * block, written as 24 Base64 characters, and 16 bytes of text grow to 32.
     */
    fun encrypt_ECB_Padding_Data(key: String, text: String?): String {
        val encrypted = cipher(Cipher.ENCRYPT_MODE, key.toByteArray(Charsets.UTF_8))
            .doFinal(text!!.toByteArray(Charsets.UTF_8))
        return Base64.getEncoder().encodeToString(encrypted)
    }
}
