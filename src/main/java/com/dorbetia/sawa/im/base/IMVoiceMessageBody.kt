/*
 * Voice body; toEMMessage reads only localUri and length, not remoteUrl.
 */
package com.dorbetia.sawa.im.base

import android.net.Uri

data class IMVoiceMessageBody(
    val localUri: Uri,
    val remoteUrl: String,
    val length: Int
) : IMMessageBody()
