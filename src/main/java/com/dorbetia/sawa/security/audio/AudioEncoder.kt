package com.dorbetia.sawa.security.audio

import android.media.AudioFormat
import android.media.AudioRecord
import android.media.MediaCodec
import android.media.MediaFormat
import android.os.Handler
import android.os.HandlerThread
import com.dorbetia.pk.arab.base.GlobalContext
import com.dorbetia.sawa.security.audio.buffer.IMediaBuffer
import com.dorbetia.sawa.security.audio.buffer.MediaBuffer21
import com.blankj.utilcode.util.ThreadUtils
import java.io.Closeable
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.OutputStream

class AudioEncoder : Closeable {

    companion object {
        const val MIME_TYPE = "audio/mp4a-latm"
        /**
         * 24000 * 4 = 96000 bits per second.
         */
        const val BIT_RATE = 24000 * 4

        /**
         * The ADTS header names the sample rate by its index here.
         */
        private val ADTS_SAMPLE_RATES = intArrayOf(96000, 88200, 64000, 48000, 44100, 32000, 24000, 22050, 16000, 12000, 11025, 8000, 7350)
    }

    @JvmField
    @Volatile
    var handlerThread: HandlerThread? = null

    @JvmField
    @Volatile
    var handler: Handler? = null

    /**
     * Each instance owns one thread, so all start() jobs run one after another on it.
     */
    init {
        synchronized(this) {
            if (handlerThread == null) {
                handlerThread = HandlerThread("AudioEncoder Thread").apply {
                    start()
                    handler = Handler(looper)
                }
            }
        }
    }

