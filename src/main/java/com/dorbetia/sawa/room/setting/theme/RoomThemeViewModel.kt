/*
 * Backs a room decoration settings screen with three kinds of choice: background theme, seat skin,
 * and a decor item per seat. init either reuses the response held in RoomThemeDataCache or fetches
 * a new one with refreshData, and both paths end in handleData, which fills the lists and the
 * current selections. The select and reset methods change the selections and also copy them into
 * the cache, so unsent picks are restored the next time handleData runs. applyChanged sends the
 * selected ids and, on success, stores them as the cache's raw ids, which hasChanged compares
 * against.
 */
package com.dorbetia.sawa.room.setting.theme

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelLifecycle
import androidx.lifecycle.viewModelScope
import com.dorbetia.pk.arab.mvi.Result
import com.dorbetia.pk.arab.network.Network
import com.dorbetia.pk.arab.network.safeApiCall
import com.dorbetia.pk.arab.network.toResult
import com.dorbetia.sawa.base.utils.Json
import com.dorbetia.sawa.room.RoomStatusModel
import com.dorbetia.sawa.room.property.toRoomBackground
import com.dorbetia.sawa.room.setting.data.RoomDecorBg
import com.dorbetia.sawa.room.setting.data.RoomDecorSeatDecor
import com.dorbetia.sawa.room.setting.data.RoomDecorSeatSkin
import com.dorbetia.sawa.room.setting.data.RoomSettingApi
import com.dorbetia.sawa.room.setting.data.RoomThemeResponse
import com.dorbetia.sawa.room.theme.data.RoomBackground
import com.dorbetia.sawa.room.theme.data.backgroundId
import com.dorbetia.sawa.room.theme.data.localRoomBackgrounds
import com.dorbetia.sawa.room.theme.data.RoomSeatDecorItem
import com.dorbetia.sawa.room.theme.data.RoomSeatSkin
import com.dorbetia.statussync.StatusSyncManager
import kotlinx.serialization.encodeToString
import kotlinx.coroutines.launch

class RoomThemeViewModel : ViewModel() {

    private val roomSettingApi by lazy { Network.proxy(RoomSettingApi::class.java) }
    /**
     * Set only by handleData. Until then hasChanged reports false and applyChanged does nothing.
     */
    private var loadSuccess = false

    // Specific data
    private var roomId: Int = 0
    /**
     * Holds the background id that applyChanged sends and that hasChanged compares with the
     * cache's rawBackgroundId.
     */
    var roomThemeSelectedId: Int = 0
        private set
    var roomSeatSkinSelectedId: Int = 0
        private set

    val roomThemesLiveData = MutableLiveData<List<RoomBackground>>()
    val roomThemeSelectedLiveData = MutableLiveData<RoomBackground>()

    val roomSeatSkinsLiveData = MutableLiveData<List<RoomSeatSkin>>()
    val roomSeatSkinSelectedLiveData = MutableLiveData<RoomSeatSkin>()

    val roomSeatDecorLiveData = MutableLiveData<List<RoomSeatDecorItem>>()
    /**
     * Keyed by seat index. Each value is the decor item chosen for that seat.
     */
    val roomSeatDecorSelectedLiveData = MutableLiveData<Map<Int, RoomSeatDecorItem>>()
    /**
     * The seat whose decor selectSeatDecor replaces and roomSeatDecorSelectedId reads.
     */
    val roomSeatDecorSelectedIndexLiveData = MutableLiveData(0)

    val loadingLiveData = MutableLiveData<Boolean>()

    val loadDataResultLiveData = MutableLiveData<Result<Any>>()

    val applyResultLiveData = MutableLiveData<Result<Any>>()

