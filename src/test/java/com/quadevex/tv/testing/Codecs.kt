package com.quadevex.tv.testing

import android.media.MediaCodecInfo.CodecCapabilities
import android.media.MediaCodecInfo.CodecProfileLevel
import android.media.MediaFormat
import org.junit.rules.ExternalResource
import org.robolectric.shadows.MediaCodecInfoBuilder
import org.robolectric.shadows.ShadowMediaCodec
import org.robolectric.shadows.ShadowMediaCodecList

/**
 * Decoders for the stub's H.264 + AAC video on Robolectric's MediaCodec shadows, so the player runs
 * its renderers as on a device without real decoding: the video decoder copies its input to its
 * output; the audio decoder puts out one AAC frame of silent 16-bit stereo PCM per access unit.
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
        ShadowMediaCodec.addDecoder(name, ShadowMediaCodec.CodecConfig(BUFFER, BUFFER) { input, output ->
            if (mime.startsWith("video/")) output.put(input)
            else if (input.hasRemaining()) output.put(ByteArray(PCM_FRAME_BYTES))
        })
    }

    private companion object {
        const val BUFFER = 2 * 1024 * 1024
        // 1024 samples a channel, 2 channels (the stub's sample.mp4), 2 bytes a sample.
        const val PCM_FRAME_BYTES = 1024 * 2 * 2
    }
}
