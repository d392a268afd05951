// Stand-in for the views kotlin-android-extensions generated for layout fragment_my_medal (Fragment receiver): each
// property finds its view by id name; see kotlinx.android.synthetic.SyntheticViews.
package kotlinx.android.synthetic.main.fragment_my_medal

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.dorbetia.sawa.widget.ContentPanelLayout
import kotlinx.android.synthetic.SyntheticViews

val Fragment.layoutContent: ContentPanelLayout get() = SyntheticViews.find(this, "layoutContent")
val Fragment.recyclerView: RecyclerView get() = SyntheticViews.find(this, "recyclerView")
val Fragment.swipeRefreshLayout: SwipeRefreshLayout get() = SyntheticViews.find(this, "swipeRefreshLayout")
