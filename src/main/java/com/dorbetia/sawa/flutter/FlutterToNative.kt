/*
 * Routes Flutter method-channel calls from SawaFlutterActivity to native actions, chosen by the
 * call's method name. Only getMedalInfo and isSelfMedal answer the MethodChannel.Result. The other
 * branches act without replying, and unmatched names get no reply at all. Medal data comes from
 * one shared MedalApi proxy. flutterOpen is process-wide state that becomes false after a Flutter
 * build error.
 */
package com.dorbetia.sawa.flutter

import android.util.Log
import com.dorbetia.pk.arab.manager.AccountManager
import com.dorbetia.pk.arab.network.Network
import com.dorbetia.sawa.api.MedalApi
import com.tencent.bugly.crashreport.CrashReport
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel

object FlutterToNative {

    val api = Network.proxy(MedalApi::class.java)
    var flutterOpen = true

    fun onMessage(context: SawaFlutterActivity, call: MethodCall, result: MethodChannel.Result) {
        Log.d("FlutterToNative", "onMessage: method:${call.method} arguments:${call.arguments}")
        when (call.method) {
            "pageStartInit" -> {
                context.postPageVisibleEvent(call.argument("timeStamp"))
            }
            "showMedalDetail" -> {
                // Zero transitions before and after starting the translucent page suppress the
                // window animation around it.
                context.overridePendingTransition(0, 0)
                FlutterTranslucentActivity.start(
                    context,
                    call.arguments(),
                    context.getUID()
                )
                context.overridePendingTransition(0, 0)
            }
            "postException" -> {
                CrashReport.postException(
                    4,
                    call.argument("name"),
                    call.argument("message"),
                    call.argument("stack"),
                    mapOf("sawa_uid" to "${AccountManager.get().getUid()}")
                )
            }
            "pageBuildError" -> {
                flutterOpen = false
            }
            "getMedalInfo" -> {
                // Requests list type 2 when isSelf() is true and 1 otherwise; only the onSuccess
                // callback replies to Flutter.
                context.launch(
                    { api.getMedalList(context.getUID(), if (context.isSelf()) 2 else 1) },
                    onSuccess = {
                        result.success(it)
                    }
                )
            }
            "isSelfMedal" -> {
                result.success(context.isSelf())
            }
        }
    }

}