    /**
     * Pending jobs are dropped and join waits for the running one. Afterwards handler is null, so
     * start() does nothing.
     */
    override fun close() {
        synchronized(this) {
            handlerThread?.let { it ->
                handler?.let {
                    it.removeCallbacksAndMessages(null)
                }
                it.quitSafely()
                try {
                    it.join()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                handler = null
                handlerThread = null
            }
        }
    }

    fun encodeData(
        mediaCodec: MediaCodec,
        mediaBuffer: IMediaBuffer,
        bufferInfo: MediaCodec.BufferInfo,
        data: ByteArray,
        outputStream: OutputStream,
        endOfStream: Boolean = false
    ) {
        // A timeout of -1 blocks until an input buffer is free. If the buffer is null, this chunk
        // is not queued. The end of stream is queued as an empty chunk with its flag.
        val inputIndex: Int = mediaCodec.dequeueInputBuffer(-1)
        if (inputIndex >= 0) {
            val byteBuffer = mediaBuffer.getInputBuffer(inputIndex)
            // byteBuffer可能为null
            byteBuffer?.run {
                clear()
                put(data)
                limit(data.size)
                // The presentation time is in microseconds.
                mediaCodec.queueInputBuffer(inputIndex, 0, data.size, System.nanoTime()/1000,
                    if (endOfStream) MediaCodec.BUFFER_FLAG_END_OF_STREAM else 0)
            }
        }
        // A timeout of 0 drains only output that is ready now. Any negative status code ends the
        // loop. At the end of stream each dequeue waits, past the status codes, and the loop ends
        // after the codec's last buffer.
        val dequeue = {
            var index: Int
            do {
                index = mediaCodec.dequeueOutputBuffer(bufferInfo, if (endOfStream) -1L else 0L)
            } while (endOfStream && index < 0)
            index
        }
        var outputIndex: Int = dequeue()
        while (outputIndex >= 0) {
            val outBitsSize: Int = bufferInfo.size
            // The packet length counts the 7-byte header, e.g. a 300-byte frame becomes a 307-byte
            // packet.
            val outPacketSize: Int = outBitsSize + 7 // 7 is ADTS size
            val outputBuffer = mediaBuffer.getOutputBuffer(outputIndex)

            // byteBuffer可能为null
            outputBuffer?.run {
                position(bufferInfo.offset)
                limit(bufferInfo.offset + outBitsSize)
                val outData = ByteArray(outPacketSize)
                // The sample rate index and channel count are the codec's own.
                val format = mediaCodec.outputFormat
                val rateIndex = ADTS_SAMPLE_RATES.indexOf(format.getInteger(MediaFormat.KEY_SAMPLE_RATE))
                val channelCount = format.getInteger(MediaFormat.KEY_CHANNEL_COUNT)
                //添加ADTS头部数据
                outData[0] = 0xFF.toByte() // First, add all the fixed data
                outData[1] = 0xF9.toByte()
                outData[2] = (0x40 + (rateIndex shl 2) + (channelCount shr 2)).toByte()
                // The 13-bit length is split over bytes 3 to 5. For 307, byte 4 = 38 and byte 5 =
                // (3 shl 5) + 31 = 127.
                outData[3] = ((((channelCount and 3) shl 6) + (outPacketSize shr 11)).toByte())
                outData[4] = ((outPacketSize and 0x7FF) shr 3).toByte()
                outData[5] = (((outPacketSize and 7) shl 5) + 31).toByte()
                outData[6] = 0xFC.toByte() // all this gets divided into the
                get(outData, 7, outBitsSize) // bits file as: 7 bits/, 13 bits(packet length), 11 bits/, 2 bits(#of frame - 1, 1 frame/packet)
                // then you add 1 bit of the type of channel: MONO or STEREO
                try {
                    // A failed write is only logged. The buffer is still released so the codec
                    // keeps running. The codec's config (its first buffer) and an empty last buffer
                    // hold no audio frame, so they are not written.
                    if (outBitsSize > 0 && bufferInfo.flags and MediaCodec.BUFFER_FLAG_CODEC_CONFIG == 0) outputStream.write(outData)
                } catch (e: IOException) {
                    e.printStackTrace()
                }
                // Release before dequeuing again, or the codec runs out of output buffers.
                mediaCodec.releaseOutputBuffer(outputIndex, false)
                outputIndex = if (bufferInfo.flags and MediaCodec.BUFFER_FLAG_END_OF_STREAM != 0) -1 else dequeue()
            }
        }
    }

    fun releaseMediaCodec(mediaCodec: MediaCodec) {
        try {
            mediaCodec.stop()
            mediaCodec.release()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun start(config: EncodeConfig) {
        // With no PCM file, neither callback runs.
        if (!config.pcmFile.exists()) {
            return
        }
        handler?.post {
            config.onStart?.apply {
                ThreadUtils.runOnUiThread { invoke() }
            }
            val pcmFile = config.pcmFile
            val sampleRate = config.sampleRate
            val channels = config.channels
            // If format or configure fails, onCompleted receives null.
            val mediaCodec = try {
                val mediaFormat = MediaFormat.createAudioFormat(MIME_TYPE, sampleRate, channels)
                mediaFormat.run {
                    setInteger(MediaFormat.KEY_BIT_RATE, BIT_RATE)
                    setInteger(MediaFormat.KEY_AAC_PROFILE, android.media.MediaCodecInfo.CodecProfileLevel.AACObjectLC)
                    setInteger(MediaFormat.KEY_MAX_INPUT_SIZE, 1024 * 100)
                }
                MediaCodec.createEncoderByType(MIME_TYPE).apply {
                    configure(mediaFormat, null, null, MediaCodec.CONFIGURE_FLAG_ENCODE)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
            val aacFile = mediaCodec?.let { codec ->
                val mediaBuffer: IMediaBuffer
                mediaBuffer = MediaBuffer21(codec)
                // Any channel count other than 2 sizes the read buffer as mono.
                val channelConfig = if (channels == 2) AudioFormat.CHANNEL_IN_STEREO else AudioFormat.CHANNEL_IN_MONO// 双声道
                val aac = "${System.currentTimeMillis()}.aac"
                val outs = File(GlobalContext.get().externalCacheDir, aac)
                // This size sets how many bytes are read and encoded per step.
                val maxBufferSize = AudioRecord.getMinBufferSize(sampleRate, channelConfig, AudioFormat.ENCODING_PCM_16BIT)
                val mediaInfo = MediaCodec.BufferInfo()
                val buffer = ByteArray(maxBufferSize)
                try {
                    codec.start()
                    FileOutputStream(outs).use { fos ->
                        FileInputStream(pcmFile).use { fis ->
                            var size = fis.read(buffer)
                            while (size != -1) {
                                // only the bytes actually read are encoded
                                val chunk = if (size == buffer.size) buffer else buffer.copyOf(size)
                                encodeData(codec, mediaBuffer, mediaInfo, chunk, fos)
                                size = fis.read(buffer)
                            }
                            // The codec is told the input has ended and drained, or its last frames are lost.
                            encodeData(codec, mediaBuffer, mediaInfo, ByteArray(0), fos, true)
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                } finally {
                    // The codec is released even after an exception.
                    releaseMediaCodec(codec)
                }
                // An empty or missing output is reported as null.
                outs.takeIf { it.exists() && it.length() > 0 }
            }
            config.onCompleted?.apply {
                ThreadUtils.runOnUiThread { invoke(aacFile) }
            }
        }
    }
}
