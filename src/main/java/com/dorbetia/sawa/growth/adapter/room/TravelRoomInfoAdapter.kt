/*
 * Shows a travel room's summary card as the only item of a RecyclerView. Callers push data through
 * updateInfo and updateMemberList, and each call triggers a full rebind. The room info and the
 * member list are stored and bound separately, so either one can appear before the other. Clicks
 * on the progress area and the medal area go to listeners set by the caller.
 */
package com.dorbetia.sawa.growth.adapter.room

import android.annotation.SuppressLint
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dorbetia.pk.arab.R
import com.dorbetia.pk.arab.databinding.ItemTravelRoomInfoBinding
import com.dorbetia.pk.arab.utils.Utils
import com.dorbetia.sawa.base.extension.dp
import com.dorbetia.sawa.base.extension.toColor
import com.dorbetia.sawa.base.extension.image.loadImage
import com.dorbetia.sawa.base.extension.image.loadImageWithPlaceholder
import com.dorbetia.sawa.growth.bean.GetMembersResult
import com.dorbetia.sawa.growth.bean.TravelRoomMsg
import com.dorbetia.sawa.growth.view.MemberTopView

@SuppressLint("NotifyDataSetChanged")
class TravelRoomInfoAdapter : RecyclerView.Adapter<TravelRoomInfoAdapter.RoomInfoVH>() {

    /**
     * While this is null, a bind skips every room field and draws only the member strip, if member
     * data has arrived.
     */
    private var info: TravelRoomMsg? = null
    private var member: GetMembersResult? = null
    /**
     * May never be assigned; the click handler checks isInitialized before calling it.
     */
    lateinit var progressClickListener: (h5: String) -> Unit
    var medalClickListener: ((lv: Int) -> Unit)? = null
    private var listener: MemberTopView.CustomMemberListener? = null
    private var roomId = 0

    fun setCustomListener(listener: MemberTopView.CustomMemberListener) {
        this.listener = listener
    }

    /**
     * There is always exactly one row, even before any data is set.
     */
    override fun getItemCount(): Int {
        return 1
    }

    fun updateInfo(item: TravelRoomMsg) {
        info = item
        notifyDataSetChanged()
    }

    /**
     * Changes the stored info in place. If no info has been set yet, this call is dropped and does
     * not trigger a rebind.
     */
    fun updateInfo(countryCount: Int, cityCount: Int, exp: Int) {
        info?.let {
            it.countryCnt = countryCount
            it.cityCnt = cityCount
            it.exp = exp
            notifyDataSetChanged()
        }

    }

    /**
     * The string argument is not read; the call only rebinds the card.
     */
    fun updateMedalLight(str: String) {
        notifyDataSetChanged()
    }

    /**
     * The roomId is kept only to pass on to the member strip at bind time.
     */
    fun updateMemberList(result: GetMembersResult, roomId: Int) {
        member = result
        this.roomId = roomId
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: RoomInfoVH, position: Int) {

        info?.let { info ->
            holder.binding.apply {
                // Uses the view's current width, which is 0 if the card has not been laid out yet.
                tvKilometers.maxContentWidth = tvKilometers.width
                tvKilometers.setText(Utils.getFormatNumberDown(info.exp, false), null)
                tvCity.text = info.cityCnt.toString()
                tvCountry.text = info.countryCnt.toString()
                // Shows the room icon, or the anchor's icon when roomIcon is null or empty.
                val icon = if (TextUtils.isEmpty(info.roomIcon)) {
                    info.anchorIcon
                } else {
                    info.roomIcon
                }
                ivRoom.loadImageWithPlaceholder(icon, R.drawable.ic_default_avatar)
                tvRoom.text = info.roomName
                tvMedal.text = info.medalNum.toString()
                tvTitle.text = info.desp
                tvLevel.text = "LV.${info.levelIcon.level}"
                tvLevel.setTextColor(info.levelIcon.color.toColor())
                ivLevel.loadImage(info.levelIcon.icon)
                // Builds a rounded badge background from the level's fill and stroke colors.
                val bg = GradientDrawable().apply {
                    //设置颜色
                    setColor(info.levelIcon.bgColor.toColor())
                    //设置边框颜色和宽度
                    setStroke(1.dp, info.levelIcon.stkColor.toColor())
                    //设置圆角半径
                    cornerRadius = 15.dp.toFloat()
                }
                flLevel.background = bg
                ivDecoration.loadImage(info.bgImage)
                flProgress.setOnClickListener {
                    if (this@TravelRoomInfoAdapter::progressClickListener.isInitialized) {
                        progressClickListener.invoke(info.h5)
                    }
                }
                llMedal.setOnClickListener {
                    // Sends the room's level, not a medal's level, when the medal area is clicked.
                    medalClickListener?.invoke(info.level)
                }
            }
        }
        // The third argument is true only when the total member count is greater than memberCount.
        // The custom listener may still be null here if setCustomListener was never called.
        member?.let { result ->
            holder.binding.viewMemberTop.updateView(
                result.items, roomId, (result.total > result.memberCount)
            )
            holder.binding.viewMemberTop.setCustomMemberListener(listener)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RoomInfoVH {
        val v = ItemTravelRoomInfoBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return RoomInfoVH(v)
    }

    inner class RoomInfoVH(val binding: ItemTravelRoomInfoBinding) :
        RecyclerView.ViewHolder(binding.root)
}
