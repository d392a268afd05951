/*
 * Sends analytics events through SaUtils.track for the login, registration and verify-code
 * screens. Each event carries a fixed name and a small property map. The click reporters store the
 * current time in loginClickTime. The outcome reporters later subtract that stored time to send
 * the elapsed seconds as "logintime", so a click report has to come before the matching outcome
 * report. loginClickTime is the only shared state, and nothing in this object resets it. The
 * remaining reporters send source or page labels, installed-app and network details, or a
 * caller-supplied map.
 */
package com.dorbetia.sawa.login

import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageInfo
import com.dorbetia.pk.arab.ui.audioroom.RoomListType
import com.dorbetia.pk.arab.ui.main.MainTab
import com.dorbetia.sawa.base.sa.SaUtils
import com.dorbetia.sawa.group.FriendsGroupType
import com.blankj.utilcode.util.NetworkUtils
import com.lorrelix.baselibrary.utils.AppUtils

object LoginSaDataUtils {
  @JvmField
  var loginClickTime = 0L

  @JvmStatic
  fun reportClickInPasswordLogin(name: String) {
    // Stamping the time here starts the interval that the outcome reporters measure. For example,
    // a click at 10_000 ms and a result at 12_500 ms gives a logintime of 2.5.
    loginClickTime = System.currentTimeMillis()
    SaUtils.track("passwordloginpage_elementclick", "element_name" to name)
  }

  @JvmStatic
  fun reportClickInRegister(name: String) {
    loginClickTime = System.currentTimeMillis()
    SaUtils.track("registerpage_elementclick", "element_name" to name)
  }

  @JvmStatic
  fun reportClickInVerifyCodeLogin(name: String) {
    loginClickTime = System.currentTimeMillis()
    SaUtils.track("verifycodeloginpage_elementclick", "element_name" to name)
  }

  @JvmStatic
  fun reportFacebookInLogin(status: String, message: String) {
    // Dividing by 1000f gives a Float number of seconds, so 1_500 ms becomes 1.5. If no click was
    // reported first, loginClickTime is still 0, and the value is the whole current epoch time in
    // seconds.
    SaUtils.track(
        "loginpage_facebooklogin", hashMapOf(
        "logintime" to (System.currentTimeMillis() - loginClickTime) / 1000f,
        "status_string" to status,
        "message" to message
    ))
  }

  @JvmStatic
  fun reportFacebookInPasswordLogin(status: String, message: String) {
    SaUtils.track(
        "passwordloginpage_facebooklogin", hashMapOf(
        "logintime" to (System.currentTimeMillis() - loginClickTime) / 1000f,
        "status_string" to status,
        "message" to message
    ))
  }

  @JvmStatic
  fun reportFacebookInVerifyCodeLogin(status: String, message: String) {
    SaUtils.track(
        "verifycodeloginpage_facebooklogin", hashMapOf(
        "logintime" to (System.currentTimeMillis() - loginClickTime) / 1000f,
        "status_string" to status,
        "message" to message
    ))
  }

  @JvmStatic
  fun reportGetVerifyCode(status: String, message: String) {
    SaUtils.track(
        "verifycodeloginpage_verifycode", hashMapOf(
        "logintime" to (System.currentTimeMillis() - loginClickTime) / 1000f,
        "status_string" to status,
        "message" to message
    ))
  }

  @JvmStatic
  fun reportGetVerifyCodeInRegister(status: String, message: String) {
    SaUtils.track("registerpage_verifycode", hashMapOf(
        "logintime" to (System.currentTimeMillis() - loginClickTime) / 1000f,
        "status_string" to status,
        "message" to message
    ))
  }

  @JvmStatic
  fun reportGoogleInLogin(status: String, message: String) {
    SaUtils.track(
        "loginpage_googlelogin", hashMapOf(
        "logintime" to (System.currentTimeMillis() - loginClickTime) / 1000f,
        "status_string" to status,
        "message" to message
    ))
  }

  @JvmStatic
  fun reportGoogleInPasswordLogin(status: String, message: String) {
    SaUtils.track(
        "passwordloginpage_googlelogin", hashMapOf(
        "logintime" to (System.currentTimeMillis() - loginClickTime) / 1000f,
        "status_string" to status,
        "message" to message
    ))
  }

  @JvmStatic
  fun reportGoogleInVerifyCodeLogin(status: String, message: String) {
    SaUtils.track(
        "verifycodeloginpage_googlelogin", hashMapOf(
        "logintime" to (System.currentTimeMillis() - loginClickTime) / 1000f,
        "status_string" to status,
        "message" to message
    ))
  }

  @JvmStatic
  fun reportLoginByFacebookError(message: String?) {
    // A null message is replaced with a fixed literal, so the "message" property is always present
    // in the event.
    SaUtils.track("login_by_facebook", "message" to (message ?: "null message"))
  }

  @JvmStatic
  fun reportLoginByGoogleError(message: String?) {
    SaUtils.track("login_by_google", "message" to (message ?: "null message"))
  }

  @JvmStatic
  fun reportLoginBySessionError(message: String?) {
    SaUtils.track("login_by_session", "message" to (message ?: "null message"))
  }

