// Stand-in for the views kotlin-android-extensions generated for layout activity_friends_square (Activity receiver): each
// property finds its view by id name; see kotlinx.android.synthetic.SyntheticViews.
package kotlinx.android.synthetic.main.activity_friends_square

import android.app.Activity
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.AppBarLayout
import kotlinx.android.synthetic.SyntheticViews

val Activity.ivFriendsBroadcastBack: ImageView get() = SyntheticViews.find(this, "ivFriendsBroadcastBack")
val Activity.ivFriendsBroadcastGuide: ImageView get() = SyntheticViews.find(this, "ivFriendsBroadcastGuide")
val Activity.layoutBar: AppBarLayout get() = SyntheticViews.find(this, "layoutBar")
val Activity.layoutNew: LinearLayout get() = SyntheticViews.find(this, "layoutNew")
val Activity.listFriendsBroadcasts: RecyclerView get() = SyntheticViews.find(this, "listFriendsBroadcasts")
