package com.quadevex.tv.testing

import android.media.MediaCodecInfo.CodecCapabilities
import android.media.MediaCodecInfo.CodecProfileLevel
import android.media.MediaFormat
import org.junit.rules.ExternalResource
import org.robolectric.shadows.MediaCodecInfoBuilder
import org.robolectric.shadows.ShadowMediaCodec
import org.robolectric.shadows.ShadowMediaCodecList

/**
 * Decoders for the stub's H.264 + AAC video on Robolectric's MediaCodec shadows: each copies its
 * input to its output, so the player runs its renderers as on a device without real decoding.
 */
class CodecsRule : ExternalResource() {
    override fun before() {
        add("video/avc", level(CodecProfileLevel.AVCProfileHigh, CodecProfileLevel.AVCLevel52))
        add("audio/mp4a-latm", level(CodecProfileLevel.AACObjectLC, 0))
    }

    override fun after() {
        ShadowMediaCodec.clearCodecs()
        ShadowMediaCodecList.reset()
    }

    private fun level(profile: Int, level: Int) =
        CodecProfileLevel().also { it.profile = profile; it.level = level }

    private fun add(mime: String, level: CodecProfileLevel) {
        val name = "test.decoder.$mime"
        val capabilities = MediaCodecInfoBuilder.CodecCapabilitiesBuilder.newBuilder()
            .setMediaFormat(MediaFormat().apply { setString(MediaFormat.KEY_MIME, mime) })
            .setIsEncoder(false)
            .setProfileLevels(arrayOf(level))
            .apply { if (mime.startsWith("video/")) setColorFormats(intArrayOf(CodecCapabilities.COLOR_FormatYUV420Flexible)) }
            .build()
        ShadowMediaCodecList.addCodec(
            MediaCodecInfoBuilder.newBuilder().setName(name).setIsEncoder(false).setCapabilities(capabilities).build(),
        )
        ShadowMediaCodec.addDecoder(name, ShadowMediaCodec.CodecConfig(BUFFER, BUFFER) { input, output -> output.put(input) })
    }

    private companion object {
        const val BUFFER = 2 * 1024 * 1024
    }
}
