/*
 * Observes admin-list results for a room and, on success, fills the fragment's adapter with the
 * room owner first, followed by the returned admins.
 */
package com.dorbetia.sawa.live.room

import androidx.lifecycle.Observer
import com.dorbetia.pk.arab.bean.RoomInfo
import com.dorbetia.pk.arab.mvi.Result
import com.dorbetia.sawa.live.admin.data.RoomAdminKt

class RoomInfoDialogFragmentAdminObserver(
    private val info: RoomInfo,
    private val fragment: RoomInfoDialogFragment
) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        val state = value as Pair<*, *>
        // The emitted value is a (room id, result) pair; any pair whose id differs from this
        // room's id is dropped before the result is looked at.
        if ((state.first as Number).toInt() != info.roomId) return
        val result = state.second as Result<*>?
        if (result is Result.Error) return

        // A null result matches neither check, so the adapter keeps its current list.
        if (result is Result.Success) {
            val owner = info.mOwnerInfo
            // The room owner is listed first, followed by the admins
            val list = ArrayList<RoomAdminKt>().apply {
                add(
                    RoomAdminKt(
                        owner.uid,
                        owner.icon,
                        owner.nickName,
                        owner.displayUid
                    )
                )
                addAll((result.data as List<RoomAdminKt>))
            }
            fragment.mAdapter.refreshData(list)
        }
    }
}
