/*
 * Binds reward history rows for a multi-type list: each row shows the coin amount through a shared
 * number formatter, a send marker, and a date range converted from compact stored dates to a
 * dashed display form.
 */
package com.dorbetia.sawa.salon.ui.dialog

import android.view.LayoutInflater
import android.view.ViewGroup
import com.dorbetia.pk.arab.databinding.ItemSalonRewardHistoryBinding
import com.dorbetia.pk.arab.utils.Utils
import com.dorbetia.sawa.base.extension.visibleOrInvisible
import com.dorbetia.sawa.salon.model.SalonAwardMessage
import com.drakeet.multitype.ItemViewBinder
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * Renders one reward row; the date text is only shown when both stored dates parse.
 */
class SalonRewardHistoryViewBinder : ItemViewBinder<SalonAwardMessage, SalonRewardHistoryVH>() {
    /**
     * Parses stored dates written as eight digits, year then month then day; built lazily on first
     * bind and reused for every row.
     */
    private val protocolDateFormat by lazy { SimpleDateFormat("yyyyMMdd", Locale.ENGLISH) }
    /**
     * Writes a parsed date back out with dashes between year, month and day, so eight digits
     * become a ten-character string.
     */
    private val displayDateFormat by lazy { SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH) }
    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ) =
        SalonRewardHistoryVH(
            ItemSalonRewardHistoryBinding.inflate(
                inflater,
                parent,
                false
            )
        )

    override fun onBindViewHolder(
        holder: SalonRewardHistoryVH,
        item: SalonAwardMessage
    ) {
        val itemBinding = holder.itemBinding
        itemBinding.tvCoins.text = Utils.getFormatNumberDown2(item.awardCoins, false)
        // Invisible rather than gone, so the marker's space is kept and the row layout does not
        // shift between sent and unsent items.
        itemBinding.ivSend.visibleOrInvisible(item.isSend)
        // A malformed value makes parse throw; one failure clears the whole date text rather than
        // showing half a range.
        try {
            val rewardStartTime =
                displayDateFormat.format(protocolDateFormat.parse(item.startTime))
            val rewardEndTime =
                displayDateFormat.format(protocolDateFormat.parse(item.endTime))
            itemBinding.tvDate.text = "$rewardEndTime ~ $rewardStartTime"
        } catch (e: Exception) {
            // Dates that can't be parsed leave the date text empty
            itemBinding.tvDate.text = ""
        }
    }
}