    /**
     * True when the current selection differs from the ids last stored with saveRawId. The theme
     * and skin are checked first, then the seat decors.
     */
    val hasChanged: Boolean
        get() {
            // If load failed, no need to check
            if (!loadSuccess) {
                return false
            }
            // Theme and skin
            val cache = RoomThemeDataCache
            if (cache.rawBackgroundId != roomThemeSelectedId ||
                cache.rawSeatSkinId != roomSeatSkinSelectedId) {
                return true
            }
            // Decor
            val decor = cache.rawSeatDecor
            // Reduces the selection to seat-to-id pairs so it can be compared with rawSeatDecor.
            // For example, {0: item 5, 1: item 7} becomes {0: 5, 1: 7}. If no selection exists,
            // this is null and is compared as null.
            val selectedDecor = roomSeatDecorSelectedLiveData.value?.mapValues { (_, decorItem) ->
                decorItem.id
            }
            return decor != selectedDecor
        }
    val roomSeatDecorSelectedId: Int
    get() {
        // Returns 0 when there is no selection map, when it is empty, or when the current index
        // has no entry.
        val seatDecor = roomSeatDecorSelectedLiveData.value ?: return 0
        if (seatDecor.isEmpty()) return 0
        return seatDecor[roomSeatDecorSelectedIndex]?.id ?: 0
    }

    val roomSeatDecorSelectedIndex: Int
        get() = roomSeatDecorSelectedIndexLiveData.value ?: 0

    fun init(roomId: Int) {
        this.roomId = roomId
        // Get current room theme
        val statusModel = StatusSyncManager.getStatusModel(roomId) as RoomStatusModel
        // Shows the room's live theme straight away. handleData later overwrites both the value
        // and the id.
        val currentTheme = statusModel.roomTheme.get().toRoomBackground()
        roomThemeSelectedLiveData.value = currentTheme
        roomThemeSelectedId = currentTheme.id
        // Assigning the current map again makes its observers run, so views tied to the decor map
        // update when the seat index changes.
        roomSeatDecorSelectedIndexLiveData.observe(viewModelLifecycle) {
            roomSeatDecorSelectedLiveData.value?.let { selected ->
                roomSeatDecorSelectedLiveData.value = selected
            }
        }
        val themeResponse = RoomThemeDataCache.roomThemeResponse
        if (themeResponse == null) {
            refreshData()
        } else {
            // Check the room type
            val cacheRoomType = RoomThemeDataCache.cacheRoomTypeID
            val newRoomType = statusModel.roomType.get().id
            // A cached response is dropped when the room type differs from the one recorded by the
            // last handleData call.
            if (cacheRoomType != newRoomType) {
                refreshData()
                return
            }
            // Use cache
            handleData(themeResponse)
        }
    }

    /**
     * Sets loadingLiveData around the request. An error goes only to loadDataResultLiveData, and
     * the cache is left untouched.
     */
    fun refreshData() {
        viewModelScope.launch {
            loadingLiveData.value = true
            val result = safeApiCall({
                roomSettingApi.fetchAllDecor(roomId).toResult()
            }, "fetch room decor")
            loadingLiveData.value = false
            when (result) {
                is Result.Error -> {
                    loadDataResultLiveData.value = result
                }
                is Result.Success -> {
                    // Clearing comes before saveData, so handleData reads only what saveData has
                    // just stored.
                    RoomThemeDataCache.clear()
                    RoomThemeDataCache.saveData(result.data)
                    handleData(result.data)
                }
            }
        }
    }

    /**
     * Marks loading as finished and the load as successful, and publishes the option lists. Local
     * backgrounds are appended after the server's backgrounds.
     */
    fun handleData(data: RoomThemeResponse) {
        loadingLiveData.value = false
        loadDataResultLiveData.value = Result.Success(Any())
        loadSuccess = true

        roomThemesLiveData.value = data.roomBackgroundItems + localRoomBackgrounds
        roomSeatSkinsLiveData.value = data.roomSkinItems
        roomSeatDecorLiveData.value = data.roomDecorItems
        val roomDecor = data.roomDecor

        // Init theme cache
        val cacheTheme = RoomThemeDataCache.cacheRoomBackground
            ?: roomDecor.roomBackground
        // The id goes through backgroundId, the same as in selectTheme, so hasChanged compares
        // ids produced the same way.
        roomThemeSelectedId = cacheTheme.backgroundId
        roomThemeSelectedLiveData.value = cacheTheme

        // Init skin cache
        val cacheSkin = RoomThemeDataCache.cacheRoomSeatSkin
            ?: roomDecor.roomSeatSkin
        roomSeatSkinSelectedId = cacheSkin.id
        roomSeatSkinSelectedLiveData.value = cacheSkin

        // Init decor cache
        val cacheMap = RoomThemeDataCache.cacheSeatDecors ?: roomDecor.seatDecors.map {
            it.toItemPair()
        }.toMap()
        roomSeatDecorSelectedLiveData.value = cacheMap

        val statusModel = StatusSyncManager.getStatusModel(roomId) as RoomStatusModel
        // Records the room type that this data belongs to, so init can detect a change of type
        // later.
        RoomThemeDataCache.cacheRoomTypeID = statusModel.roomType.get().id
    }

