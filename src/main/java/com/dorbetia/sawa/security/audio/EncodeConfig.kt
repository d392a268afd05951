/*
 * Holds a PCM file, its format, and optional start and completion callbacks.
 */
package com.dorbetia.sawa.security.audio

import java.io.File

class EncodeConfig(
    val pcmFile: File,
    val sampleRate: Int,
    val channels: Int,
    val onStart: (() -> Unit)? = null,
    val onCompleted: ((File?) -> Unit)? = null
) {
}
