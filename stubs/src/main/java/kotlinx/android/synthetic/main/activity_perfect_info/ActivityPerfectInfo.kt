// Stand-in for the views kotlin-android-extensions generated for layout activity_perfect_info (Activity receiver): each
// property finds its view by id name; see kotlinx.android.synthetic.SyntheticViews.
package kotlinx.android.synthetic.main.activity_perfect_info

import android.app.Activity
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import kotlinx.android.synthetic.SyntheticViews

/**
 * No view is cached here, so every read searches the layout again, while the plugin's generated
 * code stores each found view in the activity.
 */
val Activity.et_input_nickname: EditText get() = SyntheticViews.find(this, "et_input_nickname")
val Activity.iv_avatar: ImageView get() = SyntheticViews.find(this, "iv_avatar")
val Activity.iv_delete: ImageView get() = SyntheticViews.find(this, "iv_delete")
val Activity.iv_female: ImageView get() = SyntheticViews.find(this, "iv_female")
val Activity.iv_male: ImageView get() = SyntheticViews.find(this, "iv_male")
val Activity.ll_birth: LinearLayout get() = SyntheticViews.find(this, "ll_birth")
val Activity.ll_gender_female: LinearLayout get() = SyntheticViews.find(this, "ll_gender_female")
val Activity.ll_gender_male: LinearLayout get() = SyntheticViews.find(this, "ll_gender_male")
val Activity.tv_birth_date: TextView get() = SyntheticViews.find(this, "tv_birth_date")
val Activity.tv_female: TextView get() = SyntheticViews.find(this, "tv_female")
val Activity.tv_male: TextView get() = SyntheticViews.find(this, "tv_male")
val Activity.tv_next_step: TextView get() = SyntheticViews.find(this, "tv_next_step")
val Activity.tv_privacy_policy_tip: TextView get() = SyntheticViews.find(this, "tv_privacy_policy_tip")
val Activity.tv_select_gender_tips: TextView get() = SyntheticViews.find(this, "tv_select_gender_tips")
