/*
 * Looks up digit and noise sound files for one region in the dintestConfig.json asset, which is
 * read and parsed once at construction. The JSON nests region, then hearing type ("dichotic" or
 * "diotic", fixed by useDichotic) or "noise", then digit and level keys. Each lookup pairs a file
 * name with a SoundFileType parsed from that section's file_type. Lookup failures are caught and
 * give empty strings instead of throwing.
 */
package com.fensaro.sound

import android.content.Context
import android.content.res.AssetFileDescriptor
import com.google.gson.JsonObject
import com.fensaro.dintest.Models.SoundWrapper
import com.fensaro.dintest.enums.SoundFileType
import java.io.IOException
import java.nio.charset.Charset

class SoundConfigLoader(private val context: Context, private val region: String, private val useDichotic: Boolean) {

    private val config: JsonObject
    private val hearingType = if (useDichotic) "dichotic" else "diotic"

    init {
        val raw = readAsset("dintestConfig.json")
        config = raw.fromGson(JsonObject::class.java)
    }

    fun getDigitSound(digit: Int, position: Int, dbLevel: Int): SoundWrapper {
        var file = ""
        var ft = ""
        try {
            val reg: JsonObject = config.get(region).asJsonObject
            val ht: JsonObject = reg.get(hearingType).asJsonObject
            var key = "${dbLevel}db"
            if (ht.get("has_positions")?.asBoolean == true) {
                // The position is zero-based and stored one-based. For example, digit 3 at
                // position 0 and 65 dB reads "65db", or "p1_65db" when has_positions is true.
                key = "p${(position+1)}_${dbLevel}db"
            }
            val digitObj = ht.get(digit.toString()).asJsonObject
            file = digitObj.get(key).asString
            // a missing file type only clears the type, the file is kept
            try {
                ft = ht.get("file_type").asString
            } catch (e: Exception) {
                ft = ""
            }
        } catch (e: Exception) {
            // A missing region, hearing type, digit or level key lands here, returning an empty
            // file and type instead of throwing.
            file = ""
            ft = ""
        }
        return SoundWrapper(file, SoundFileType.fromString(ft))
    }

    fun getNoiseSound(noiseInDb: Int): SoundWrapper {
        var file = ""
        var ft = ""
        try {
            val reg: JsonObject = config.get(region).asJsonObject
            val noise: JsonObject = reg.get("noise").asJsonObject
            // file_type is read before the level, so a missing type goes to the outer catch and
            // clears both values.
            ft = noise.get("file_type").asString
            val key = "${noiseInDb}db"
            // a missing noise level only clears the file, the type is kept
            try {
                val noiseDbObj = noise.get(key)
                file = noiseDbObj.asString
            } catch (e: Exception) {
                file = ""
            }
        } catch (e: Exception) {
            file = ""
            ft = ""
        }
        return SoundWrapper(file, SoundFileType.fromString(ft))
    }

    /** Reads an asset file as a UTF-8 string. */
    private fun readAsset(fileName: String): String {
        return try {
            val stream = context.assets.open(fileName)
            val buffer = ByteArray(stream.available())
            stream.read(buffer)
            stream.close()
            String(buffer, Charset.forName("UTF-8"))
        } catch (ex: IOException) {
            ex.printStackTrace()
            ""
        }
    }

    /**
     * Try to open an AssetFileDescriptor for `path` *inside* the APK.
     *
     * @param path Relative asset path.
     * @return `AssetFileDescriptor` on success, or `null` if the asset cannot be opened.
     */
    fun openAssetDescriptor(path: String): AssetFileDescriptor? {
        return try {
            // A missing asset, or one that cannot be opened as a descriptor, gives null after the
            // stack trace is printed.
            context.assets.openFd(path)
        } catch (ex: IOException) {
            ex.printStackTrace()
            null
        }
    }

    fun resolveSoundUrl(pathOrUrl: String): String {
        TODO()
    }
}
