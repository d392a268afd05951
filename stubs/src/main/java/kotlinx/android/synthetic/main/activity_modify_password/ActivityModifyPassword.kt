// Stand-in for the views kotlin-android-extensions generated for layout activity_modify_password (Activity receiver): each
// property finds its view by id name; see kotlinx.android.synthetic.SyntheticViews.
package kotlinx.android.synthetic.main.activity_modify_password

import android.app.Activity
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import kotlinx.android.synthetic.SyntheticViews

val Activity.btnModify: TextView get() = SyntheticViews.find(this, "btnModify")
val Activity.cbOldPasswordVisible: CheckBox get() = SyntheticViews.find(this, "cbOldPasswordVisible")
val Activity.cbPasswordVisible: CheckBox get() = SyntheticViews.find(this, "cbPasswordVisible")
val Activity.inputOldPassword: EditText get() = SyntheticViews.find(this, "inputOldPassword")
val Activity.inputPassword: EditText get() = SyntheticViews.find(this, "inputPassword")
val Activity.ivNavBack: ImageView get() = SyntheticViews.find(this, "ivNavBack")
val Activity.tvForgotPassword: TextView get() = SyntheticViews.find(this, "tvForgotPassword")
