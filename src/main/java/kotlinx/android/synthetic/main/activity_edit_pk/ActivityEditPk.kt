// Stand-in for the views kotlin-android-extensions generated for layout activity_edit_pk (Activity receiver): each
// property finds its view by id name; see kotlinx.android.synthetic.SyntheticViews.
package kotlinx.android.synthetic.main.activity_edit_pk

import android.app.Activity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dorbetia.pk.arab.widgets.CircleProgress
import kotlinx.android.synthetic.SyntheticViews

/**
 * Each getter runs the lookup again on every read, because an extension property has no backing
 * field. Keep a view in a local variable when it is used several times in a row.
 */
val Activity.fl_record_bg: FrameLayout get() = SyntheticViews.find(this, "fl_record_bg")
val Activity.iv_add_voice: ImageView get() = SyntheticViews.find(this, "iv_add_voice")
val Activity.iv_cancel: ImageView get() = SyntheticViews.find(this, "iv_cancel")
val Activity.iv_question: ImageView get() = SyntheticViews.find(this, "iv_question")
val Activity.iv_record: ImageView get() = SyntheticViews.find(this, "iv_record")
val Activity.iv_record_play: ImageView get() = SyntheticViews.find(this, "iv_record_play")
/**
 * Typed as the app's CircleProgress rather than a platform view, so callers can reach that
 * widget's own methods.
 */
val Activity.progress_bar: CircleProgress get() = SyntheticViews.find(this, "progress_bar")
val Activity.recycler_voice: RecyclerView get() = SyntheticViews.find(this, "recycler_voice")
val Activity.rl_add_voice: RelativeLayout get() = SyntheticViews.find(this, "rl_add_voice")
val Activity.rl_record: RelativeLayout get() = SyntheticViews.find(this, "rl_record")
val Activity.tv_exceed_tip: TextView get() = SyntheticViews.find(this, "tv_exceed_tip")
val Activity.tv_timer: TextView get() = SyntheticViews.find(this, "tv_timer")
val Activity.tv_tips: TextView get() = SyntheticViews.find(this, "tv_tips")
val Activity.tv_voice_delete: TextView get() = SyntheticViews.find(this, "tv_voice_delete")
val Activity.tv_voice_finish: TextView get() = SyntheticViews.find(this, "tv_voice_finish")
/**
 * Typed as plain View, so callers only get the base View API for this spacer.
 */
val Activity.v_space: View get() = SyntheticViews.find(this, "v_space")
