/*
 * Fetches a page of rooms for the view model's list type, turns ad and feed entries into cards,
 * and posts one success or failure action. Any exception, including an unsuccessful response,
 * becomes RoomListLoadingFailure.
 */
package com.dorbetia.pk.arab.ui.audioroom

import android.util.Log
import com.dorbetia.pk.arab.ui.audio2.bean.RoomCard
import com.dorbetia.pk.arab.ui.audio2.bean.RoomGameCard
import com.dorbetia.pk.arab.ui.audioroom.AudioRoomListViewModel.Action

internal suspend fun AudioRoomListViewModel.loadRoomList(refresh: Boolean, requestTimestamp: Long) {
    // A refresh sends an empty offset; otherwise it sends the roomId of each room already in
    // state.
    val offset = if (refresh) emptyList()
        else state.rooms.map { it.roomInfo.roomId }
    postAction(try {
        val resp = when (roomListType) {
            RoomListType.HOT -> repository.getRoomList(offset)
            RoomListType.NEW -> repository.getNewList(offset)
            RoomListType.FOLLOW -> repository.getFollowRoomList(offset)
        }
        if (resp.isSucceed()) {
            // Elapsed time is recorded only on success, measured from the caller's
            // requestTimestamp.
            loadingTimeOfAudioRoom = System.currentTimeMillis() - requestTimestamp
            // data!! throws if a successful response has no data, and the catch turns that into a
            // failure action.
            resp.data!!.run {
                val adCards = ads?.map { ads ->
                    mutableListOf<RoomCard>().apply {
                        ads.ads.forEach {
                            it.convert()
                                ?.let { card ->
                                    if (card is RoomGameCard) {
                                        // Game cards take their download type and progress from
                                        // gameDownloadStateConvert, with fake progress allowed.
                                        gameDownloadStateConvert(
                                            card.gameInfo,
                                            userFakeProgress = true
                                        ).run {
                                            add(card.copy(
                                                downloadType = first,
                                                progress = second
                                            ))
                                        }
                                    } else {
                                        add(card)
                                    }
                                }
                        }
                    }.run {
                        // Each ad group becomes a pair of its index and its cards; entries whose
                        // convert() returns null are dropped.
                        ads.index to this
                    }
                } ?: emptyList()
                val feedCards = feeds?.map {
                    it.position to it.convert()
                } ?: emptyList()
                Action.RoomListLoadingSuccess(
                    rooms = list,
                    cardWithIndex = adCards,
                    feedsAds = feedCards,
                    refresh = refresh,
                    hasMore = hasMore,
                )
            }
        } else {
            // Throwing here sends unsuccessful responses through the same failure path, carrying
            // their message.
            throw Exception(resp.message)
        }
    } catch (e: Exception) {
        Log.e(logTag, "", e)
        Action.RoomListLoadingFailure(e)
    })
}
