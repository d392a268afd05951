/*
 * Pushes each AccountInfo given to MineFragment2 into its views and into the shared mAccountInfo
 * field, which click listeners such as the avatar and copy-ID handlers read later. Every view is
 * looked up through requireView(), which throws when the fragment has no view, so values must only
 * arrive while that view exists.
 */
package com.dorbetia.pk.arab.ui.mine

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.Observer
import com.dorbetia.pk.arab.R
import com.dorbetia.pk.arab.bean.AccountInfo
import com.dorbetia.sawa.base.extension.image.loadImage
import com.dorbetia.sawa.base.zpbaseui.widget.LevelView
import com.dorbetia.sawa.util.ZPImageUtil
import de.hdodenhof.circleimageview.CircleImageView

class AccountInfoObserver(private val fragment: MineFragment2) : Observer<AccountInfo?> {
    override fun onChanged(info: AccountInfo?) {
        fragment.run {
            // The field is stored before the null check, so a null value clears it and later taps
            // that read it do nothing.
            mAccountInfo = info
            info ?: return
            ZPImageUtil.loadAvatar(info.icon, requireView().findViewById<CircleImageView>(R.id.ivAvatar))
            requireView().findViewById<TextView>(R.id.tvNickName).text = info.nickName
            // The suffix follows the number, so displayUid 12345 shows as 12345:ID.
            requireView().findViewById<TextView>(R.id.tvId).text = info.displayUid.toString() + ":ID"

            // The special-ID badge is shown only when an icon address is present; a null or empty
            // address hides it with GONE so it takes no space.
            if (!info.displayUidIcon.isNullOrEmpty()) {
                requireView().findViewById<ImageView>(R.id.specialIdIcon).loadImage(info.displayUidIcon)
                requireView().findViewById<ImageView>(R.id.specialIdIcon).visibility = View.VISIBLE
            } else {
                requireView().findViewById<ImageView>(R.id.specialIdIcon).visibility = View.GONE
            }
            // The income row appears only when isUserType(16) holds for this account.
            requireView().findViewById<MineListItemView>(R.id.itemIncome).setVisibility(
                if (info.isUserType(16)) View.VISIBLE else View.GONE
            )
            // Level 0 hides the level badge; any other level is set on the badge before it is made
            // visible.
            if (info.level == 0) {
                requireView().findViewById<LevelView>(R.id.level).visibility = View.GONE
            } else {
                requireView().findViewById<LevelView>(R.id.level).level = info.level
                requireView().findViewById<LevelView>(R.id.level).visibility = View.VISIBLE
            }
            requireView().findViewById<LevelView>(R.id.level)
        }
    }
}
