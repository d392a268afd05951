/*
 * Declares a room's synced status as observable properties, each tied by @BindName to a key in the
 * room status payload, as the debug screen's JSON keys show. Single values use ObservableProperty
 * with a default instance, the value class and two boolean flags. Lists use ArrayProperty with the
 * element class. Callers get a model per room id from StatusSyncManager and observe these
 * properties.
 */
package com.dorbetia.sawa.room

import com.dorbetia.sawa.growth.bean.RoomTravelStatus
import com.dorbetia.sawa.live.game.box.model.RoomAttr
import com.dorbetia.sawa.live.game.box.model.RoomGameBoxStatus
import com.dorbetia.sawa.live.seat.data.RoomSeatInfoStatus
import com.dorbetia.sawa.live.seat.data.RoomSeatSkinStatus
import com.dorbetia.sawa.live.status.RoomTypeStatus
import com.dorbetia.sawa.room.property.BoomStatus
import com.dorbetia.sawa.room.property.GameStatus
import com.dorbetia.sawa.room.property.GamingPlayer
import com.dorbetia.sawa.room.property.PlayerEffect
import com.dorbetia.sawa.room.property.PlayerGroup
import com.dorbetia.sawa.room.property.RoomLabelStatus
import com.dorbetia.sawa.room.property.RoomThemeStatus
import com.dorbetia.statussync.AbsStatusModel
import com.dorbetia.statussync.ObservableProperty
import com.dorbetia.statussync.annotation.BindName
import com.dorbetia.statussync.property.ArrayProperty

/**
 * 房间系统状态数据模型
 */
class RoomStatusModel : AbsStatusModel() {
    /**
     * Neither debug payload carries "gaming_status", so those tests do not drive this property.
     */
    @BindName("gaming_status") var gamingStatus: ObservableProperty<GameStatus> = ObservableProperty(GameStatus(), GameStatus::class.java, false, true)
    @BindName("player_effect") var playerEffects: ArrayProperty<PlayerEffect> = ArrayProperty(PlayerEffect::class.java)
    /**
     * Bound as a list, while the debug payloads send an object holding "operator", "ring",
     * "array", "order_num" and "game_id" under this key.
     */
    @BindName("gaming_players") var gamingPlayers: ArrayProperty<GamingPlayer> = ArrayProperty(GamingPlayer::class.java)
    @BindName("player_groups") var playerGroups: ArrayProperty<PlayerGroup> = ArrayProperty(PlayerGroup::class.java)
    /**
     * The only property whose first flag is true.
     */
    @BindName("booming_status") var boomingStatus: ObservableProperty<BoomStatus> = ObservableProperty(BoomStatus(), BoomStatus::class.java, true, true)
    @BindName("room_icon") var roomIcon: ObservableProperty<String> = ObservableProperty("", String::class.java, false, true)
    /**
     * The only property whose second flag is false.
     */
    @BindName("room_notice") var roomNotice: ObservableProperty<String> = ObservableProperty("", String::class.java, false, false)
    /**
     * Properties declared val cannot be swapped out, while the var ones can be replaced on the
     * model. Observers attach to the property instance, so replacing a var property leaves earlier
     * observers on the old object.
     */
    @BindName("room_label") val roomLabel: ObservableProperty<RoomLabelStatus> = ObservableProperty(RoomLabelStatus(), RoomLabelStatus::class.java, false, true)
    @BindName("room_theme") val roomTheme: ObservableProperty<RoomThemeStatus> = ObservableProperty(RoomThemeStatus(), RoomThemeStatus::class.java, false, true)
    /**
     * The bound key "room_mics_new" differs from the field name. The field can be renamed freely,
     * but the key string must keep matching the payload.
     */
    @BindName("room_mics_new") val roomSeat: ArrayProperty<RoomSeatInfoStatus> = ArrayProperty(RoomSeatInfoStatus::class.java)
    @BindName("mics_skin") var roomSeatSkin: ObservableProperty<RoomSeatSkinStatus> = ObservableProperty(RoomSeatSkinStatus(), RoomSeatSkinStatus::class.java, false, true)
    @BindName("room_type") var roomType: ObservableProperty<RoomTypeStatus> = ObservableProperty(RoomTypeStatus(), RoomTypeStatus::class.java, false, true)
    @BindName("room_travel") val roomTravel: ObservableProperty<RoomTravelStatus> = ObservableProperty(RoomTravelStatus(), RoomTravelStatus::class.java, false, true)
    @BindName("box_status") val boxStatus: ObservableProperty<RoomGameBoxStatus> = ObservableProperty(RoomGameBoxStatus(), RoomGameBoxStatus::class.java, false, true)
    @BindName("room_attr") val roomAttr: ObservableProperty<RoomAttr> = ObservableProperty(RoomAttr(), RoomAttr::class.java, false, true)
}
