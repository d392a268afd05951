package com.dorbetia.pk.arab.utils

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import com.dorbetia.pk.arab.manager.AccountManager
import com.dorbetia.pk.arab.ui.audio2.AudioLiveEntry
import com.dorbetia.pk.arab.ui.feedback.FeedbackActivity
import com.dorbetia.pk.arab.ui.game.GameListActivity
import com.dorbetia.pk.arab.ui.union.CreateUnionActivity
import com.dorbetia.pk.arab.ui.union.UnionDetailActivity
import com.dorbetia.pk.arab.ui.union.UnionListActivity
import com.dorbetia.pk.arab.ui.web.BottomWebFragment
import com.dorbetia.pk.arab.ui.web.WebViewActivity
import com.dorbetia.sawa.live.audio.AudioLiveManager
import com.dorbetia.sawa.live.friends.square.FriendsSquareActivity
import com.dorbetia.sawa.profile.ProfileActivity
import com.dorbetia.sawa.profile.ProfileSource
import com.dorbetia.sawa.rank.RankActivity
import com.dorbetia.sawa.rank.RankPeriod
import com.dorbetia.sawa.rank.RankType
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import java.net.URI
import java.net.URLDecoder

object Navigator {

    /**
     * 跳转打开个人名片的页面
     */
    const val PROFILE_CARD = "profile_card"

    //打开我的等级页面
    const val MY_LEVEL = "my_level"
    //打开礼物墙页面
    const val GIFT_WALL = "gift_wall"
    /**
     * ROOM_LABEL and HOST_ROOM_LABEL hold the same string, so a callback registered under one also
     * answers the other and replaces it.
     */
    const val ROOM_TRAVEL = "room_travel"
    //打开房间pk列表dialog
    const val ROOM_PK_LAUNCH_DIALOG = "pk_launch_dialog"
    //打开我的装扮页面
    const val DECORATION = "decoration"
    const val HOST_ROOM_RANK = "room_rank"
    //打开房间装扮弹层
    const val HOST_ROOM_DECOR = "room_decor"
    //打开直播间房间标签列表弹层
    const val HOST_ROOM_LABEL = "room_label"
    //打开充值奖励
    const val HOST_RECHARGE_REWARD = "recharge_reward"
    //打开沙龙邀请接受通知页面
    const val SALON_INVITE_ACCEPT = "salon_invite_accept"
    //打开房间标签
    const val ROOM_LABEL = "room_label"
    //打开房间礼物背包
    const val OPEN_ROOM_GIFT_BAG = "open_room_gift_bag"

    /**
     * Receives the trimmed link as given, with no "sawaksa" rewrite, and its query parameters
     * already typed by parseParamsBundle.
     */
    interface NavigatorCallback {
        fun navigate(context: Context, url: String, params: Bundle)
    }
    @JvmField
    val actionMap = mutableMapOf<String, NavigatorCallback>()
    fun registerHost(host: String, callback: NavigatorCallback) {
        // Registering a host that is already present replaces its callback.
        actionMap[host] = callback
    }

    fun unregisterHost(host: String) {
        actionMap.remove(host)
    }

    fun canHandle(context: Context, url: String): Boolean {
        val trimUrl = url.trim()
        if (isWebUrl(trimUrl)) { //网页链接也支持
            return true
        }
        //sawaksa替换成sawa
        val formatUrl = if (trimUrl.startsWith("sawaksa://")) trimUrl.replace("sawaksa://", "sawa://") else trimUrl
        if (getLocalIntent(context, formatUrl) != null) {
            return true
        }
        // The original trimmed link is parsed here, but the key does not depend on the scheme
        // because parseAction uses only authority and path.
        val host = parseAction(trimUrl) ?: return false
        if (actionMap[host] != null) return true
        return false
    }

    fun defaultHandle(context: Context, url: String, title: String) {
        val trimUrl = url.trim()
        if (isWebUrl(trimUrl)) {
            handleWebUrl(context, trimUrl, title)
        } else {
            //sawaksa替换成sawa
            val formatUrl = if (trimUrl.startsWith("sawaksa://")) trimUrl.replace("sawaksa://", "sawa://") else trimUrl
            val intent = getLocalIntent(context, formatUrl)
            if (intent != null) {
                context.startActivity(intent)
            } else {
                // When no local screen or registered host matches, the link is silently ignored.
                val host = parseAction(trimUrl) ?: return
                actionMap[host]?.navigate(context, trimUrl, trimUrl.parseParamsBundle())
            }
        }
    }

