package app.language

import android.os.SystemClock
import android.util.Log
import app.bytes.ByteString
import app.cache.CacheKey
import app.checks.Checks
import app.clock.Clock
import app.crypto.EngineFactory
import app.hex.HexDigits
import app.storage.DiskStore
import app.timing.TimeSource
import com.adjust.sdk.AdjustSessionFailure
import com.adjust.sdk.OnSessionTrackingFailedListener
import java.io.File
import java.security.NoSuchAlgorithmException
import java.security.Provider
import java.security.Signature
import javax.crypto.Cipher
import javax.crypto.NoSuchPaddingException
import kotlin.collections.o_2

/**
 * One object serves several interfaces, and type only changes getCryptoInstance.
 * getStorageDirectory always returns null, and onWorkUpdate does nothing.
 */
class ByteCodec(val type: Int) : EngineFactory, Clock, TimeSource, DiskStore, OnSessionTrackingFailedListener {
    override fun elapsedRealtime(): Long {
        return SystemClock.elapsedRealtime()
    }

    // Type 4 creates a Cipher, every other type a Signature.
    @Throws(NoSuchAlgorithmException::class, NoSuchPaddingException::class)
    override fun getCryptoInstance(name: String?, provider: Provider?): Any {
        return when (type) {
            // A null provider uses the default provider lookup; otherwise the named provider must
            // supply the algorithm.
            4 -> if (provider == null) {
                Cipher.getInstance(name)
            } else {
                Cipher.getInstance(name, provider)
            }

            else -> if (provider == null) {
                Signature.getInstance(name)
            } else {
                Signature.getInstance(name, provider)
            }
        }
    }

    override fun getStorageDirectory(storage: CacheKey): File? {
        return null
    }

    override fun onWorkUpdate(state: CacheKey, update: androidx.work.o_2) {

    }

    override fun onSessionTrackingFailed(failureData: AdjustSessionFailure?) {
        Log.d("AzAdjust", "Session failure callback called!")
        Log.d("AzAdjust", "Session failure data: ${failureData.toString()}")
    }

    companion object {
        /** Returns a new byte string containing a copy of this array's bytes.  */
        @JvmStatic
        fun ByteArray.wrapBytes(): ByteString {
            // Offset 0 with the array's full size is always in bounds.
            Checks.checkBounds(this.size, 0, this.size)
            return ByteString(o_2.h(0, this.size, this))
        }

        /** Decodes the Base64-encoded data in [this] and returns its contents.  */
        @JvmStatic
        fun String.decodeBase64(): ByteString? {
            // Ignore trailing '=' padding and whitespace.
            var limit = this.length
            // Example: "QQ==\n" trims to a limit of 2, so only "QQ" is decoded.
            while (limit > 0) {
                val c = this[limit - 1]
                if (c == '=' || c == '\n' || c == '\r' || c == ' ' || c == '\t') {
                    limit--
                } else {
                    break
                }
            }

            // If the input includes whitespace, this output array will be longer than necessary.
            val out = ByteArray((limit * 6L / 8L).toInt())
            var outCount = 0
            var inCount = 0

            // Only the low 24 bits matter per group. Older bits shift past them and are dropped by
            // the shifts and toByte below.
            var word = 0
            for (pos in 0 until limit) {
                val c = this[pos]

                val bits: Int
                // Both the '+' '/' and '-' '_' alphabets are accepted. Embedded whitespace is
                // skipped without counting. Any other char, including '=' before the end, returns
                // null.
                when (c.code) {
                    in 'A'.code..'Z'.code -> bits = c.code - 'A'.code
                    in 'a'.code..'z'.code -> bits = c.code - 'a'.code + 26
                    in '0'.code..'9'.code -> bits = c.code - '0'.code + 52
                    '+'.code, '-'.code -> bits = 62
                    '/'.code, '_'.code -> bits = 63
                    '\n'.code, '\r'.code, ' '.code, '\t'.code -> continue
                    else -> return null
                }

                // Append this char's 6 bits to the word.
                word = (word shl 6) or bits

                inCount++

                // For every 4 chars of input, we accumulate 24 bits of output. Emit 3 bytes.
                if (inCount % 4 == 0) {
                    out[outCount++] = (word shr 16).toByte()
                    out[outCount++] = (word shr 8).toByte()
                    out[outCount++] = word.toByte()
                }
            }

            when (inCount % 4) {
                // A single leftover char carries 6 bits, too few for a byte, so the input is
                // invalid.
                1 -> return null
                2 -> { // Two chars left over: emit 1 byte.
                    // word holds 12 bits here, and the shifts keep the top 8. Example: "QQ" gives
                    // 0x410, which emits 0x41.
                    out[outCount++] = (word shl 12 shr 16).toByte()
                }

                3 -> { // Three chars left over: emit 2 bytes.
                    // 18 bits shifted by 6 fill 24. The top two bytes are data and the low 8 bits
                    // are padding.
                    word = word shl 6
                    out[outCount++] = (word shr 16).toByte()
                    out[outCount++] = (word shr 8).toByte()
                }
            }

            // Without embedded whitespace the array is filled exactly. Example: 6 chars give 3 + 1
            // = 4 bytes, so no copy is needed.
            if (outCount == out.size) return ByteString(out)

            // Fewer bytes were written than the array holds; trim it.
            return ByteString(out.copyOf(outCount))
        }

        /**
         * Decodes the contents of [this] in hexadecimal characters to a byte string.
         */
        @JvmStatic
        fun String.decodeHex(): ByteString {
            // An odd length cannot form whole bytes and throws IllegalArgumentException. Example:
            // "0aff" gives 0x0a, 0xff.
            require(length % 2 == 0) { "Unexpected hex string: $this" }

            val result = ByteArray(length / 2)
            for (i in result.indices) {
                val d1 = HexDigits.decodeDigit(this[i * 2]) shl 4
                val d2 = HexDigits.decodeDigit(this[i * 2 + 1])
                // d1 is the high nibble already shifted left, so the sum is the byte. Values above
                // 127 wrap to a negative Byte.
                result[i] = (d1 + d2).toByte()
            }
            return ByteString(result)
        }


        /**
         * Returns a byte string equal to the UTF-8 bytes of [this].
         *
         */
        @JvmStatic
        fun String.encodeUtf8(): ByteString {
            val byteString = ByteString(this.toByteArray(Charsets.UTF_8))
            byteString.utf8 = this
            return byteString
        }
    }

}
