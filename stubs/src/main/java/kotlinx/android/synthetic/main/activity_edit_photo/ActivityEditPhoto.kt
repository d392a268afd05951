// Stand-in for the views kotlin-android-extensions generated for layout activity_edit_photo (Activity receiver): each
// property finds its view by id name; see kotlinx.android.synthetic.SyntheticViews.
package kotlinx.android.synthetic.main.activity_edit_photo

import android.app.Activity
import android.widget.ImageView
import android.widget.TextView
import kotlinx.android.synthetic.SyntheticViews

/**
 * Every access calls findViewById, unlike the plugin, which caches each found view per activity.
 */
val Activity.iv_cancel: ImageView get() = SyntheticViews.find(this, "iv_cancel")
val Activity.iv_photo1: ImageView get() = SyntheticViews.find(this, "iv_photo1")
val Activity.iv_photo2: ImageView get() = SyntheticViews.find(this, "iv_photo2")
val Activity.iv_photo3: ImageView get() = SyntheticViews.find(this, "iv_photo3")
val Activity.iv_photo4: ImageView get() = SyntheticViews.find(this, "iv_photo4")
val Activity.iv_photo5: ImageView get() = SyntheticViews.find(this, "iv_photo5")
val Activity.iv_photo6: ImageView get() = SyntheticViews.find(this, "iv_photo6")
val Activity.tv_done: TextView get() = SyntheticViews.find(this, "tv_done")
val Activity.tv_num: TextView get() = SyntheticViews.find(this, "tv_num")
val Activity.tv_title: TextView get() = SyntheticViews.find(this, "tv_title")
