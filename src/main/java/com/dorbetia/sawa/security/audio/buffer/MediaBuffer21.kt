/*
 * Fetches each buffer from the codec when asked, so no buffer arrays are kept.
 */
package com.dorbetia.sawa.security.audio.buffer

import android.media.MediaCodec
import android.os.Build
import androidx.annotation.RequiresApi
import java.nio.ByteBuffer

/**
 * The per-index codec lookups need API 21, so create this only on Lollipop or later.
 */
@RequiresApi(Build.VERSION_CODES.LOLLIPOP)
class MediaBuffer21(val mediaCodec: MediaCodec) : IMediaBuffer{
    override fun getInputBuffer(index: Int): ByteBuffer? {
        return mediaCodec.getInputBuffer(index)
    }

    override fun getOutputBuffer(index: Int): ByteBuffer? {
        return mediaCodec.getOutputBuffer(index)
    }

}
