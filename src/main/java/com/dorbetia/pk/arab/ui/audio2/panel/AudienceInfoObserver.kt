/*
 * Fills the person panel from each AudienceInfoKt emission. It first decides whether the shown
 * user is the logged-in account. That choice drives the avatar, the audit-status collection and
 * which head-frame URL is used. It then writes the nickname, age and sex, display ID and counters.
 * The tag row (level, owner badge, union tag, flag icons) is built only on the first emission,
 * guarded by a flag on the fragment.
 */
package com.dorbetia.pk.arab.ui.audio2.panel

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import com.dorbetia.pk.arab.R
import com.dorbetia.pk.arab.bean.AudienceInfoKt
import com.dorbetia.pk.arab.bean.getHeadFrameUrl
import com.dorbetia.pk.arab.bean.isMale
import com.dorbetia.pk.arab.manager.AccountManager
import com.dorbetia.pk.arab.utils.Utils
import com.dorbetia.sawa.base.extension.dpf
import com.dorbetia.sawa.base.extension.image.loadImage
import com.dorbetia.sawa.base.extension.visibleOrGone
import com.dorbetia.sawa.base.font.FontManager
import com.dorbetia.sawa.base.utils.isVeryLowMemory
import com.dorbetia.sawa.extension.createRectangle
import com.dorbetia.sawa.union.entity.toUnionInfo
import com.bumptech.glide.Glide
import kotlinx.coroutines.launch

internal class AudienceInfoObserver(private val fragment: PersonPanelFragment) : Observer<AudienceInfoKt> {
    override fun onChanged(info: AudienceInfoKt?) {
        // This is false when there is no logged-in account, or its uid differs from the shown
        // user.
        val self = AccountManager.get().accountInfo?.value?.let { info?.uid == it.uid } ?: false
        fragment.updateAvatar(self)
        if (self) {
            // 自己
            fragment.lifecycleScope.launch {
                // Audit status is collected in the fragment's lifecycle scope, and only for the
                // user's own card.
                fragment.collectAuditStatus()
            }
        }

        // Another user's card on a very-low-memory device uses the raw headFrame field instead of
        // getHeadFrameUrl(). A missing value becomes an empty string.
        val headFrameUrl = if (!self && isVeryLowMemory()) {
            info?.headFrame ?: ""
        } else {
            info?.getHeadFrameUrl() ?: ""
        }
        fragment.viewBinding.ivHeadFrame.load(headFrameUrl, true)
        fragment.viewBinding.tvNickname.text = info!!.nickName
        fragment.viewBinding.viewAge.setAgeAndSex(info.born ?: "", info.sex.isMale())

        @Suppress("SetTextI18n")
        fragment.viewBinding.tvId.text = "${info.displayUid}"

        // The special-ID icon is shown only for a non-empty URL. Otherwise it is hidden, so an
        // icon from an earlier emission does not stay.
        if (!info.displayUidIcon.isNullOrEmpty()) {
            fragment.viewBinding.specialIdIcon.loadImage(info.displayUidIcon)
            fragment.viewBinding.specialIdIcon.visibility = View.VISIBLE
        } else {
            fragment.viewBinding.specialIdIcon.visibility = View.GONE
        }

        // 粉丝数
        fragment.viewBinding.cardFans.tvNum.text = Utils.getFormatNumber(info.fansCount)
        // 魅力值
        fragment.viewBinding.cardCharm.tvNum.text = Utils.getFormatNumber(info.charm)
        // 贡献值
        fragment.viewBinding.cardContribution.tvNum.text = Utils.getFormatNumber(info.contribution)

        // Tags are appended with addView, so rebuilding on every emission would add duplicates. As
        // a result, later changes to level, owner, union or flags are not reflected until
        // tagsHasBeenInitialized is reset.
        if (!fragment.tagsHasBeenInitialized) {
            fragment.tagsHasBeenInitialized = true
            // 添加等级
            fragment.viewBinding.viewLevel.setLevel(info.level)

            // 添加房主标签
            fragment.viewBinding.ivRoomOwner.visibleOrGone(info.uid == fragment.viewModel.rid)
            // A union tag is added only when the union converts to a non-null union info. Its name
            // gets the Tajawal font on a rounded gradient background with an 8 dp radius.
            info.union?.toUnionInfo()?.let { unionInfo ->
                val tv = LayoutInflater.from(fragment.requireContext())
                        .inflate(R.layout.layout_person_panel_tag_union, null, false)
                        .apply {
                            val nameTextView = findViewById<TextView>(R.id.tv_name)
                            nameTextView.text = unionInfo.name
                            nameTextView.typeface = FontManager.getTajawal()
                            nameTextView.background = GradientDrawable().createRectangle(
                                    8.dpf,
                                    arrayOf("#24cfff", "#009fff").map { Color.parseColor(it) }.toIntArray()
                            )
                            layoutParams = fragment.createFlexboxLayoutParams()
                        }
                fragment.viewBinding.layoutTags.addView(tv)
            }

            // One ImageView is created per flag icon URL, in list order. A null list adds none.
            info.flagIcons?.forEach {
                val img = ImageView(fragment.requireContext()).apply {
                    Glide.with(fragment)
                            .load(it)
                            .into(this)
                    layoutParams = fragment.createFlexboxLayoutParams()
                }
                fragment.viewBinding.layoutTags.addView(img)
            }
        }

    }
}
