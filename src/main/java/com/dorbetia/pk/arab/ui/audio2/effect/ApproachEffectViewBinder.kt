/*
 * Binds a user-join item into the approach effect card: the effect icon, the avatar, a background
 * chosen by the item and the nickname. When the item belongs to the signed-in account, the avatar
 * may be swapped for the icon under audit, read from the security manager's current audit status.
 * The view holder keeps no cached views, so each bind looks up its child views again.
 */
package com.dorbetia.pk.arab.ui.audio2.effect

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.dorbetia.pk.arab.R
import com.dorbetia.pk.arab.manager.AccountManager
import com.dorbetia.pk.arab.ui.audio2.bean.UserJoinVisible
import com.bumptech.glide.Glide
import com.drakeet.multitype.ItemViewBinder

import de.hdodenhof.circleimageview.CircleImageView

class ApproachEffectViewBinder : ItemViewBinder<UserJoinVisible, ApproachEffectViewBinder.ApproachEffectViewHolder>() {
    override fun onBindViewHolder(holder: ApproachEffectViewHolder, item: UserJoinVisible) {
        // Items without an enterEffect show no effect icon.
        val enterEffect = item.enterEffect
        val itemView = holder.itemView
        Glide.with(itemView.context).load(enterEffect?.icon)
            .into(itemView.findViewById<ImageView>(R.id.ivEffectIcon))
        // Starts with the audience icon and is replaced only when the item's uid equals the
        // current account uid, icon audit is flagged and the audit icon is non-empty.
        var curUserSvgaIcon = item.audience.icon
        //检索当前用户是否正在审核头像
        if (item.audience.uid == AccountManager.get().uid) {
            (com.dorbetia.sawa.security.SecurityManager.auditStatusFlow
                .value).let {
                if (it.isIconAudit && it.auditIcon.isNotEmpty()) {
                    curUserSvgaIcon = it.auditIcon
                }
            }

        }
        Glide.with(itemView.context).load(curUserSvgaIcon).into(itemView.findViewById<CircleImageView>(R.id.ivAvatar))
        itemView.findViewById<ImageView>(R.id.ivEffectBackground).setBackgroundResource(item.backgroundRes())
        itemView.findViewById<TextView>(R.id.tvNickname).text = item.audience.nickName
    }

    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): ApproachEffectViewHolder {
        val view = inflater.inflate(R.layout.item_approach_effect, parent, false)
        return ApproachEffectViewHolder(view)
    }

    class ApproachEffectViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView)
}
