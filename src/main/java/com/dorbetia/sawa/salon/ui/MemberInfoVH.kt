/*
 * Holds the avatar, name, id, kick-out button and tips views of a member row so binding code can
 * reuse them.
 */
package com.dorbetia.sawa.salon.ui

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dorbetia.pk.arab.R
import com.google.android.material.button.MaterialButton

/**
 * <pre>
 *     description: 成员详细信息
 * </pre>
 */
class MemberInfoVH(itemView: View) : RecyclerView.ViewHolder(itemView)  {
    /**
     * Views are looked up once at construction, not on each bind.
     */
    val avatar = itemView.findViewById<ImageView>(R.id.avatar)
    val name = itemView.findViewById<TextView>(R.id.name)
    val id = itemView.findViewById<TextView>(R.id.id)
    val kickOut = itemView.findViewById<MaterialButton>(R.id.kick_out)
    val tips = itemView.findViewById<TextView>(R.id.tips)
}
