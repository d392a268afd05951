/*
 * Draws the member dashboard each time new data arrives. It fills the header figures and the
 * reward level, rebuilds the income table from the title row plus one row per detail entry, and
 * then shows the selected date range. Row text depends on viewModel helpers: getDayNum gives the
 * day cell, and isFutureDay decides whether a row's figures are shown. The selected date range,
 * salon name and the visibility of the join button all depend on currentSelectedDate.
 */
package com.dorbetia.sawa.salon.member

import android.annotation.SuppressLint
import android.view.LayoutInflater
import androidx.lifecycle.Observer
import com.dorbetia.pk.arab.R
import com.dorbetia.pk.arab.databinding.ItemSalonMemberIncomeBinding
import com.dorbetia.pk.arab.databinding.ItemSalonMemberIncomeTitleBinding
import com.dorbetia.pk.arab.utils.Utils
import com.dorbetia.sawa.base.extension.toVisible
import com.dorbetia.sawa.base.extension.visibleOrInvisible
import com.dorbetia.sawa.salon.model.SalonMemberDashboardResp

class SalonMemberVisualDashboardObserver(private val activity: SalonMemberVisualActivity) :
    Observer<SalonMemberDashboardResp> {
    @SuppressLint("SetTextI18n")
    override fun onChanged(dashboard: SalonMemberDashboardResp) {
        // Switches the panel from its loading or error state to the content.
        activity.binding.layoutPanel.showContent()
        activity.binding.tvRewardNum.text = Utils.getFormatNumberDown2(
            dashboard.weekTotalAwardCoins, false)
        activity.binding.tvCoins.text = Utils.getFormatNumberDown2(
            dashboard.weeklyCoins, false)
        // A level of 0 shows the no_level string; for example, level 3 shows "Lv3 " followed by
        // the reward level label.
        activity.binding.tvRewardLevel.text = if (dashboard.level == 0) activity.getString(R.string.no_level) else "Lv${dashboard.level} ${
            activity.getString(
                R.string.salon_member_reward_level
            )}"

        val incomes = dashboard.details
        // Clears earlier rows so that a new emission does not append a second table below the old
        // one.
        activity.binding.layoutIncomeDetail.removeAllViews()

        activity.binding.layoutIncomeDetail.run {
            addView(
                ItemSalonMemberIncomeTitleBinding
                    .inflate(LayoutInflater.from(activity), null, false)
                    .apply {
                        tvColumn3.setText(R.string.sawa_family_week_total_reward)
                        tvColumn2.setText(R.string.salon_member_day_coins)
                        tvColumn1.setText(R.string.date)
                    }.root
            )
        }

        incomes.forEach { income ->
            activity.binding.layoutIncomeDetail.run {
                addView(
                    ItemSalonMemberIncomeBinding
                        .inflate(LayoutInflater.from(activity), null, false)
                        .apply {

                            // Only MVP rows get the special background; the visibleOrInvisible
                            // call below then shows the icon for MVP rows and hides it, keeping
                            // its space, for all others.
                            if (income.isMvp) {
                                ivMvp.toVisible()
                                root.background = activity.mvpBackgroundDrawable
                            }
                            ivMvp.visibleOrInvisible(income.isMvp)

                            // A null day number leaves the date cell empty.
                            tvColumn1.text = activity.viewModel.getDayNum(income.date)?.toString() ?: ""

                            // Days still in the future show "-" in both figure columns instead of
                            // numbers.
                            if (activity.viewModel.isFutureDay(income.date)) {
                                tvColumn2.text = "-"
                                tvColumn3.text = "-"
                            } else {
                                tvColumn2.text = Utils.getFormatNumberDown2(income.coins, false)
                                tvColumn3.text =
                                    Utils.getFormatNumberDown2(income.totalCoins, false)
                            }
                        }.root
                )
            }
        }


        // currentSelectedDate is a pair whose first and second values are converted from the
        // protocol date format to the display format.
        activity.viewModel.currentSelectedDate?.let {
            val formatStartDateString =
                activity.viewModel.protocolDateStringToDisplayDateString(it.first)
            val formatEndDateString =
                activity.viewModel.protocolDateStringToDisplayDateString(it.second)
            activity.binding.date.text = "$formatEndDateString~$formatStartDateString"
            // The salon name and the join button are refreshed only when a date is selected.
            activity.binding.tvSalonName.text = dashboard.salonName
            // The join button shows only when the dashboard's room ID matches lastSalonRoomID.
            activity.binding.btnGotoSalon.visibleOrInvisible(
                dashboard.salonRoomID == activity.viewModel.lastSalonRoomID
            )
        } ?: kotlin.run {
            activity.binding.date.text = "0000-00-00~0000-00-00"
        }
    }
}
