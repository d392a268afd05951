/*
 * Returns input or output byte buffers by index, possibly null.
 */
package com.dorbetia.sawa.security.audio.buffer

import java.nio.ByteBuffer

interface IMediaBuffer {
    fun getInputBuffer(index: Int): ByteBuffer?
    fun getOutputBuffer(index: Int): ByteBuffer?
}
