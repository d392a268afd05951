/*
 * Binds one rich-text room message into a recycled list item. It first chooses which header views
 * show from headerStyle. It then sets up an optional left image button and an optional bottom text
 * button, and after that the content area's click target and background. Last it sets the message
 * text, which is either plain styled text or a spannable built by the content object. All child
 * views are looked up once in init and reused on every setup call, so each block sets visibility,
 * listeners and colours again for the current message. The three click listeners receive this
 * holder and a deep-link string.
 */
package com.dorbetia.pk.arab.ui.audio2.holder

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.FragmentActivity

import com.appsflyer.R
import com.dorbetia.pk.arab.base.BaseApp
import com.dorbetia.pk.arab.ui.audio2.bean.CommonRichTextVisible
import com.dorbetia.pk.arab.utils.Utils
import com.dorbetia.sawa.base.extension.getColor
import com.dorbetia.sawa.base.extension.toColor
import com.dorbetia.sawa.base.extension.image.loadImage
import com.dorbetia.sawa.base.zpbaseui.widget.LevelView
import com.bumptech.glide.Glide

class CommonRichTextViewHolder(activity: FragmentActivity, itemView: View) :
    BaseViewHolder<CommonRichTextVisible>(activity, itemView) {
    lateinit var icon: ImageView
    lateinit var specialIcon: ImageView
    lateinit var levelView: LevelView
    lateinit var ivLabel: ImageView
    lateinit var nickName: TextView
    lateinit var contentTv: TextView
    lateinit var leftBtn: ImageView
    lateinit var bottomBtn: TextView
    lateinit var richContentRoot: View

    init {
        icon = itemView.findViewById(R.id.icon)
        specialIcon = itemView.findViewById(R.id.specialIdIcon)
        levelView = itemView.findViewById(R.id.level)
        ivLabel = itemView.findViewById(R.id.ivLabel)
        nickName = itemView.findViewById(R.id.nickname)
        contentTv = itemView.findViewById(R.id.contentTv)
        leftBtn = itemView.findViewById(R.id.leftBtn)
        bottomBtn = itemView.findViewById(R.id.bottomBtn)
        richContentRoot = itemView.findViewById(R.id.rich_text_root)
    }

    override fun setup(visible: CommonRichTextVisible?) {
        if (visible == null) return
        // Styles 1, 3, 4 and 5 each set the visibility of all five header views. Any other value
        // leaves the header exactly as the previous binding of this recycled view left it.
        when (visible.commonRoomMsgContent.headerStyle) {
            // 不显示头部
            1 -> {
                icon.visibility = View.GONE
                levelView.visibility = View.GONE
                nickName.visibility = View.GONE
                ivLabel.visibility = View.GONE
                specialIcon.visibility = View.GONE
            }
            // 用户信息
            2 -> {
                icon.visibility = View.VISIBLE
                levelView.visibility = View.VISIBLE
                nickName.visibility = View.VISIBLE
                val audienceInfo = visible.audienceInfo
                // If audienceInfo is null, the icon, level and nickname views are made visible but
                // keep the image, text and colour from the earlier binding, and ivLabel and
                // specialIcon are not touched.
                if (audienceInfo != null) {
                    Glide.with(BaseApp.sApp).load(audienceInfo.icon).into(icon)
                    nickName.text = Utils.getNickname(audienceInfo.nickName)
                    nickName.setTextColor(getColor(R.color.white70))
                    levelView.setLevel(audienceInfo.level)

                    // Only the first activity label is shown, even when the list holds more than
                    // one.
                    if (audienceInfo.activityLabels != null && !audienceInfo.activityLabels.isEmpty()) {
                        ivLabel.visibility = View.VISIBLE
                        Glide.with(BaseApp.sApp).load(audienceInfo.activityLabels[0]).into(ivLabel)
                    } else {
                        ivLabel.visibility = View.GONE
                    }

                    val specialIconUrl = audienceInfo.displayUidIcon
                    if (specialIconUrl != null && specialIconUrl.isNotEmpty()) {
                        specialIcon.visibility = View.VISIBLE
                        specialIcon.loadImage(specialIconUrl)
                    } else {
                        specialIcon.visibility = View.GONE
                    }
                }
            }
            // 自定义
            3 -> {
                icon.visibility = View.VISIBLE
                levelView.visibility = View.GONE
                ivLabel.visibility = View.GONE
                specialIcon.visibility = View.GONE
                nickName.visibility = View.VISIBLE
                visible.commonRoomMsgContent.apply {
                    Glide.with(BaseApp.sApp).load(customIconUrl).into(icon)
                    nickName.text = Utils.getNickname(customTitle)
                    // Color.parseColor accepts forms such as #RRGGBB or #AARRGGBB. It throws
                    // IllegalArgumentException for anything else, including an empty string, so
                    // customTitleColor must hold a valid colour whenever headerStyle is 3 or 5.
                    nickName.setTextColor(Color.parseColor(customTitleColor))
                }

            }
            // 仅自定义图标
            4 -> {
                icon.visibility = View.VISIBLE
                levelView.visibility = View.GONE
                nickName.visibility = View.GONE
                ivLabel.visibility = View.GONE
                specialIcon.visibility = View.GONE
                visible.commonRoomMsgContent.apply {
                    Glide.with(BaseApp.sApp).load(customIconUrl).into(icon)
                }
            }
            // 仅自定义标题
            5 -> {
                icon.visibility = View.GONE
                levelView.visibility = View.GONE
                ivLabel.visibility = View.GONE
                specialIcon.visibility = View.GONE
                nickName.visibility = View.VISIBLE
                visible.commonRoomMsgContent.apply {
                    nickName.text = Utils.getNickname(customTitle)
                    nickName.setTextColor(Color.parseColor(customTitleColor))
                }
            }
            else -> {
            }
        }

        // 事件按钮
        val leftIconUrl = visible.commonRoomMsgContent.leftIconUrl
        // The click listener is set only when a deep link is present; otherwise it is cleared.
        if (!leftIconUrl.isNullOrEmpty()) {
            leftBtn.visibility = View.VISIBLE
            leftBtn.loadImage(leftIconUrl)
            val deepLink = visible.commonRoomMsgContent.leftIconDeepLink
            if (!deepLink.isNullOrEmpty()) {
                leftBtn.setOnClickListener(CommonRichTextViewHolderFirstUrlClickListener(this, deepLink))
            } else {
                leftBtn.setOnClickListener(null)
            }
        } else {
            // The hidden button keeps any click listener from an earlier binding, but a GONE view
            // gets no clicks.
            leftBtn.visibility = View.GONE
        }
        // 底部按钮
        val bottomIconTitle = visible.commonRoomMsgContent.bottomIconTitle
        val bottomIconTitleColor = visible.commonRoomMsgContent.bottomIconTitleColor
        val bottomIconBgColor = visible.commonRoomMsgContent.bottomIconBgColor
        if (!bottomIconTitle.isNullOrEmpty()) {
            bottomBtn.visibility = View.VISIBLE
            bottomBtn.text = bottomIconTitle
            // An empty title colour leaves the text colour from the previous binding in place, and
            // the same holds for the background colour below.
            if (!bottomIconTitleColor.isNullOrEmpty()) {
                bottomBtn.setTextColor(Color.parseColor(bottomIconTitleColor))
            }
            if (!bottomIconBgColor.isNullOrEmpty()) {
                (bottomBtn.background as GradientDrawable).let {
                    it.setColor(Color.parseColor(bottomIconBgColor))
                }
            }
            val deepLink = visible.commonRoomMsgContent.bottomIconDeepLink
            if (!deepLink.isNullOrEmpty()) {
                bottomBtn.setOnClickListener(CommonRichTextViewHolderSecondUrlClickListener(this, deepLink))
            } else {
                bottomBtn.setOnClickListener(null)
            }
        } else {
            bottomBtn.visibility = View.GONE
        }
        // 内容区域
        richContentRoot.setOnClickListener(null)
        visible.commonRoomMsgContent.richContent?.apply {
            if (!content.link.isNullOrEmpty()) {
                // The qualified this is needed because inside apply, a plain this refers to the
                // richContent object and not to the holder.
                richContentRoot.setOnClickListener(CommonRichTextViewHolderThirdUrlClickListener(this@CommonRichTextViewHolder, content.link))
            }
        }
        // 内容区域背景颜色
        visible.commonRoomMsgContent.bgColor.apply {
            // Here this is the bgColor string itself. Null and empty values both skip the block
            // and leave the current background unchanged.
            if (!this.isNullOrEmpty()) {
                val bg = richContentRoot.background
                if (bg is GradientDrawable) {
                    bg.setColor(Color.parseColor(this))
                } else {
                    // View.setBackgroundColor swaps a non-colour background for a new
                    // ColorDrawable. After that, later bindings of this row take this branch
                    // rather than the GradientDrawable one.
                    richContentRoot.setBackgroundColor(Color.parseColor(this))
                }
            }
        }
        // 内容区域内容
        visible.commonRoomMsgContent.richContent?.content?.apply {
            // Content without subs is shown as plain text with an optional style. Content with
            // subs goes through the spannable path below.
            if (this.subs.isNullOrEmpty()) {
                contentTv.text = this.text
                // 样式设置
                this.style.apply {
                    // A null style returns only from this apply block, so the text is still shown
                    // with whatever size, font and colour the view already had.
                    this ?: return@apply

                    // The textSize setter treats the value as sp. For example, a fontSize of 14
                    // gives 14sp text.
                    contentTv.textSize = fontSize.toFloat()
                    if (fontName.isNotEmpty()) {
                        getTypeFace(fontName).let {
                            contentTv.typeface = it
                        }
                    }
                    if (textColor.isNotEmpty()) {
                        contentTv.setTextColor(Color.parseColor(textColor))
                    }
                    if (bgColor.isNotEmpty()) {
                        // This runs after the message-level bgColor above, so when both are set
                        // the style's background colour wins. It also replaces a GradientDrawable
                        // background with a plain colour.
                        richContentRoot.setBackgroundColor(bgColor.toColor())
                    }
                }
            } else {
                // emoji表情替换
                if (this.subInfoList.isEmpty()) {
                    // collectSubFrags is called only while subInfoList is empty, so rebinding the
                    // same content object skips it once the list has entries.
                    this.collectSubFrags()
                }
                contentTv.text = this.getReplaceSpannable(contentTv)
            }
        } ?: run {
            contentTv.text = ""
        }
    }
}
