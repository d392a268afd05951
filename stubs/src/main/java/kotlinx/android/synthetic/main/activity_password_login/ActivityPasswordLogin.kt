// Stand-in for the views kotlin-android-extensions generated for layout activity_password_login (Activity receiver): each
// property finds its view by id name; see kotlinx.android.synthetic.SyntheticViews.
package kotlinx.android.synthetic.main.activity_password_login

import android.app.Activity
import android.widget.CheckBox
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import kotlinx.android.synthetic.SyntheticViews

/**
 * Each property read does a fresh findViewById, whereas code from the plugin would cache views in
 * the activity after the first lookup.
 */
val Activity.btnLogin: TextView get() = SyntheticViews.find(this, "btnLogin")
val Activity.btnPhoneLogin: TextView get() = SyntheticViews.find(this, "btnPhoneLogin")
val Activity.cbPasswordVisible: CheckBox get() = SyntheticViews.find(this, "cbPasswordVisible")
val Activity.inputPassword: EditText get() = SyntheticViews.find(this, "inputPassword")
val Activity.inputPhoneNumber: EditText get() = SyntheticViews.find(this, "inputPhoneNumber")
val Activity.ivCountryCodeTriangle: ImageView get() = SyntheticViews.find(this, "ivCountryCodeTriangle")
val Activity.ivFacebook: ImageView get() = SyntheticViews.find(this, "ivFacebook")
val Activity.ivFlag: ImageView get() = SyntheticViews.find(this, "ivFlag")
val Activity.ivGoogle: ImageView get() = SyntheticViews.find(this, "ivGoogle")
val Activity.ivNavBack: ImageView get() = SyntheticViews.find(this, "ivNavBack")
val Activity.ivPhoneNumberClear: ImageView get() = SyntheticViews.find(this, "ivPhoneNumberClear")
val Activity.layoutLoading: FrameLayout get() = SyntheticViews.find(this, "layoutLoading")
val Activity.tvCountryCode: TextView get() = SyntheticViews.find(this, "tvCountryCode")
val Activity.tvForgotPassword: TextView get() = SyntheticViews.find(this, "tvForgotPassword")
