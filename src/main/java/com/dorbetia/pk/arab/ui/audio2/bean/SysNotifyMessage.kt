/*
 * Gson reads the JSON key super_text into text, a SysNotifyMsg.
 */
package com.dorbetia.pk.arab.ui.audio2.bean

import com.dorbetia.pk.arab.bean.SysNotifyMsg
import com.google.gson.annotations.SerializedName

data class SysNotifyMessage(@SerializedName("super_text") val text: SysNotifyMsg)
