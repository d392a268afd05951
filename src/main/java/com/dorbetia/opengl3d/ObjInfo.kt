/*
 * Decodes one mesh's vertex and index blocks from a stream into vtmArray and indexArray. The
 * caller sets vtmLength, indexLength and name first, because read sizes its buffers from those
 * counts. Both byte arrays are dropped after decoding, so only the typed arrays remain.
 */
package com.dorbetia.opengl3d

import java.io.DataInputStream
import java.nio.ByteBuffer

class ObjInfo {
    var vtmLength = 0 //vtmArray 长度
    var indexLength = 0 //indexArray 长度
    lateinit var vtmArray: FloatArray
    lateinit var indexArray: IntArray
    var vertexByteArray: ByteArray? = null //顶点坐标 + 纹理坐标 + 法向量
    var indexByteArray: ByteArray? = null //定点索引
    var materialInfo //材质
            : MaterialInfo? = null
    var arrayBufferStride = 0 //arrayBuffer 每行顶点坐标 + 纹理 + 法向量
    var name = ""

    /**
     * 从流中读取顶点数据和索引数据，返回读取后的偏移
     */
    fun read(dataInputStream: DataInputStream, offset: Int): Int {
        var offset_byte = offset
        // Each count is in 4-byte elements, so vtmLength 16 reads 64 bytes and yields 16 floats.
        vertexByteArray = ByteArray(vtmLength * 4)
        indexByteArray = ByteArray(indexLength * 4)
        var count = readBytes(dataInputStream, vertexByteArray!!, vtmLength * 4)
        // A short count means the stream ended early; read throws instead of decoding a partial
        // block.
        if (count != vtmLength * 4) {
            throw RuntimeException("objModel:$name read vertexByteArray error count:$count vtmLength * 4:${vtmLength * 4}")
        }
        // The returned offset is the input offset plus every byte consumed from both blocks.
        offset_byte += count
        count = readBytes(dataInputStream, indexByteArray!!, indexLength * 4)
        if (count != indexLength * 4) {
            throw RuntimeException("objModel:$name read indexByteArray error iCount:$count indexLength * 4:${indexLength * 4}")
        }
        offset_byte += count
        // ByteBuffer.wrap defaults to big-endian, so the stream must hold big-endian floats and
        // ints.
        val vbb = ByteBuffer.wrap(vertexByteArray!!)
        val vtmArrayBuffer = vbb.asFloatBuffer()
        vtmArray = FloatArray(vtmArrayBuffer.remaining())
        vtmArrayBuffer[vtmArray]
        vertexByteArray = null

        // 初始化index数组
        val ibb = ByteBuffer.wrap(indexByteArray!!)
        val indexArrayBuffer = ibb.asIntBuffer()
        indexArray = IntArray(indexArrayBuffer.remaining())
        indexArrayBuffer[indexArray]
        indexByteArray = null
        return offset_byte
    }

    /**
     * Loops because one read call may return fewer bytes than asked. It returns less than len only
     * at end of stream, and len 0 returns 0 at once.
     */
    private fun readBytes(input: DataInputStream, buf: ByteArray, len: Int): Int {
        var total = 0
        while (total < len) {
            val n = input.read(buf, total, len - total)
            if (n < 0) break
            total += n
        }
        return total
    }
}
