/*
 * Builds an upper-case hex SHA-256 signature for a payload map. The hash input is the timestamp
 * and the four stored signature numbers, followed by five map values chosen by those numbers
 * modulo the key count. sdkSignature is persisted through storage and starts from a default
 * SDKSignature.
 */
package app.core

import ir.metrix.SDKSignature
import app.util.KeyValueStorage
import java.security.MessageDigest

class PayloadSigner(storage: KeyValueStorage) {

    private var isSigned by storage.storedBoolean(key = "is_SDK_signed", defaultValue = false)
    var sdkSignature by storage.storedObject(key = "sdk_signature", defaultValue = SDKSignature(), SDKSignature::class.java)

    /**
     * Returns a signature string, that is calculated and constructed from given parameters
     * @return a String representing hashed signature
     */
    fun computeSignature(
        map: Map<String, Any>,
        domainsTs: Long
    ): String {
        // Sorting the keys makes the chosen values independent of the map's iteration order.
        val domainNames = map.keys.sorted()
        // An empty map makes modBase zero, so positiveModulo throws ArithmeticException.
        val modBase = domainNames.size
        // With 3 keys and domainsTs 7, the index is 1. If b is -4, (-4%3+3)%3 gives 2. Indices may
        // repeat, so the same value can appear more than once.
        val indices = listOf(
                positiveModulo(domainsTs, modBase),
                positiveModulo(sdkSignature.b, modBase),
                positiveModulo(sdkSignature.c, modBase),
                positiveModulo(sdkSignature.d, modBase),
                positiveModulo(sdkSignature.e, modBase)
        )
        // Numbers and values are joined with no separators, so each value's toString form feeds
        // the hash directly.
        val signatureSource = "$domainsTs${sdkSignature.b}${sdkSignature.c}${sdkSignature.d}${sdkSignature.e}${indices.joinToString(separator = "") { index ->
            map[domainNames[index]].toString()
        }}"
        // Upper-case hex of the SHA-256 digest of the source
        val digest = MessageDigest.getInstance("SHA-256").digest(signatureSource.toByteArray(Charsets.UTF_8))
        val result = StringBuilder(digest.size * 2)
        for (byte in digest) {
            // The high nibble is written first. shr 4 and 0xf drops the sign bits from toInt(),
            // and 32 digest bytes give 64 characters.
            result.append("0123456789ABCDEF"[byte.toInt() shr 4 and 0xf])
            result.append("0123456789ABCDEF"[byte.toInt() and 0xf])
        }
        return result.toString()
    }
}
