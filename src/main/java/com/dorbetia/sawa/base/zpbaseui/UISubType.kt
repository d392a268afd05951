/*
 * Identifies one preview page as a parent category plus a sub-type within it, with a name and
 * optional description. Being Serializable lets it travel in an Intent extra to UIDetailActivity,
 * which dispatches on the two numbers.
 */
package com.dorbetia.sawa.base.zpbaseui

import java.io.Serializable

/**
 * desc defaults to an empty string, which UIDetailActivity handles by hiding the description view.
 */
data class UISubType(val parentType: Int,
                     val type: Int,
                     val name: String,
                     val desc: String = "",
): Serializable {

    //细分类型
    companion object {
        /**
         * Root values run 1 to 5 and reuse the same numbers as the live-room sub-types, so a type
         * is only meaningful alongside its parentType.
         */
        const val TYPE_ROOT_LIVEROOM = 1               //直播间类
        const val TYPE_LIVEROOM = 1                    //直播间(前台)
        const val TYPE_USERLIST = 2                    //用户列表(前台)
        const val TYPE_OPTIONLIST = 3                  //单选列表(前台)
        const val TYPE_RANKLIST = 4                    //榜单列表(前台)
        const val TYPE_MESSAGELIST = 5                 //聊天消息列表(前台)

        const val TYPE_ROOT_COMPONENT = 3              //组件类
        const val TYPE_NAVIGATION_BAR = 1001           //标题栏组件
        const val TYPE_SEGMENT_CONTROL = 1002          //选择框组件

        const val TYPE_ROOT_ICON = 2                   //icon类
        const val TYPE_ICON = 101                      //Icon图标(前台)
        const val TYPE_TAGS = 102                      //Tag展示

        const val TYPE_ROOT_STATE_VIEW = 4             //stateView类
        const val TYPE_STATE_VIEW_COMMON = 2001        //空页面
        const val TYPE_STATE_VIEW_HEIGHT_FIXED = 2002  //高度固定
        const val TYPE_STATE_VIEW_TOP_CONTENT = 2003   //顶部有内容
        const val TYPE_STATE_VIEW_TOP_BOTTOM_CONTENT = 2004   //上下都有内容

        const val TYPE_ROOT_FONT = 5                   //font类
        const val TYPE_FONT = 1101                     //笨笨体
        const val TYPE_FONT_ACTIVITY = 1102            //笨笨体Activity
    }
}
