/*
 * Handles the accept-invite tap on SalonInviteAcceptActivity. It builds a confirmation message
 * from the invite that InviteStatusObserver stored in activity.info and shows it in a
 * non-cancelable CommDialog. Names go into the string templates as orange spans. Confirm is
 * handled by AcceptInviteConfirmListener and cancel by CancelAcceptTrackListener. Every path ends
 * by reporting the click to the Sensors Data auto-tracker.
 */
package com.dorbetia.sawa.salon.ui

import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.View
import com.dorbetia.pk.arab.R
import com.dorbetia.sawa.base.extension.getString2
import com.dorbetia.sawa.base.extension.toColor
import com.dorbetia.sawa.widget.dialog.CommDialog
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

class AcceptInviteClickListener(
    private val activity: SalonInviteAcceptActivity
) : View.OnClickListener {
    override fun onClick(v: View) {
        // Until the invite status has loaded, info is null; the tap is still reported to the
        // tracker, but no dialog opens.
        if(activity.info == null) {
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
            return
        }
        activity.trackAcceptInvite("接受邀请", null, null)
        val salonMsgInfo = activity.info!!
        val message = SpannableStringBuilder()
        if (TextUtils.isEmpty(salonMsgInfo.curSalonName)) {
            val text = activity.getString(R.string.salon_tip_join_2)
            // With no current salon name, the template has one {name} slot. For example,
            // "A{name}B" gives "A", the highlighted roomer name, then "B".
            val messageFirst = text.split("{name}")[0]
            val messageLast = text.split("{name}")[1]
            message.append(messageFirst)
            // The span runs from 0 to the name's length inside its own SpannableString, so only
            // the name is colored once it is appended.
            message.append(SpannableString(salonMsgInfo.roomerName).apply {
                setSpan(
                    ForegroundColorSpan("#F2A43A".toColor()),
                    0,
                    salonMsgInfo.roomerName.length,
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                )
            })
            message.append(messageLast)
        } else {
            val text = activity.getString(R.string.salon_tip_join_1)
            // This template is cut in three steps. For example, "P{day}Q{cur_name}R{next_name}S"
            // yields P, Q, R and S, with the day text, the current salon name and the roomer name
            // placed between them.
            val messageFirst = text.split("{day}")[0]
            val messageMiddleContent = text.split("{day}")[1]
            val messageMiddleInclude = messageMiddleContent.split("{cur_name}")[0]
            val messageMiddleContent2 = messageMiddleContent.split("{cur_name}")[1]
            val messageMiddleInclude2 = messageMiddleContent2.split("{next_name}")[0]
            val messageLast = messageMiddleContent2.split("{next_name}")[1]

            message.append(messageFirst)
            // The day text fills salon_invite_accept_tip_two_salon_day with {n} mapped to the last
            // two characters of joinTime, so a joinTime ending in "07" supplies "07".
            message.append(
                getString2(
                    R.string.salon_invite_accept_tip_two_salon_day,
                    "{n}" to salonMsgInfo.joinTime.substring(
                        salonMsgInfo.joinTime.length - 2, salonMsgInfo.joinTime.length
                    )
                )
            )
            message.append(messageMiddleInclude)
            message.append(SpannableString(salonMsgInfo.curSalonName).apply {
                setSpan(
                    ForegroundColorSpan("#F2A43A".toColor()),
                    0,
                    salonMsgInfo.curSalonName!!.length,
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                )
            })
            message.append(messageMiddleInclude2)
            message.append(SpannableString(salonMsgInfo.roomerName).apply {
                setSpan(
                    ForegroundColorSpan("#F2A43A".toColor()),
                    0,
                    salonMsgInfo.roomerName.length,
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                )
            })
            message.append(messageLast)
        }

        // Back and outside taps cannot close the dialog, so the user leaves only through one of
        // its two items.
        CommDialog.Builder(activity)
            .setCancelable(false)
            .setTitle(activity.getString(R.string.salon_is_accept_invite_title))
            .setContent(message)
            .addItem(CommDialog.Item(activity.getString(R.string.confirm), CommDialog.Style.HIGHLIGHT, AcceptInviteConfirmListener(activity)))
            .addItem(CommDialog.Item(activity.getString(R.string.cancel), CommDialog.Style.NORMAL, CancelAcceptTrackListener(activity)))
            .create()
            .show()
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
