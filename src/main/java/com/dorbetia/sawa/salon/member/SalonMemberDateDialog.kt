/*
 * Shows a bottom sheet where the user picks one date range from the activity-scoped view model's
 * salonDate pairs on a wheel. bind fills the wheel with "second~first" display labels and
 * preselects currentSelectedDate. Confirm maps the chosen label back to its pair by rebuilding the
 * same string, then calls selectDate. Because the view model is shared with the activity, the
 * chosen pair outlives this dialog.
 */
package com.dorbetia.sawa.salon.member

import android.graphics.Paint
import android.view.LayoutInflater

import androidx.fragment.app.FragmentManager
import androidx.fragment.app.activityViewModels
import androidx.viewbinding.ViewBinding

import com.dorbetia.component.wheel.WheelView
import com.dorbetia.component.wheel.adapter.ArrayWheelAdapter
import com.dorbetia.pk.arab.databinding.DialogSalonMemberDateBinding
import com.dorbetia.sawa.base.dialog.BaseBottomDialogFragment
import com.dorbetia.sawa.base.extension.FragmentViewBindingDelegate
import com.dorbetia.sawa.base.extension.getDp
import com.dorbetia.sawa.base.extension.getDpf
import com.dorbetia.sawa.base.extension.getSp
import com.dorbetia.sawa.base.extension.toColor
import com.dorbetia.sawa.base.font.FontManager

/**
 * 沙龙成员查看选择周弹窗
 */
class SalonMemberDateDialog : BaseBottomDialogFragment() {
    override fun getBinding(): ViewBinding = viewBinding
    /**
     * The binding is built by calling the generated static inflate(LayoutInflater) through
     * reflection, which is why the receiver passed to invoke is null.
     */
    val viewBinding: DialogSalonMemberDateBinding by FragmentViewBindingDelegate(this) {
        DialogSalonMemberDateBinding::class.java.getMethod("inflate", LayoutInflater::class.java)
            .invoke(null, layoutInflater) as DialogSalonMemberDateBinding
    }

    val viewModel by activityViewModels<SalonMemberVisualViewModel>()

    override fun bind() {
        // With a null or empty list there is nothing to pick, so the dialog closes at once.
        if (viewModel.salonDate.isNullOrEmpty()) {
            dismissAllowingStateLoss()
        } else {
            viewBinding.wheelWeek.apply {
                textSize = getSp(20)
                setTypeface(FontManager.getPfDinMedium()!!, isBold = false)
                selectedTextColor = "#333333".toColor()
                normalTextColor = "#D9D9D9".toColor()
                autoFitTextSize = true
                isCurved = false
                isCyclic = false
                textAlign = Paint.Align.CENTER
                // Each label puts pair.second before pair.first, so a pair (A, B) shows as "B~A"
                // after display conversion. The confirm handler must build labels the same way, or
                // its lookup finds nothing.
                adapter = ArrayWheelAdapter(
                    list = viewModel.salonDate.map {
                        val begin = viewModel.protocolDateStringToDisplayDateString(it.first)
                        val end = viewModel.protocolDateStringToDisplayDateString(it.second)
                        return@map "$end~$begin"
                    }
                )
                refractRatio = 0.9f
                isCurved = true
                isShowCurtain = true
                curtainColor = "#F7F7F7".toColor()
                curtainRectRadius = getDpf(10)
            }

            // 选中
            var selection: Int = viewModel.salonDate.indexOfFirst {
                it == viewModel.currentSelectedDate
            }
            // indexOfFirst gives -1 when currentSelectedDate is absent, so the last range is
            // chosen instead; with 5 ranges that is index 4.
            if (selection < 0 || selection >= viewModel.salonDate.size) {
                // 如果未找到, 选中最后一项
                selection = viewModel.salonDate.size - 1
            }
            viewBinding.wheelWeek.setSelectedPosition(selection)
        }
    }

    override fun initViews() {
        viewBinding.tvCancel.setOnClickListener { dismissAllowingStateLoss() }
        viewBinding.tvConfirm.setOnClickListener {
            // If no item is selected, the click is ignored and the dialog stays open.
            val listInfo = viewBinding.wheelWeek.selectedItem ?: return@setOnClickListener
            // Every pair's label is rebuilt and compared with the selected label. If two pairs
            // give the same label, the first in list order wins, and if none matches, the dialog
            // stays open.
            val salonDate = viewModel.salonDate.find { pair ->
                "${viewModel.protocolDateStringToDisplayDateString(
                    pair.second
                )}~${viewModel.protocolDateStringToDisplayDateString(pair.first)}" == listInfo
            } ?: return@setOnClickListener
            viewModel.selectDate(salonDate)
            dismissAllowingStateLoss()
        }
        viewBinding.btnThisWeek.setOnClickListener {
            // 选中本周的数据
            var selection: Int = viewModel.salonDate.indexOfFirst {
                it == viewModel.currentDate
            }
            // 有可能本周的数据没有，请求拿到的是其他的 季度的数据
            if (selection < 0 || selection >= viewModel.salonDate.size) {
                selection = viewModel.salonDate.size - 1
            }
            // The wheel is moved only for display; selectCurrent, not the wheel item, sets the
            // view model's selection.
            viewBinding.wheelWeek.setSelectedPosition(selection)
            viewModel.selectCurrent()
            // 关闭弹窗
            dismissAllowingStateLoss()
        }
    }

    companion object {
        /**
         * If a dialog is already registered under the tag, it is reused and shown only when not
         * yet added, so repeated calls don't stack copies.
         */
        fun show(fm: FragmentManager) {
            val tag = "SalonMemberDateDialog"
            val dialog = fm.findFragmentByTag(tag)
            if (dialog != null && dialog is SalonMemberDateDialog) {
                if (!dialog.isAdded) {
                    dialog.showNow(fm, tag)
                }
            } else {
                SalonMemberDateDialog().showNow(fm, tag)
            }
        }
    }

    override fun dialogHeight() = getDp(300)
}
