// Stand-in for the views kotlin-android-extensions generated for layout activity_account_login (Activity receiver): each
// property finds its view by id name; see kotlinx.android.synthetic.SyntheticViews.
package kotlinx.android.synthetic.main.activity_account_login

import android.app.Activity
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import kotlinx.android.synthetic.SyntheticViews

/**
 * Each read runs findViewById again, whereas the plugin's generated code keeps found views in a
 * per-activity cache and looks each one up only once.
 */
val Activity.btnLogin: TextView get() = SyntheticViews.find(this, "btnLogin")
val Activity.btnPasswordLogin: TextView get() = SyntheticViews.find(this, "btnPasswordLogin")
val Activity.btnSendVerifyCode: TextView get() = SyntheticViews.find(this, "btnSendVerifyCode")
val Activity.inputPhoneNumber: EditText get() = SyntheticViews.find(this, "inputPhoneNumber")
val Activity.inputVerifyCode: EditText get() = SyntheticViews.find(this, "inputVerifyCode")
val Activity.ivCountryCodeTriangle: ImageView get() = SyntheticViews.find(this, "ivCountryCodeTriangle")
val Activity.ivFacebook: ImageView get() = SyntheticViews.find(this, "ivFacebook")
val Activity.ivFlag: ImageView get() = SyntheticViews.find(this, "ivFlag")
val Activity.ivGoogle: ImageView get() = SyntheticViews.find(this, "ivGoogle")
val Activity.ivNavBack: ImageView get() = SyntheticViews.find(this, "ivNavBack")
val Activity.ivPhoneNumberClear: ImageView get() = SyntheticViews.find(this, "ivPhoneNumberClear")
val Activity.layoutLoading: FrameLayout get() = SyntheticViews.find(this, "layoutLoading")
val Activity.tvCountryCode: TextView get() = SyntheticViews.find(this, "tvCountryCode")
val Activity.tv_privacy_policy_tip: TextView get() = SyntheticViews.find(this, "tv_privacy_policy_tip")
