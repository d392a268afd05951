/*
 * Serves buffers from the codec's input and output arrays, read once at construction and indexed
 * directly.
 */
package com.dorbetia.sawa.security.audio.buffer

import android.media.MediaCodec
import java.nio.ByteBuffer

class MediaBuffer19(mediaCodec: MediaCodec) : IMediaBuffer {
    /**
     * This is a snapshot taken at construction; an index outside it throws
     * ArrayIndexOutOfBoundsException.
     */
    private val inputBuffers : Array<ByteBuffer> =  mediaCodec.inputBuffers
    private val outputBuffers : Array<ByteBuffer> =  mediaCodec.outputBuffers

    override fun getInputBuffer(index: Int): ByteBuffer? {
        return inputBuffers[index]
    }

    override fun getOutputBuffer(index: Int): ByteBuffer? {
        return outputBuffers[index]
    }
}
