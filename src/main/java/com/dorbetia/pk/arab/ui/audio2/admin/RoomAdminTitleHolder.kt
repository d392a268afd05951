/*
 * Holder that keeps the ItemRoomAdminTitle binding so RoomAdminTitleViewBinder can set tvTitle.
 */
package com.dorbetia.pk.arab.ui.audio2.admin

import androidx.recyclerview.widget.RecyclerView
import com.dorbetia.pk.arab.databinding.ItemRoomAdminTitleBinding

class RoomAdminTitleHolder(val viewBinding: ItemRoomAdminTitleBinding) : RecyclerView.ViewHolder(viewBinding.root)
