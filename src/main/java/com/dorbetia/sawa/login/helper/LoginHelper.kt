/*
 * Stores a nickname and avatar URL in the "LoginHelper_SP" preferences file, reads them back and
 * removes them, with every method using the same file and keys.
 */
package com.dorbetia.sawa.login.helper

import com.blankj.utilcode.util.SPUtils

object LoginHelper {
    @JvmStatic
    fun delete(){
        val sp = SPUtils.getInstance("LoginHelper_SP")
        sp.remove("key_nickname")
        sp.remove("key_avatar_url")
    }
    fun getDefaultName(): String{
        // Returns an empty string if nothing was saved or after delete.
        return SPUtils.getInstance("LoginHelper_SP").getString("key_nickname","")
    }
    fun getDefaultUrl(): String{
        return SPUtils.getInstance("LoginHelper_SP").getString("key_avatar_url","")
    }
    fun saveDefaultInfo(nickname:String,avatarUrl:String){
        val sp = SPUtils.getInstance("LoginHelper_SP")
        sp.put("key_nickname",nickname)
        sp.put("key_avatar_url",avatarUrl)
    }
}
