/*
 * Persists gift-challenge settings in a dedicated MMKV store: the selected config id, a cached
 * config string, and three first-time flags that the analytics helpers read and clear.
 */
package com.dorbetia.sawa.giftchallenge.utils

import com.tencent.mmkv.MMKV

object GiftChallengeMMkV {
    val mmkv = MMKV.mmkvWithID("gift_challenge_config")

    val KEY_SELECT_CONFIG = "select_config_id"
    /**
     * Reads 0 when nothing has been stored yet.
     */
    var selectConfigId:Int
        get() = mmkv.getInt(KEY_SELECT_CONFIG,0)
        set(value) {
        mmkv.putInt(KEY_SELECT_CONFIG,value)
    }

    val KEY_CONFIG_PRE = "congif_"
    /**
     * Null until a string is stored; one fixed key holds it, so each set replaces the previous
     * cache.
     */
    var cacheConfig:String?
        get() = mmkv.getString(KEY_CONFIG_PRE,null)
        set(value) {
        mmkv.putString(KEY_CONFIG_PRE,value)
    }

    val KEY_FIRST_CLICK_ADD = "firstClickAdd"
    /**
     * Defaults to true, so each first-time flag stays true until its setter stores false.
     */
    fun getFirstClickAdd():Boolean{
        return mmkv.getBoolean(KEY_FIRST_CLICK_ADD,true)
    }
    fun setFirstClickAdd(value:Boolean){
        mmkv.putBoolean(KEY_FIRST_CLICK_ADD,value)
    }

    val KEY_FIRST_PLAY = "firstPlay"
    fun getFirstPlay():Boolean{
        return mmkv.getBoolean(KEY_FIRST_PLAY,true)
    }
    fun setFirstPlay(value:Boolean){
        mmkv.putBoolean(KEY_FIRST_PLAY,value)
    }

    val KEY_FIRST_ACCEPT = "firstAccept"
    fun getFirstAccept():Boolean{
        return mmkv.getBoolean(KEY_FIRST_ACCEPT,true)
    }
    fun setFirstAccept(value:Boolean){
        mmkv.putBoolean(KEY_FIRST_ACCEPT,value)
    }

}
