package com.dorbetia.sawa.base.utils

import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.WriterException
import com.google.zxing.common.BitMatrix
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel
import com.google.zxing.qrcode.encoder.Encoder

/**
 * Like ZXing's QRCodeWriter, but the code is not padded out to the requested size: each module
 * becomes a whole number of pixels and the matrix is only as large as the code and its quiet
 * zone, so it can be smaller than width x height.
 */
class QRCodeCustomWriter {

    @Throws(WriterException::class)
    fun encode(
        contents: String,
        format: BarcodeFormat,
        width: Int,
        height: Int,
        hints: Map<EncodeHintType, *>?
    ): BitMatrix {
        require(contents.isNotEmpty()) { "Found empty contents" }
        require(format == BarcodeFormat.QR_CODE) { "Can only encode QR_CODE, but got $format" }
        require(width >= 0 && height >= 0) { "Requested dimensions are too small: ${width}x$height" }

        var errorCorrectionLevel = ErrorCorrectionLevel.L
        var quietZone = QUIET_ZONE_SIZE
        if (hints != null) {
            hints[EncodeHintType.ERROR_CORRECTION]?.let {
                errorCorrectionLevel = ErrorCorrectionLevel.valueOf(it.toString())
            }
            hints[EncodeHintType.MARGIN]?.let {
                quietZone = it.toString().toInt()
            }
        }
        val code = Encoder.encode(contents, errorCorrectionLevel, hints)
        val input = code.matrix ?: throw IllegalStateException()
        val qrWidth = input.width + quietZone * 2
        val qrHeight = input.height + quietZone * 2
        val multiple = maxOf(1, minOf(width / qrWidth, height / qrHeight))

        val output = BitMatrix(qrWidth * multiple, qrHeight * multiple)
        for (inputY in 0 until input.height) {
            val outputY = (inputY + quietZone) * multiple
            for (inputX in 0 until input.width) {
                if (input.get(inputX, inputY).toInt() == 1) {
                    output.setRegion((inputX + quietZone) * multiple, outputY, multiple, multiple)
                }
            }
        }
        return output
    }

    companion object {
        private const val QUIET_ZONE_SIZE = 4
    }
}
