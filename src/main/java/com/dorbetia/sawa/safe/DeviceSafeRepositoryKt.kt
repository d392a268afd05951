/*
 * Holds constants shared by the safe package: a log tag, the default app names that checkDevice
 * adds to the configured virtual-app list, and the command id that routes ban messages to
 * DeviceSafeMessageHandler. The JvmName annotation fixes the Java class name for these top-level
 * members as DeviceSafeRepositoryKt.
 */
@file:JvmName("DeviceSafeRepositoryKt")

package com.dorbetia.sawa.safe

const val TAG = "DeviceSafe"

/**
 * Appended after the configured list in checkDevice, so these names are still checked when the
 * config returns none. Each name goes to both the private file path check and the so check. A name
 * that is also in the config is passed twice.
 */
val DEFAULT_VIRTUAL_APPS = listOf(
        "com.bly.dkplat",

        "com.by.chaos",
        "com.lbe.parallel",
        "com.excelliance.dualaid",
        "com.lody.virtual",
        "com.qihoo.magic",
        "com.app.hider.master.pro",
        "com.app.calculator.vault.hider",
        "com.app.hider.master.lite",
        "com.hidespps.apphider",
        "com.app.notepad.vault.hider",
        "com.app.hider.master.vault.dialer",
        "hyde.android.launcher3",
        "com.thinkyeah.apphider",
        "com.phongphan.disableapp.icon",
        "com.app.hider.helper.hider32helper",
        "com.snsui.appHider",
        "focusapps.apphider",
        "com.app.hider.helper.hider64helper",
        "com.app.hider.master.locker",
        "com.app.hider.master.lite.helper64",
        "com.prism.hide.gallery",
        "com.notepad.vault.hider.hider32helper",
        "com.rvappstudios.applock.protect.lock.app",
        "com.app.hider.master.vault.dialer.helper32",
        "com.notepad.vault.hider.hider64helper",
        "com.nuotec.safes",
        "com.calculator.vault.hider.hider32helper",
        "com.hidespps.apphider.arm64",
        "com.ninexgen.hide.app",
        "com.app.hider.master.dual.app",
        "com.awsom_app_hider",
        "com.hld.anzenbokusu",
        "com.anouar.hp.anohideappsano",
        "tgif.file.hider.clockapp.locker",
        "com.nnc.launcherfree",
        "com.netqin.ps",
        "call.share.hideapps.apphidemaster.apphide.vault.apkhider",
        "com.ids.smartcalculator",
        "com.hideitpro",
        "com.appiconhider",
        "nesha.app.hider.pro",
        "com.hld.anzenbokusufake",
        "com.dozzby.hideapps",
        "com.geogreenapps.apphider",
        "com.yhideapplications.applockvault",
        "com.calculator.vault.gallery.locker.hide.data",
        "ws.clockthevault",
        "com.wr.compassvault",
        "com.hld.anzenbokusufakelite",
        "com.hideitpro.app.protect",
        "co.madseven.launcher",
)

/**
 * This id must equal the command id of the server message that carries the device ban status to
 * DeviceSafeMessageHandler.
 */
const val CMD_SIMULATOR_DEVICE_BAN_RSP = 1101
