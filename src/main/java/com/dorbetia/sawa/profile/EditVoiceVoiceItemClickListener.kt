/*
 * Deletes one voice when its item is clicked by splitting the adapter's list into the clicked
 * voice's vid, sent as the deletion, and every other vid, sent as the ones to keep. The
 * editMyVoice request runs behind a loading dialog, and its result goes to a DeleteResultAction
 * registered through activity.add.
 */
package com.dorbetia.sawa.profile

import android.view.View
import com.dorbetia.pk.arab.adapter.RCommonViewHolder
import com.dorbetia.pk.arab.api.ApiTools
import com.dorbetia.pk.arab.bean.VoiceData
import com.dorbetia.pk.arab.widgets.LoadingDialog
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

class EditVoiceVoiceItemClickListener(
    private val adapter: EditVoiceActivity.VoiceAdapter,
    private val data: VoiceData,
    private val activity: EditVoiceActivity,
    private val holder: RCommonViewHolder
) : View.OnClickListener {
    override fun onClick(v: View?) {
        val ids = ArrayList<Int>()
        val deletions = ArrayList<Int>()
        adapter.datas.forEach {
            // Matching uses equals, so data.vid is added once for every entry equal to data.
            if (it == data) {
                deletions.add(data.vid)
            } else {
                ids.add(it.vid)
            }
        }
        LoadingDialog.showDialog(activity)
        ApiTools.Voice.editMyVoice(ids, deletions, activity.add(
            DeleteResultAction(activity, adapter, holder)))
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
