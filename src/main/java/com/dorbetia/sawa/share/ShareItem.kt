/*
 * Describes share targets as an id, an icon and a label, and builds three preset lists of them.
 * Each call returns a new ArrayList, so callers may change it freely. Platform names are fixed
 * English text, while More, Copy link, Poster and Save labels come from string resources through
 * getString. All three lists start with WhatsApp, Twitter, Instagram and Facebook and differ only
 * in their last entries.
 */
package com.dorbetia.sawa.share

import androidx.annotation.DrawableRes

import com.dorbetia.pk.arab.R
import com.dorbetia.sawa.base.extension.getString

import java.util.ArrayList

class ShareItem(
    val shareId: Int,
    @DrawableRes val resId: Int,
    val shareName: String
) {
    companion object {
        /**
         * Used by ShareDialog; the order is WhatsApp, Twitter, Instagram, Facebook, More and then
         * Copy link, shown reversed there by the reversed layout.
         */
        fun getShareItemList(): List<ShareItem> {
            return ArrayList<ShareItem>().apply {
                add(ShareItem(ShareId.WHATSAPP, R.drawable.ic_whatsapp, "WhatsApp"))
                add(ShareItem(ShareId.TWITTER, R.drawable.ic_twitter, "Twitter"))
                add(ShareItem(ShareId.INSTAGRAM, R.drawable.ic_instagram, "Instagram"))
                add(ShareItem(ShareId.FACE_BOOK, R.drawable.ic_facebook, "Facebook"))
                add(ShareItem(ShareId.MORE, R.drawable.ic_more, getString(R.string.more)))
                add(ShareItem(ShareId.LINK, R.drawable.ic_link, getString(R.string.copy_invite_link)))
            }
        }

        /**
         * Adds a POSTER entry and puts Copy link before More; ShareDialog's handler has no POSTER
         * branch, so it would ignore that id.
         */
        fun getShareItemListInRoom(): List<ShareItem> {
            return ArrayList<ShareItem>().apply {
                add(ShareItem(ShareId.WHATSAPP, R.drawable.ic_whatsapp, "WhatsApp"))
                add(ShareItem(ShareId.TWITTER, R.drawable.ic_twitter, "Twitter"))
                add(ShareItem(ShareId.INSTAGRAM, R.drawable.ic_instagram, "Instagram"))
                add(ShareItem(ShareId.FACE_BOOK, R.drawable.ic_facebook, "Facebook"))
                add(ShareItem(ShareId.POSTER, R.drawable.ic_room_share_poster, getString(R.string.share_poster)))
                add(ShareItem(ShareId.LINK, R.drawable.ic_link, getString(R.string.copy_invite_link)))
                add(ShareItem(ShareId.MORE, R.drawable.ic_more, getString(R.string.more)))
            }
        }

        /**
         * Swaps Copy link for SAVE_POSTER, so this list has no copy option at all.
         */
        fun getPosterShareItemList(): List<ShareItem> {
            return ArrayList<ShareItem>().apply {
                add(ShareItem(ShareId.WHATSAPP, R.drawable.ic_whatsapp, "WhatsApp"))
                add(ShareItem(ShareId.TWITTER, R.drawable.ic_twitter, "Twitter"))
                add(ShareItem(ShareId.INSTAGRAM, R.drawable.ic_instagram, "Instagram"))
                add(ShareItem(ShareId.FACE_BOOK, R.drawable.ic_facebook, "Facebook"))
                add(ShareItem(ShareId.SAVE_POSTER, R.drawable.ic_save_pic, getString(R.string.save_to_gallery)))
                add(ShareItem(ShareId.MORE, R.drawable.ic_more, getString(R.string.more)))
            }
        }
    }
}
