// Stand-in for the views kotlin-android-extensions generated for layout item_voice (View receiver): each
// property finds its view by id name; see kotlinx.android.synthetic.SyntheticViews.
package kotlinx.android.synthetic.main.item_voice.view

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import kotlinx.android.synthetic.SyntheticViews

val View.iv_anim: ImageView get() = SyntheticViews.find(this, "iv_anim")
val View.iv_delete: ImageView get() = SyntheticViews.find(this, "iv_delete")
val View.ll_voice: LinearLayout get() = SyntheticViews.find(this, "ll_voice")
val View.tv_check: TextView get() = SyntheticViews.find(this, "tv_check")
val View.tv_duration: TextView get() = SyntheticViews.find(this, "tv_duration")
