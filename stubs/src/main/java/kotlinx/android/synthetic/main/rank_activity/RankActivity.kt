// Stand-in for the views kotlin-android-extensions generated for layout rank_activity (Activity receiver): each
// property finds its view by id name; see kotlinx.android.synthetic.SyntheticViews.
package kotlinx.android.synthetic.main.rank_activity

import android.app.Activity
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.viewpager.widget.ViewPager
import kotlinx.android.synthetic.SyntheticViews
import net.lucode.hackware.magicindicator.MagicIndicator

val Activity.iv_back: ImageView get() = SyntheticViews.find(this, "iv_back")
val Activity.iv_background: ImageView get() = SyntheticViews.find(this, "iv_background")
val Activity.ll_content: LinearLayout get() = SyntheticViews.find(this, "ll_content")
val Activity.magic_indicator: MagicIndicator get() = SyntheticViews.find(this, "magic_indicator")
val Activity.view_pager: ViewPager get() = SyntheticViews.find(this, "view_pager")