    /**
     * Each select method updates the id, the LiveData and the cache together, so hasChanged and
     * applyChanged both see the new pick.
     */
    fun selectTheme(theme: RoomBackground) {
        roomThemeSelectedId = theme.backgroundId
        roomThemeSelectedLiveData.value = theme
        RoomThemeDataCache.cacheRoomBackground = theme

    }

    fun selectSeatSkin(seatSkin: RoomSeatSkin) {
        roomSeatSkinSelectedId = seatSkin.id
        roomSeatSkinSelectedLiveData.value = seatSkin
        RoomThemeDataCache.cacheRoomSeatSkin = seatSkin
    }

    fun selectSeatIndex(index: Int) {
        roomSeatDecorSelectedIndexLiveData.value = index
    }

    /**
     * Does nothing while there is no seat map. Otherwise it builds a new map in which only the
     * current seat changes. For example, {0: A, 1: B} at index 1 with C becomes {0: A, 1: C}.
     */
    fun selectSeatDecor(seatDecor: RoomSeatDecorItem) {
        val old = roomSeatDecorSelectedLiveData.value
        if (old.isNullOrEmpty()) return
        val new = old.toMutableMap()
        new[roomSeatDecorSelectedIndex] = seatDecor
        roomSeatDecorSelectedLiveData.value = new
        RoomThemeDataCache.cacheSeatDecors = new
    }

    /**
     * Keeps the same seat keys but gives every seat the first item of the decor list. For example,
     * {0: A, 1: B} with the list [N, A, B] becomes {0: N, 1: N}. Does nothing if either the list
     * or the map is missing or empty.
     */
    fun resetAllDecor() {
        val decor = roomSeatDecorLiveData.value ?: return
        if (decor.isEmpty()) return
        val noDecor = decor.first()
        val selectedSeatDecor = roomSeatDecorSelectedLiveData.value ?: return
        val new = selectedSeatDecor.mapValues {
            noDecor
        }
        roomSeatDecorSelectedLiveData.value = new
        RoomThemeDataCache.cacheSeatDecors = new
    }

    fun applyChanged(force: Boolean = false) {
        if (!loadSuccess) return
        viewModelScope.launch {
            loadingLiveData.value = true
            // Each part is sent as its own JSON string. A missing seat map is sent as an empty
            // list.
            val seatDecor = (roomSeatDecorSelectedLiveData.value ?: emptyMap()).map { (seat, decor) ->
                RoomDecorSeatDecor(seat, decor.id)
            }
            val roomThemeBgJson = Json.default.encodeToString(RoomDecorBg(roomThemeSelectedId))
            val roomThemeSeatSkinJson = Json.default.encodeToString(RoomDecorSeatSkin(roomSeatSkinSelectedId))
            val roomThemeSeatDecorJson = Json.default.encodeToString(seatDecor)
            val result = safeApiCall({
                roomSettingApi.editRoomDecor(
                    roomId,
                    roomThemeBgJson,
                    roomThemeSeatSkinJson,
                    roomThemeSeatDecorJson,
                    force,
                ).toResult()
            }, "edit room decor")
            loadingLiveData.value = false
            when (result) {
                is Result.Error -> {
                    applyResultLiveData.value = result
                }
                is Result.Success -> {
                    applyResultLiveData.value = Result.Success(Any())
                    // The ids that were sent become the new baseline, so hasChanged reports false
                    // until the next pick. The decor map is rebuilt from the same list that was
                    // sent.
                    RoomThemeDataCache.saveRawId(
                        backgroundID = roomThemeSelectedId,
                        skinID = roomSeatSkinSelectedId,
                        decors = seatDecor.map { it.seat to it.decorId }.toMap()
                    )
                    // A forced apply also clears the whole cache, so the next init fetches fresh
                    // data.
                    if (force) {
                        RoomThemeDataCache.clear()
                    }
                }
            }
        }
    }
}