    //把查询参数按int、long、double、boolean、string的顺序识别类型后放入Bundle
    private fun String.parseParamsBundle(): Bundle {
        // Uri.getQueryParameter returns the first value of a repeated key, already
        // percent-decoded. For example, "?n=5&b=3000000000&r=1.5&f=TRUE&s=abc" gives Int 5, Long
        // 3000000000, Double 1.5, Boolean true and String "abc".
        val bundle = Bundle()
        val uri = Uri.parse(this)
        for (name in uri.queryParameterNames) {
            val value = uri.getQueryParameter(name) ?: continue
            val intValue = value.toIntOrNull()
            if (intValue != null) {
                bundle.putInt(name, intValue)
                continue
            }
            val longValue = value.toLongOrNull()
            if (longValue != null) {
                bundle.putLong(name, longValue)
                continue
            }
            val doubleValue = value.toDoubleOrNull()
            if (doubleValue != null) {
                bundle.putDouble(name, doubleValue)
                continue
            }
            if ("true".equals(value, true) || "false".equals(value, true)) {
                bundle.putBoolean(name, value.toBoolean())
            } else {
                bundle.putString(name, value)
            }
        }
        return bundle
    }

    fun handleWebUrl(context: Context, url: String, title: String, fullScreen : Boolean = false) {
        // heightP is a percentage of the screen height, and 0 means full screen.
        var heightP = 0f
        var height = 0
        val maxWidth = SizeUtils.px2dp(ScreenUtils.getAppScreenWidth().toFloat())
        var trueWidth = maxWidth
        val uri = Uri.parse(url)
        //isOutBrowser是否跳转到系统浏览器
        if (uri.getQueryParameter("isOutBrowser")?.toBoolean() == true) {
            if (!TextUtils.isEmpty(url)) {
                try {
                    val intent = Intent()
                    val content_url = Uri.parse(url)
                    intent.action = Intent.ACTION_VIEW
                    intent.data = content_url
                    ActivityUtils.startActivity(intent)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            return
        }
        if (uri.getQueryParameter("heightP")?.toFloatOrNull()!= null) {
            heightP = uri.getQueryParameter("heightP")?.toFloatOrNull() ?: 0f
        }
        if (uri.getQueryParameter("height") != null) {
            height = uri.getQueryParameter("height")?.toIntOrNull() ?: 0
        }
        if (uri.getQueryParameter("heightBase") != null) {
            // Without heightBase, the reference width is the screen width in dp, so height is read
            // as dp against the real screen width.
            trueWidth = uri.getQueryParameter("heightBase")?.toIntOrNull() ?: SizeUtils.px2dp(ScreenUtils.getAppScreenWidth().toFloat())
        }
        if (height > 0) {
            // Scales the requested height to this screen. For example, height=300, heightBase=375,
            // a 1080px width and a 2340px height give 1080*300/375 = 864, then 864*100/2340 ≈ 36.9
            // percent.
            heightP = ScreenUtils.getAppScreenWidth().toFloat() * height / trueWidth * 100 / ScreenUtils.getScreenHeight()
        }
        // Any value below 1, including fractional percentages like 0.5, truncates to 0 and opens
        // full screen.
        if (heightP.toInt() == 0) { //全屏打开webview
            WebViewActivity.launchWebView(context, url, title, fullScreen)
        } else { //普通打开方式为加载到底部弹层
            // A missing show_back defaults to 1, which shows the back control. A missing
            // top_corner defaults to 0.
            val backState = uri.getQueryParameter("show_back")?.toIntOrNull() ?: 1
            val topCorner = uri.getQueryParameter("top_corner")?.toIntOrNull() ?: 0
            BottomWebFragment.start(context,url,heightP,"", backState ==1,topCorner)
        }
    }

    open fun getLiveRoomId(url: String): Int {
        try {
            val uri = URI(url)
            // The prefix check accepts both "sawa" and "sawaksa" in any case. A link without a
            // scheme throws here and ends up returning 0.
            if (!uri.scheme.startsWith("sawa", true)) {
                return 0
            }
            val map = getParameter(url)
            // Only an authority of exactly "live_room" yields a room id. A missing or non-numeric
            // room_id, or any parse error, gives 0.
            when (uri.authority) {
                "live_room" -> return map["room_id"]?.toInt() ?: 0
            }
        } catch (ignos: Exception) {
        }
        return 0
    }

    open fun getLocalIntent(context: Context, url: String): Intent? {
        try {
            // java.net.URI rejects unescaped illegal characters. The exception is swallowed and
            // the result is null.
            val uri = URI(url)
            if (!uri.scheme.startsWith("sawa", true)) {
                return null
            }
            val params = getParameter(url)
            when (parseAction(url)) {
                "profile_page" -> {
                    // A missing uid gives null. A non-numeric uid throws inside toInt and is
                    // caught, which also gives null.
                    return params["uid"]?.let {
                        ProfileActivity.getLaunchIntent(
                            context, it.toInt(),
                            0,
                            null,
                            ProfileSource.PROFILE_OTHER
                        )
                    }
                }
                "live_room" -> { //sawaksa://live_room?room_id=xxxx&need_roomer_in=false
                    val roomId = params["room_id"] ?: return null
                    // Only "true", in any case, enables need_roomer_in. Any other value means
                    // false.
                    val needRoom = params["need_roomer_in"]?.toBoolean() ?: false
                    return AudioLiveManager.getJoinRoomIntent(context, roomId.toInt(), null, needRoom)
                }
                "enter_my_room" -> {
                    // Joins the room whose id is the current account's uid.
                    return AudioLiveManager.getJoinRoomIntent(context, AccountManager.get().uid, AudioLiveEntry.OTHER, false)
                }
                "union" -> { //sawaksa://union
                    // Gives null while the account info is not yet loaded. Otherwise a user with
                    // no union sees the list, and a member goes to their union's detail.
                    val accountInfo = AccountManager.get().accountInfo.value ?: return null
                    val unionInfo = accountInfo.unionInfo
                    return when (unionInfo) {
                        null -> Intent(context, UnionListActivity::class.java)
                        else -> UnionDetailActivity.getUnionDetailIntent(context, unionInfo.gid)
                    }
                }
                "union/detail" -> { //sawaksa://union/detail?id=xxx
                    val gidString = params["id"]
                    // A missing, non-numeric, zero or negative id falls back to the union list.
                    val gid = gidString?.toIntOrNull() ?: -1
                    return when {
                        gid <=0 -> Intent(context, UnionListActivity::class.java)
                        else -> UnionDetailActivity.getUnionDetailIntent(context, gid)
                    }
                }
                "union/create" -> { //sawaksa://union/create
                    return Intent(context, CreateUnionActivity::class.java)
                }
                "union/list" -> { //sawaksa://union/list
                    return Intent(context, UnionListActivity::class.java)
                }
                "rank" -> {
                    //sawaksa://rank?type=wealth&period=daily
                    return parseRank(context, params)
                }
                "gamelist" -> { //sawaksa://gamelist
                    return Intent(context, GameListActivity::class.java)
                }
                "friend_square" -> { //sawaksa://friend_square
                    return Intent(context, FriendsSquareActivity::class.java)
                }
                "feedback" -> {//sawaksa://feedback
                    return Intent(context, FeedbackActivity::class.java)
                }
            }
        } catch (ignos: Exception) {
        }
        return null
    }

    open fun getParameter(url: String): Map<String, String> {
        val map = mutableMapOf<String, String>()
        try {
            // Only the text after the first '?' is split, and a "#fragment" is not removed, so it
            // stays in the last value.
            if (url.indexOf('?') != -1) {
                val paramsFrom = url.substring(url.indexOf('?') + 1)
                val params = paramsFrom.split("&")
                for (item in params) {
                    val eq = item.indexOf('=')
                    // A piece with no '=' becomes a key with an empty value. URLDecoder also turns
                    // '+' into a space.
                    var key = URLDecoder.decode(if (eq == -1) item else item.substring(0, eq), "utf-8")
                    var value = if (eq == -1) "" else URLDecoder.decode(item.substring(eq + 1), "utf-8")
                    // For a repeated key the last value wins, which is the opposite of
                    // Uri.getQueryParameter in parseParamsBundle.
                    map[key] = value
                }
            }
        } catch (e: Exception) {
        }
        return map
    }

    /**
     * 是否是action开头
     */
    fun isSawaActionUrl(url: String): Boolean {
        // Checks only for the prefix "action", in any case.
        return url.trim().startsWith("action", true)
    }

    fun isWebUrl(url: String): Boolean {
        // Any string starting with "http" in any case counts, so "https" links pass too.
        return url.trim().startsWith("http", true)
    }

    open fun parseAction(url: String): String? {
        try {
            val uri = URI(url)
            val host = uri.authority+uri.path
            if (TextUtils.isEmpty(host)) return null
            return host.trimEnd('/')
        } catch (ignos: Exception) {
        }
        return null
    }

    open fun parseRank(context: Context, params: Map<String, String>): Intent? {
        try {
            // Both type and period are required, and if either is missing no rank screen opens.
            val typeString = params["type"] ?: return null
            val periodString = params["period"] ?: return null
            // An unknown type falls back to Guild.
            val type = when (typeString) {
                "wealth" -> RankType.Wealth
                "room" -> RankType.Room
                "charm" -> RankType.Charm
                "guild" -> RankType.Guild
                else -> RankType.Guild
            }
            // Only "weekly" and "month" are recognised, so "monthly" or any other value opens the
            // daily ranking.
            val period = when (periodString) {
                "weekly" -> RankPeriod.Weekly
                "month" -> RankPeriod.Month
                else -> RankPeriod.Daily
            }
            return RankActivity.getIntent(context, type, period)
        } catch (ignos: Exception) {
        }
        return null
    }
}
