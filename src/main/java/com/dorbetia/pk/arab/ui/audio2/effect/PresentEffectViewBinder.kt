/*
 * Binds a GivePresentVisible item into the gift-effect row layout: sender and receiver avatars,
 * title and subtitle, the present or mystery-box icon, a count with a level-dependent colour and a
 * background chosen by the item. Views are looked up by id on every bind, since the holder keeps
 * no references.
 */
package com.dorbetia.pk.arab.ui.audio2.effect

import android.annotation.SuppressLint
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dorbetia.pk.arab.R
import com.dorbetia.pk.arab.bean.AudienceInfo
import com.dorbetia.pk.arab.manager.AccountManager
import com.dorbetia.pk.arab.ui.audio2.bean.GivePresentVisible
import com.dorbetia.sawa.security.SecurityManager
import com.bumptech.glide.Glide
import com.drakeet.multitype.ItemViewBinder
import de.hdodenhof.circleimageview.CircleImageView

class PresentEffectViewBinder : ItemViewBinder<GivePresentVisible, PresentEffectViewBinder.PresentEffectViewHolder>() {
    class PresentEffectViewHolder(view: View) : RecyclerView.ViewHolder(view)

    /**
     * For the signed-in user's own avatar, an audited icon replaces info.icon only when icon audit
     * is on and the audit icon is non-empty; everyone else always shows info.icon.
     */
    private fun setAvatarIcon(info: AudienceInfo, ivAvatar: ImageView) {
        var icon = info.icon
        if (info.uid == AccountManager.get().uid) icon =
            (SecurityManager.auditStatusFlow.value?.takeIf { it.isIconAudit && it.auditIcon.isNotEmpty() }?.auditIcon ?: icon)
        Glide.with(ivAvatar).load(icon).into(ivAvatar)
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: PresentEffectViewHolder, item: GivePresentVisible) {
        val view = holder.itemView
        val sender = view.findViewById<CircleImageView>(R.id.ivSenderAvatar)
        setAvatarIcon(item.sender, sender)
        val receiver = view.findViewById<CircleImageView>(R.id.ivReceiverAvatar)
        setAvatarIcon(item.receiver, receiver)
        view.findViewById<TextView>(R.id.tvSenderNickname).text = item.title()
        view.findViewById<TextView>(R.id.tvReceiverNickname).text = item.subTitle()
        val mysteryBox = item.presentMsg.mysteryBoxes
        // A mystery box with a positive id overrides the present icon; a null box or an id of 0
        // shows presentMsg.icon.
        val icon = if (mysteryBox != null && mysteryBox.id > 0) mysteryBox.icon else item.presentMsg.icon
        Glide.with(view.context).load(icon).into(view.findViewById<ImageView>(R.id.ivPresent))
        view.findViewById<TextView>(R.id.tvCount).text = "${item.count()}x"
        // Counts render as, for example, 5x; level 1999 or above turns the text to #ffe655, lower
        // levels stay white.
        view.findViewById<TextView>(R.id.tvCount).setTextColor(
            if (item.level() >= 1999) Color.parseColor("#ffe655") else Color.WHITE
        )
        view.findViewById<ImageView>(R.id.ivEffectBackground).setBackgroundResource(item.backgroundRes())
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): PresentEffectViewHolder {
        return PresentEffectViewHolder(inflater.inflate(R.layout.layout_present_effect_item, parent, false))
    }
}
