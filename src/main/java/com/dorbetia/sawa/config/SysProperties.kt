/*
 * Holds app-wide configuration values in Property holders and one LiveData, each starting from an
 * in-code default that initConfig overwrites from SysPropertiesUtils. Until initConfig runs,
 * readers see only those defaults. Most values live in memory only; scheme is stored in a separate
 * MMKV store, so it survives process restarts. List entries are parsed from JSON with Gson, and
 * only when the raw string is non-empty.
 */
package com.dorbetia.sawa.config

import androidx.lifecycle.MutableLiveData
import com.dorbetia.sawa.config.bean.APMCaptureConfig
import com.dorbetia.sawa.config.bean.Property
import com.dorbetia.sawa.config.bean.RoomRecommendClientConfig
import com.dorbetia.sawa.config.bean.RoomRefreshTime
import com.dorbetia.sawa.config.utils.SysPropertiesUtils
import com.dorbetia.sawa.regularization.PrivacyShow
import com.google.gson.reflect.TypeToken
import com.tencent.mmkv.MMKV

/**
 * 系统配置
 */
object SysProperties {

    /**
     * A separate MMKV instance backs only the scheme property below, keeping it apart from the
     * in-memory Property fields.
     */
    private val schemeMmkv = MMKV.mmkvWithID("scheme")

    /**
     * 禁用的模拟器包名列表
     */
    @JvmStatic
    val emulatorBanListProperty = Property<List<String>?>(null)

    /**
     * 虚拟应用列表
     */
    @JvmStatic
    val virtualAppListProperty = Property<List<String>?>(null)

    /**
     * 礼物赠送数量预设快捷值
     */
    @JvmStatic
    val presentCountList = Property<List<Int>?>(null)

    /**
     * 礼物挑战赛提示文案-中文
     */
    @JvmStatic
    val giftChallengeTipZh = Property("")

    /**
     * 礼物挑战赛提示文案-非中文
     */
    @JvmStatic
    val giftChallengeTip = Property("")

    /**
     * 隐私开关属性
     */
    @JvmStatic
    val privacyShow = Property<PrivacyShow?>(null)

    /**
     * 厅内主播奖励 URL 地址
     */
    @JvmStatic
    val anchorRewardUrl = Property("")

    /**
     * 主播形象展示 URL 地址
     */
    @JvmStatic
    val anchorRepresentationUrl = Property("")

    /**
     * 房间列表自动刷新时间
     */
    val roomRefreshTime = Property(RoomRefreshTime())

    /**
     * 旅行队身高方案--小时才显示按钮 (default 50)
     */
    val travelHeightShowHour = Property(50)

    /**
     * 沙龙广场 tab 上线状态
     */
    val salonOpenLiveData = MutableLiveData(false)

    /**
     * 房间玩法规则
     */
    val roomsRule = Property("")

    /**
     *客户端采样设置
     */
    var apmCaptureConfig: Property<APMCaptureConfig> = Property(APMCaptureConfig())

    /**
     * 隐身进房是否mute主持人的流
     */
    @JvmStatic
    val enableMuteRemoteAudioStream = Property(true)

    /**
     * 版本审核 passValue
     */
    @Deprecated("请使用isReviewing来判断当前版本是否正在审核中")
    val passVersionValue = Property(0)

    /**
     * 当前版本是否正在审核中
     */
    @JvmStatic
    val isReviewing = Property(true)

    /**
     * 转让入口H5 url
     */
    val transferEntranceUrl = Property("")

    /**
     * 房间推荐策略配置
     */
    val roomRecommend = Property<RoomRecommendClientConfig?>(null)

    /**
     * 勋章使用Flutter开关
     */
    val flutterMedal = Property(false)

    /**
     * Reads fall back to an empty string both when the key is absent and when MMKV returns null,
     * so callers never get null.
     */
    var scheme: String
        get() = schemeMmkv.getString("scheme", "") ?: ""
        set(value) {
            schemeMmkv.putString("scheme", value)
        }