  @JvmStatic
  fun reportPageShow() {
    // The timestamp is read and thrown away, so this call changes no state and sends no event.
    System.currentTimeMillis()
  }

  @JvmStatic
  fun reportPasswordLogin(status: String, message: String) {
    SaUtils.track(
        "passwordloginpage_passwordlogin", hashMapOf(
        "logintime" to ((System.currentTimeMillis() - loginClickTime) / 1000f),
        "status_string" to status,
        "message" to message
    ))
  }

  /**
   * Unlike the click reporters, this one leaves loginClickTime untouched.
   */
  @JvmStatic
  fun reportPhoneLogin(source: String) {
    SaUtils.track("phoneloginpage", "source" to source)
  }

  @JvmStatic
  fun reportVerifyCodeLogin(status: String, message: String) {
    SaUtils.track(
      "verifycodeloginpage_verifycodelogin", hashMapOf(
        "logintime" to (System.currentTimeMillis() - loginClickTime) / 1000f,
        "status_string" to status,
        "message" to message
    ))
  }

  @JvmStatic
  fun reportVerifyCodeRegister(status: String, message: String) {
    SaUtils.track(
        "registerpage_register", hashMapOf(
        "logintime" to (System.currentTimeMillis() - loginClickTime) / 1000f,
        "status_string" to status,
        "message" to message
    ))
  }

  @SuppressLint("MissingPermission")
  fun reportAppInfoInLoginPage(context: Context) {
    // The installed packages are reduced to a list of package-name strings. The two checks that
    // follow are each a linear scan of that list.
    val installInfo = AppUtils.getUserInstalledAppsPackageInfo(context)
    val installApps = installInfo.map { info: PackageInfo -> info.packageName }
    val installFacebook = installApps.contains("com.facebook.katana")
    val installFacebookLite = installApps.contains("com.facebook.lite")
    // getNetworkType returns an enum, and .name sends the constant's identifier text.
    val networkType = NetworkUtils.getNetworkType().name
    SaUtils.track(
        "loginpage_appinfo", hashMapOf(
            "installFacebook" to installFacebook,
            "installFacebookLite" to installFacebookLite,
            "networkType" to networkType
    ))
  }

  fun reportClickInLogin(name: String) {
    loginClickTime = System.currentTimeMillis()
    SaUtils.track("loginpage_elementclick", "element_name" to name)
  }

  fun reportFacebookLoginClick(source: String) {
    SaUtils.track("facebook_portal_click", mapOf("source" to source))
  }

  fun reportGoogleLoginClick(source: String) {
    SaUtils.track("google_portal_click", mapOf("source" to source))
  }

  fun reportLogin(source: String, isNew: Boolean, pageName: String, statusString: String) {
    // The "type" property is one of two fixed labels, chosen by isNew.
    SaUtils.track("user_success_login", mapOf(
        "source" to source,
        "type" to if (isNew) "注册" else "登录",
        "page_name" to pageName,
        "logintime" to if (loginClickTime == 0L) 0L else ((System.currentTimeMillis() - loginClickTime) / 1000f),
        "status_string" to statusString
    ))
  }

  fun reportLoginError(message: String?) {
    SaUtils.track("sawa_login_error", "message" to (message ?: "null message"))
  }

  fun reportLoginFailed(source: String, code: Int, message: String) {
    // The error code is sent as text, for example 401 becomes "401".
    SaUtils.track("user_login_report_failed", mapOf(
        "source" to source,
        "error_code" to code.toString(),
        "error_content" to message
    ))
  }

  fun reportLoginPage() {
    SaUtils.track("loginpage")
  }

  fun reportNewUserFirstLoadPage(
    mainTab: MainTab,
    roomListType: RoomListType,
    group: FriendsGroupType
  ) {
    // The FRIENDS tab decides the label on its own, and roomListType is only consulted for the
    // other tabs. This when and the one on group have no else branch, so adding an enum constant
    // causes a compile error here until a label is supplied for it.
    val pageName = if (mainTab == MainTab.FRIENDS) {
      "交友"
    } else {
      when (roomListType) {
        RoomListType.HOT -> "首页"
        RoomListType.FOLLOW -> "关注"
        RoomListType.NEW -> "最新"
      }
    }
    // Each group constant maps to a one-letter label matching its name.
    val type = when (group) {
      FriendsGroupType.A -> "A"
      FriendsGroupType.B -> "B"
      FriendsGroupType.C -> "C"
    }
    SaUtils.track("newuser_first_loadpage", mapOf(
        "page_name" to pageName,
        "type" to type
    ))
  }

  fun reportPersonalSetupPageClick(operationType: String) {
    SaUtils.track("PersonalSetupPageClick", mapOf("operation_type" to operationType))
  }

  fun reportPhoneLoginClick() {
    SaUtils.track("phone_login_register_page_login_click")

  }

  fun submitPerfectInfo(map: Map<String, Any?>) {
    // The caller's map is forwarded unchanged as the event's properties, so its keys and value
    // types are entirely up to the caller.
    SaUtils.track("Completeinformationpage_submit", map)
  }

  @JvmStatic
  fun reportPhoneLoginSuccess(source: String) {
  }

  fun reportLoginSuccess(source: String) {
  }
}
