/*
 * Keeps the inflated row binding so the binder can reach the row's views.
 */
package com.dorbetia.sawa.salon.invite

import androidx.recyclerview.widget.RecyclerView
import com.dorbetia.pk.arab.databinding.ItemSalonInviteUserBinding

class SalonInviteMemberViewHolder(val viewBinding: ItemSalonInviteUserBinding): RecyclerView.ViewHolder(viewBinding.root)
