/*
 * Bottom dialog that lists a room's travel medals and shows how many are lit out of the total. The
 * factory sets the medal list and room id before the dialog is shown. initViews sets up the
 * vertical list and renders those medals, and each later value from the view model's travel medal
 * LiveData renders the list again. Tapping a medal opens a web page for that level and room, on a
 * release or test host chosen by DevConfig.
 */
package com.dorbetia.sawa.growth.dialog

import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import com.dorbetia.pk.arab.databinding.DialogTravelMedalBinding
import com.dorbetia.pk.arab.utils.Navigator
import com.dorbetia.sawa.base.dialog.BaseBottomDialogFragment
import com.dorbetia.sawa.base.extension.dp
import com.dorbetia.sawa.base.extension.viewBinding
import com.dorbetia.sawa.dev.DevConfig
import com.dorbetia.sawa.growth.adapter.room.MedalAdapter
import com.dorbetia.sawa.growth.bean.RoomTravelMedal
import com.dorbetia.sawa.growth.viewmodel.RoomTravelViewModel
import com.blankj.utilcode.util.ScreenUtils

class TravelMedalDialog : BaseBottomDialogFragment() {

    companion object {
        /**
         * Copies the given items into the dialog's own ArrayList, so later changes to the caller's
         * list do not reach it; rid is used in the page opened when a medal is tapped.
         */
        fun create(rid: Int, list: List<RoomTravelMedal>): TravelMedalDialog {
            val travelMedalDialog = TravelMedalDialog()
            travelMedalDialog.mList.clear()
            travelMedalDialog.mList.addAll(list)
            travelMedalDialog.rid = rid
            return travelMedalDialog
        }
    }

    private val dialogBinding by viewBinding<DialogTravelMedalBinding>()
    private val viewModelLazy = viewModels<RoomTravelViewModel>()
    private var rid: Int = 0
    private var mList = ArrayList<RoomTravelMedal>()
    private val medalAdapter = MedalAdapter()

    override fun getBinding(): ViewBinding = dialogBinding

    override fun initViews() {
        dialogBinding.rvMedal.run {
            layoutManager = LinearLayoutManager(this@TravelMedalDialog.context, LinearLayoutManager.VERTICAL, false)
            adapter = medalAdapter
        }
        updateMedalView(mList)
    }

    override fun observe() {
        super.observe()

        viewModelLazy.value.travelMedalsLiveData.observe(this@TravelMedalDialog) {
            updateMedalView(it)
        }
    }

    override fun bind() {
        // The value the adapter passes to this callback goes into the query as travelLevel, next
        // to rid as room_id.
        medalAdapter.onItemClickListener = {
            val path = if (DevConfig.isCurrentReleaseUrl()) {
                "https://growth.example/html/room-grow-up-tiny-are/ar/?travelLevel=$it&room_id=$rid&heightP=80&show_back=0&top_corner=${20.dp}"
            } else {
                "https://test-growth.example/html/room-grow-up-tiny-are/ar/?travelLevel=$it&room_id=$rid&heightP=80&show_back=0&top_corner=${20.dp}"
            }
            Navigator.handleWebUrl(requireContext(), path, "", true)
        }
    }

    /**
     * Sizes the dialog to 80% of the screen height; for example, a 2000 px screen gives 1600.
     */
    override fun dialogHeight(): Int {
        return (ScreenUtils.getScreenHeight() * 0.8f).toInt()
    }

    private fun updateMedalView(medals: List<RoomTravelMedal>) {
        // For example, 5 medals with 2 lit gives the text "2/5", with the lit count written first.
        val totalCount = medals.size
        var lightCount = 0
        medals.forEach {
            if (it.isLight) lightCount++
        }
        dialogBinding.tvMedalLight.text = "$lightCount/$totalCount"
        medalAdapter.setData(medals)
    }
}
