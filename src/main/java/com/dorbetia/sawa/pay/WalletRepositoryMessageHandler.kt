/*
 * Turns each pushed wallet message into a coin update: the JSON envelope is decoded, its string
 * data is decoded again as a DiamondUpdateNotify, and WalletRepository.handleUserCoinUpdated runs
 * in a coroutine on AppScope. The message type is ignored, and a decoding failure drops the
 * message.
 */
package com.dorbetia.sawa.pay

import com.dorbetia.pk.arab.manager.ConnectionManager
import com.dorbetia.sawa.AppScope
import com.dorbetia.sawa.base.network.BaseResult
import com.dorbetia.sawa.base.utils.Json
import com.dorbetia.sawa.pay.zp.model.DiamondUpdateNotify
import kotlinx.serialization.decodeFromString

object WalletRepositoryMessageHandler: ConnectionManager.MessageHandler {
    override fun onMessage(type: Int, json: String) {
        with(WalletRepository) {
            try {
                Json.default.decodeFromString<BaseResult<String>>(json).apply {
                    val notify = Json.default.decodeFromString<DiamondUpdateNotify>(
                        data ?: ""
                    )
                    // The try block covers only the two decoding steps, so an exception thrown
                    // inside the launched coroutine is not caught here.
                    AppScope.launch {
                        handleUserCoinUpdated(notify)
                    }
                }
            } catch (ex: Exception) {
                return
            }
        }
    }
}
