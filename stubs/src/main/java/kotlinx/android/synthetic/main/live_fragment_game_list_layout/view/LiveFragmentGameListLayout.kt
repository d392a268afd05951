// Stand-in for the views kotlin-android-extensions generated for layout live_fragment_game_list_layout (View receiver): each
// property finds its view by id name; see kotlinx.android.synthetic.SyntheticViews.
package kotlinx.android.synthetic.main.live_fragment_game_list_layout.view

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import kotlinx.android.synthetic.SyntheticViews

val View.listGame: RecyclerView get() = SyntheticViews.find(this, "listGame")
