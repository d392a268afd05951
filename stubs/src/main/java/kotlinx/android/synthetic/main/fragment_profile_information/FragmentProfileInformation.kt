// Stand-in for the views kotlin-android-extensions generated for layout fragment_profile_information (Fragment receiver): each
// property finds its view by id name; see kotlinx.android.synthetic.SyntheticViews.
package kotlinx.android.synthetic.main.fragment_profile_information

import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import kotlinx.android.synthetic.SyntheticViews

/**
 * Each read finds the view again under fragment.view, whereas the plugin's generated code caches
 * found views per fragment and clears that cache when the fragment's view is destroyed.
 */
val Fragment.card1: FrameLayout get() = SyntheticViews.find(this, "card1")
val Fragment.card2: FrameLayout get() = SyntheticViews.find(this, "card2")
val Fragment.card3: FrameLayout get() = SyntheticViews.find(this, "card3")
val Fragment.card4: FrameLayout get() = SyntheticViews.find(this, "card4")
val Fragment.card5: FrameLayout get() = SyntheticViews.find(this, "card5")
val Fragment.card6: FrameLayout get() = SyntheticViews.find(this, "card6")
val Fragment.ivPhoto1: ImageView get() = SyntheticViews.find(this, "ivPhoto1")
val Fragment.ivPhoto2: ImageView get() = SyntheticViews.find(this, "ivPhoto2")
val Fragment.ivPhoto3: ImageView get() = SyntheticViews.find(this, "ivPhoto3")
val Fragment.ivPhoto4: ImageView get() = SyntheticViews.find(this, "ivPhoto4")
val Fragment.ivPhoto5: ImageView get() = SyntheticViews.find(this, "ivPhoto5")
val Fragment.ivPhoto6: ImageView get() = SyntheticViews.find(this, "ivPhoto6")
val Fragment.layoutContent: LinearLayout get() = SyntheticViews.find(this, "layoutContent")
val Fragment.layoutEmpty: LinearLayout get() = SyntheticViews.find(this, "layoutEmpty")
val Fragment.layoutHobby: LinearLayout get() = SyntheticViews.find(this, "layoutHobby")
val Fragment.layoutPhotoRow2: LinearLayout get() = SyntheticViews.find(this, "layoutPhotoRow2")
val Fragment.layoutPhotos: LinearLayout get() = SyntheticViews.find(this, "layoutPhotos")
val Fragment.layoutVoice: LinearLayout get() = SyntheticViews.find(this, "layoutVoice")
val Fragment.tvHobbyTitle: TextView get() = SyntheticViews.find(this, "tvHobbyTitle")
val Fragment.tvPhotosTitle: TextView get() = SyntheticViews.find(this, "tvPhotosTitle")
val Fragment.tvSign: TextView get() = SyntheticViews.find(this, "tvSign")
val Fragment.tvSignTitle: TextView get() = SyntheticViews.find(this, "tvSignTitle")
val Fragment.tvVoiceTitle: TextView get() = SyntheticViews.find(this, "tvVoiceTitle")
