// Stand-in for the views kotlin-android-extensions generated for layout rank_item_rank (View receiver): each
// property finds its view by id name; see kotlinx.android.synthetic.SyntheticViews.
package kotlinx.android.synthetic.main.rank_item_rank.view

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import kotlinx.android.synthetic.SyntheticViews

val View.fl_avatar: FrameLayout get() = SyntheticViews.find(this, "fl_avatar")
val View.iv_avatar: ImageView get() = SyntheticViews.find(this, "iv_avatar")
val View.iv_avatar_crown: ImageView get() = SyntheticViews.find(this, "iv_avatar_crown")
val View.iv_rank: ImageView get() = SyntheticViews.find(this, "iv_rank")
val View.tv_label: TextView get() = SyntheticViews.find(this, "tv_label")
val View.tv_name: TextView get() = SyntheticViews.find(this, "tv_name")
val View.tv_rank: TextView get() = SyntheticViews.find(this, "tv_rank")
val View.tv_value: TextView get() = SyntheticViews.find(this, "tv_value")
