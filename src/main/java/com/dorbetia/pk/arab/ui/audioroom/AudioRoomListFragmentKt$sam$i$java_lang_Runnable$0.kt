package com.dorbetia.pk.arab.ui.audioroom

class `AudioRoomListFragmentKt$sam$i$java_lang_Runnable$0`(@JvmField val function: () -> Any): Runnable {
    override fun run() {
        function.invoke()
    }
}
