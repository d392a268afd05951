/*
 * Applies pushed contribution values to members on the travel-friends screen. Updates for another
 * room or tab, or empty ones, are dropped; each entry updates only the first match among the
 * selected member, the list items and the extra members.
 */
package com.dorbetia.sawa.growth.fragment

import androidx.lifecycle.Observer
import com.dorbetia.sawa.growth.bean.MemberItem
import com.dorbetia.sawa.growth.bean.RoomTravelExpUpdate

class ContributionUpdateObserver(private val fragment: TravelFriendsFragment) :
    Observer<RoomTravelExpUpdate> {
    override fun onChanged(update: RoomTravelExpUpdate) {
        if (update.rid != fragment.roomId
            || update.tab != fragment.curTab.index
            || update.source.isEmpty()) return
        val selectItem = fragment.selectItem
        val listData = fragment.binding.memberListView.items
        update.source.forEach { contribution ->
            if (selectItem != null && selectItem.uid == contribution.uid) {
                if (selectItem.contribution == contribution.exp) {
                    return@forEach
                }
                selectItem.contribution = contribution.exp
                // 更新点击面板
                fragment.onItemSelected(selectItem)
                return@forEach
            }
            // Each list item is cast to MemberItem, so any other item type would throw here.
            val updateMember = listData.find {
                (it as MemberItem).uid == contribution.uid
            } as MemberItem?
            if (updateMember != null) {
                updateMember.contribution = contribution.exp
                return@forEach
            }
            // An entry matching none of the three is ignored.
            val extraMember = fragment.extraMembers.find { it.uid == contribution.uid }
            if (extraMember != null) {
                extraMember.contribution = contribution.exp
                return@forEach
            }
        }
    }
}
