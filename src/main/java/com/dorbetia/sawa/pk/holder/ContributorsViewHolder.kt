/*
 * Shows the first three contributor avatars of one team. A filled slot gets styled backgrounds and
 * an empty slot gets empty-state backgrounds, and slot one also has a crown view that switches the
 * same way.
 */
package com.dorbetia.sawa.pk.holder

import com.dorbetia.pk.arab.R
import com.dorbetia.pk.arab.databinding.LayoutPkContributorBinding
import com.dorbetia.sawa.base.extension.image.loadImage

class ContributorsViewHolder(private val binding: LayoutPkContributorBinding) {
    /**
     * Holds a copy of the last list shown, so the caller can reuse and refill its own list without
     * changing this one.
     */
    private val items = arrayListOf<String>()

    fun setItems(items: List<String>) {
        // This is a content equality check, so passing the same icons again skips reloading all
        // three images.
        if (items == this.items) {
            return
        }
        this.items.clear()
        this.items.addAll(items)
        //第一位
        val user1 = items.getOrElse(0) { "" }
        binding.ivUser1.loadImage(user1, placeholder = R.drawable.ic_default_avatar_min_2)
        if (user1.isNotEmpty()) {
            binding.user1Crown.setBackgroundResource(R.drawable.ic_pk_contributor_crown)
            binding.user1Bg.setBackgroundResource(R.drawable.bg_pk_contributor)
        } else {
            binding.user1Crown.setBackgroundResource(R.drawable.ic_pk_contributor_crown_empty)
            binding.user1Bg.setBackgroundResource(R.drawable.bg_pk_contributor_empty)
        }
        //第二位
        val user2 = items.getOrElse(1) { "" }
        binding.ivUser2.loadImage(user2, placeholder = R.drawable.ic_default_avatar_min_2)
        if (user2.isNotEmpty()) {
            binding.layoutUser2.setBackgroundResource(R.drawable.ic_pk_user_2)
        } else {
            binding.layoutUser2.setBackgroundResource(R.drawable.ic_pk_user_2_bg)
        }
        //第三位
        val user3 = items.getOrElse(2) { "" }
        binding.ivUser3.loadImage(user3, placeholder = R.drawable.ic_default_avatar_min_2)

        if (user3.isNotEmpty()) {
            binding.layoutUser3.setBackgroundResource(R.drawable.ic_pk_user_3)
        } else {
            binding.layoutUser3.setBackgroundResource(R.drawable.ic_pk_user_3_bg)
        }
    }
}