    /**
     * 从[SysPropertiesUtils]中读取配置，赋给[Property]
     */
    fun initConfig() {
        // emulator_ban_list
        SysPropertiesUtils.getString("emulator_ban_list").takeIf { it.isNotEmpty() }?.let { json ->
            val type = object : TypeToken<List<String>>() {}.type
            // The anonymous TypeToken subclass keeps the generic List<String> element type at
            // runtime, which Gson needs to build a typed list.
            val value = SysPropertiesUtils.gson.fromJson<List<String>>(json, type)
            // This is reached only for a non-empty string; otherwise the property keeps its
            // current value, which is null on the first call.
            emulatorBanListProperty.set(value)
        }

        // virtual_app_list
        SysPropertiesUtils.getString("virtual_app_list").takeIf { it.isNotEmpty() }?.let { json ->
            val type = object : TypeToken<List<String>>() {}.type
            val value = SysPropertiesUtils.gson.fromJson<List<String>>(json, type)
            virtualAppListProperty.set(value)
        }

        // present_count_list2
        SysPropertiesUtils.getString("present_count_list2").takeIf { it.isNotEmpty() }?.let { json ->
            val type = object : TypeToken<List<Int>>() {}.type
            // The parsing is the same as above but with Int elements, read from the key
            // "present_count_list2".
            val value = SysPropertiesUtils.gson.fromJson<List<Int>>(json, type)
            presentCountList.set(value)
        }
        // Unlike the lists, these strings are set unconditionally, so whatever getString returns
        // replaces the previous text.
        giftChallengeTipZh.set(SysPropertiesUtils.getString("gift_challenge_tip_zh"))
        giftChallengeTip.set(SysPropertiesUtils.getString("gift_challenge_tip"))

        // The type argument of get is inferred from privacyShow's declared PrivacyShow? type.
        privacyShow.set(SysPropertiesUtils.get("privacy_show"))

        anchorRewardUrl.set(SysPropertiesUtils.getString("anchor_reward_url"))

        anchorRepresentationUrl.set(SysPropertiesUtils.getString("anchor_representation_url"))

        // A null result falls back to a fresh RoomRefreshTime, so this property never holds null;
        // apmCaptureConfig below follows the same pattern.
        roomRefreshTime.set(SysPropertiesUtils.get("home_refresh_interval") ?: RoomRefreshTime())

        // The default 50 matches the field's initial value, so a missing key leaves the threshold
        // unchanged.
        travelHeightShowHour.set(SysPropertiesUtils.getInt("travel_height_show_hour", 50))

        // postValue lets initConfig run off the main thread, but observers get the value later, so
        // reading value right after may still return false.
        salonOpenLiveData.postValue(SysPropertiesUtils.getBoolean("salon_open", false))

        roomsRule.set(SysPropertiesUtils.getString("room_rule", ""))

        apmCaptureConfig.set(SysPropertiesUtils.get("apm_capture_config") ?: APMCaptureConfig())

        // false：禁用房间隐身用户 mute
        enableMuteRemoteAudioStream.set(!SysPropertiesUtils.getBoolean("disable_room_invisible_man_mute", false))

        // Assigning through the setter writes the remote value into MMKV.
        scheme = SysPropertiesUtils.getString("scheme")
        passVersionValue.set(SysPropertiesUtils.getInt("android_passValue", 0))
        // The default is true, so a missing key treats the current build as under review.
        isReviewing.set(SysPropertiesUtils.getBoolean("pass_value_v2",true))

        transferEntranceUrl.set(SysPropertiesUtils.getString("transfer_entrance_url", ""))

        // There is no fallback here, so a null result is stored as is and roomRecommend stays
        // null.
        roomRecommend.set(SysPropertiesUtils.get<RoomRecommendClientConfig>("room_recommend"))

        flutterMedal.set(SysPropertiesUtils.getBoolean("flutter_open", false))
    }
}
