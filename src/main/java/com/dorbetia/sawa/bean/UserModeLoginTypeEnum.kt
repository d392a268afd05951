/*
 * Login methods, each holding a type string that is its constant name in lowercase.
 */
package com.dorbetia.sawa.bean

enum class UserModeLoginTypeEnum(val type: String) {
    MOBILE("mobile"),
    WECHAT("wechat"),
    GOOGLE("google"),
    FACEBOOK("facebook"),
    FAST("fast"),
    APPLE("apple"),

    ACCOUNT("account"),

    //Thirdparty
    THIRD("third"),

}
