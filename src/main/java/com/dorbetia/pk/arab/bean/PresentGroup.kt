/*
 * Gift message from one sender uid to a list of target uids, mapped from JSON by Gson;
 * getPresentMsgList expands it into one PresentMsg per target, all sharing this group's groupId
 * and field values. The combo count is kept privately: a stored 0 means "use num", and addCombo
 * adds onto that effective value. Each new instance takes groupId from a counter shared by all
 * instances. equals and hashCode compare every field except groupId, so two separately created
 * groups with the same content are equal.
 */
package com.dorbetia.pk.arab.bean

import com.google.gson.annotations.SerializedName
import java.util.Objects

/**
 * 礼物消息
 */
class PresentGroup {
    @SerializedName("uid")
    var uid = 0 //发送方uid
    @SerializedName("to_uids")
    var toUids: ArrayList<Int> = ArrayList()
    @SerializedName("goods_id")
    var goodsId = 0 //礼物id
    @SerializedName("num")
    var num = 0 //数量
    @SerializedName("icon")
    var icon: String? = null //礼物图标
    @SerializedName("effect")
    var effect: String? = null //礼物动效
    @SerializedName("animation")
    var animation: String? = null //礼物动画地址
    @SerializedName("mp4_animation")
    var animationMp4: String? = null //礼物动效mp4地址
    @SerializedName("price")
    var price = 0 //礼物单价
    @SerializedName("type")
    var type = 0 //礼物类型
    @SerializedName("refresh")
    var refresh = false
    @SerializedName("mystery_boxes")
    var mysteryBoxes: MysteryBoxInfo? = null // 盲盒
    @SerializedName("order_id")
    var orderId: String? = null

    /**
     * 当前连击次数，为0时取num
     */
    private var combo = 0
    /**
     * Pre-increment of the shared counter, so the first instance gets 1 and each later one the
     * next value.
     */
    var groupId = ++groupSeq
    fun getCombo(): Int {
        return if (combo == 0) num else combo
    }

    private fun createPresentMsg(toUid: Int, groupId: Int): PresentMsg {
        val presentMsg = PresentMsg()
        presentMsg.groupId = groupId
        presentMsg.uid = uid
        presentMsg.toUid = toUid
        presentMsg.goodsId = goodsId
        presentMsg.num = num
        presentMsg.icon = icon
        presentMsg.effect = effect
        presentMsg.animation = animation
        presentMsg.animationMp4 = animationMp4
        presentMsg.price = price
        presentMsg.type = type
        presentMsg.refresh = refresh
        presentMsg.mysteryBoxes = mysteryBoxes
        presentMsg.orderId = orderId
        // Passes the raw stored combo, so a group whose combo is still 0 gives each message 0, not
        // num.
        presentMsg.setCombo(combo)
        // The whole group's cost, not one target's: 3 targets, price 10 and num 2 give 60 on every
        // message; combo is not counted.
        presentMsg.totalPrice = toUids.size * price * num
        return presentMsg
    }

    fun addCombo(num: Int) {
        // Starts from the effective combo: with num 5 and combo 0, addCombo(1) stores 6, and a
        // further addCombo(1) stores 7.
        combo = getCombo() + num
    }

    override fun equals(obj: Any?): Boolean {
        if (this === obj) return true
        if (obj == null || javaClass != obj.javaClass) return false
        val that = obj as PresentGroup
        val isEqualToUids: Boolean
        // Order matters: [1, 2] and [2, 1] count as different target lists.
        isEqualToUids = if (toUids.size != that.toUids.size) {
            false
        } else {
            var isEqual = true
            for (i in toUids.indices) {
                if (toUids[i] != that.toUids[i]) {
                    isEqual = false
                    break
                }
            }
            isEqual
        }

        return !(uid != that.uid || !isEqualToUids || goodsId != that.goodsId || num != that.num ||
                price != that.price || type != that.type || refresh != that.refresh ||
                combo != that.combo || icon != that.icon || effect != that.effect
                || animation != that.animation || animationMp4 != that.animationMp4
                || mysteryBoxes != that.mysteryBoxes || orderId != that.orderId)
    }

    fun getPresentMsgList(): List<PresentMsg> {
        val list: ArrayList<PresentMsg> = ArrayList()
        for (toUid in toUids) {
            list.add(createPresentMsg(toUid, groupId))
        }
        return list
    }

    override fun hashCode(): Int {
        return Objects.hash(uid, toUids, goodsId, num, icon, effect,
                animation, animationMp4, price, type, refresh, mysteryBoxes, orderId, combo)
    }

    override fun toString(): String {
        return ("PresentGroup{" +
                "uid=" + uid +
                ", toUids=" + toUids +
                ", goodsId=" + goodsId +
                ", num=" + num +
                ", icon='" + icon + '\'' +
                ", effect='" + effect + '\'' +
                '}')
    }

    companion object {
        var groupSeq = 0
    }
}
