/*
 * Fills the profile form from each non-null AccountInfo emission and stores the info on the
 * activity; null emissions are ignored.
 */
package com.dorbetia.sawa.login

import android.widget.EditText
import android.widget.ImageView
import androidx.lifecycle.Observer
import com.dorbetia.pk.arab.R
import com.dorbetia.pk.arab.bean.AccountInfo
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.CircleCrop

class PerfectInfoActivityAccountInfoObserver(private val activity: PerfectInfoActivity) :
    Observer<AccountInfo?> {
    override fun onChanged(accountInfo: AccountInfo?) {
        if (accountInfo != null) {
            activity.accountInfo = accountInfo
            activity.avatarUrl = accountInfo.icon ?: ""
            // The nickname is copied only while the field is empty, so text the user already typed
            // is kept.
            if (activity.findViewById<EditText>(R.id.et_input_nickname).text.isEmpty()) {
                activity.findViewById<EditText>(R.id.et_input_nickname).setText(activity.accountInfo?.nickName)
            }
            // A locally picked image wins over the account icon URL; if both are empty, Glide is
            // not called and the current avatar stays.
            val avatar = if (activity.localImagePath.isEmpty()) activity.avatarUrl else activity.localImagePath
            if (avatar.isNotEmpty()) {
                Glide.with(activity).load(avatar)
                    .transform(CircleCrop(),CenterCrop()).placeholder(R.drawable.ic_default_avatar_circle)
                    .error(R.drawable.ic_default_avatar_circle).into(activity.findViewById<ImageView>(R.id.iv_avatar));
            }
            // Sex 1 calls clickGender(false) and 2 calls clickGender(true); other values leave the
            // selection alone and get an empty analytics label.
            if (accountInfo.sex == 1) {
                activity.clickGender(false)
            } else if (accountInfo.sex == 2) {
                activity.clickGender(true)
            }
            activity.saDataMap["genders"] = if (accountInfo.sex == 1) "男" else if (accountInfo.sex == 2) "女" else ""
            activity.saDataMap["birthday"] = accountInfo.birthDay
        }
    }
}
