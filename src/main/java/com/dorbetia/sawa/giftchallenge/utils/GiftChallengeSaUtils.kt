/*
 * Sends gift-challenge analytics events through SaUtils, adding first-time flags read from
 * GiftChallengeMMkV and a gesture label derived from the finger number. Play and accept events
 * clear their first-time flag after tracking, so only the earliest call reports true. The click
 * flag is only read here.
 */
package com.dorbetia.sawa.giftchallenge.utils

import android.util.Log
import com.dorbetia.pk.arab.manager.AccountManager
import com.dorbetia.sawa.base.sa.SaUtils
import com.dorbetia.sawa.giftchallenge.bean.GiftChallengeNumber
import com.tencent.mmkv.MMKV

object GiftChallengeSaUtils {

    val mmkv = MMKV.mmkvWithID("gift_challenge")

    fun getFingerGuesture(fingerNumber: Int): String {
        // Maps the numeric choice back to a text label; any unknown number yields an empty string.
        return when (fingerNumber) {
            GiftChallengeNumber.CLOTH.number -> "布"
            GiftChallengeNumber.STONE.number -> "石头"
            GiftChallengeNumber.SCISSORS.number -> "剪刀"
            else -> ""
        }
    }

    /**
     * 石头剪刀布礼物点击事件
     */
    fun trackFgGClick() {
        val firstClick = GiftChallengeMMkV.getFirstClickAdd()
        // Reading does not clear the flag, so repeated clicks keep reporting the same value until
        // some other caller stores false.
        SaUtils.track("FgGClick", "is_first_time" to firstClick)
        Log.d("GiftChallengeSaUtils","trackFgGClick firstClick = $firstClick")
    }
    /**
     * 石头剪刀布页面点击事件
     */
    fun trackFgGPageClick(type:String){
        SaUtils.track(
            "FgGPageClick",
            mapOf(
                "is_first_time" to GiftChallengeMMkV.getFirstClickAdd(),
                "type" to type
            )
        )
    }

    /**
     * 石头剪刀布结果点击事件
     */
    fun trackFgGResultCheck(challengeId: Int,uid:Int,pkUid:Int){
        val myUid = AccountManager.get().uid
        // The role comes from comparing the signed-in uid with the initiator first, then the
        // opponent; anyone else is a viewer, and a uid matching both counts as initiator.
        val type = when(myUid){
            uid -> "发起者"
            pkUid -> "挑战者"
            else -> "观众"
        }
        Log.d("GiftChallengeSaUtils","fgGResultCheck")
        SaUtils.track(
            "FgGResultCheck",
            mapOf(
                "challenge_id" to challengeId,
              "type" to type
            )
        )
    }

    /**
     * 玩游戏点击事件
     * */
    fun trackPlayFgG(challengeId: Int,giftId:Int,fingerNumber:Int,isSuccess:Boolean,failReason:String){
        var firstPlay = GiftChallengeMMkV.getFirstPlay()
        var fingerGuess = getFingerGuesture(fingerNumber)
        SaUtils.track(
            "PlayFgG",
            mapOf(
                "challenge_id" to challengeId,
                "is_first_time" to firstPlay,
                "gift_id" to giftId,
                "finger_guesture" to fingerGuess,
                "is_success" to isSuccess,
                "failure_reason" to failReason
            )
        )
        Log.d(TAG,"playFgG challengeId = $challengeId,giftId = $giftId,fingerGuess = $fingerGuess,isSuccess = $isSuccess,failReason = $failReason,firstPlay = $firstPlay")
        // Cleared after tracking, so the first call reports true and every later one false,
        // whether it succeeded or not.
        GiftChallengeMMkV.setFirstPlay(false)
    }

    /**
     * 接受挑战点击事件
     * */
    fun trackReactFgG(challengeId: Int,giftId:Int,fingerNumber:Int,isSuccess:Boolean,failReason:String?){
        // A Cancel reason reports false without consulting the stored flag.
        var firstAccept = if(failReason == "Cancel"){
            false
        }else{
            GiftChallengeMMkV.getFirstAccept()
        }
        var fingerGuess = getFingerGuesture(fingerNumber)
        SaUtils.track(
            "ReactFgG",
            mapOf(
                "challenge_id" to challengeId,
                "is_first_time" to firstAccept,
                "gift_id" to giftId,
                "finger_guesture" to fingerGuess,
                "is_success" to isSuccess,
                "failure_reason" to failReason
            )
        )
        Log.d(TAG,"reactFgG challengeId = $challengeId,giftId = $giftId,fingerGuess = $fingerGuess,isSuccess = $isSuccess,failReason = $failReason,firstAccept = $firstAccept")
        // Cleared regardless of the reason, including Cancel.
        GiftChallengeMMkV.setFirstAccept(false)
    }
    val TAG = "GiftChallengeSaUtils"
}
