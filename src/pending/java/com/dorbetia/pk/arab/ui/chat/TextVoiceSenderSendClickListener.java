/*
 * Click handler for the send button. If the input is blank after trimming, it shows a red tooltip
 * above the button that hides after 3 seconds or on tap. Otherwise the trimmed text goes to the
 * activity's sendTextMessage. In both cases the click is then reported to the Sensors Data
 * analytics helper.
 */
package com.dorbetia.pk.arab.ui.chat;

import android.util.TypedValue;
import android.view.View;

import com.dorbetia.pk.arab.R;
import com.dorbetia.pk.arab.widgets.ViewTooltip;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.lorrelix.baselibrary.utils.AppUtils;

public class TextVoiceSenderSendClickListener implements View.OnClickListener {
    public final ChatActivity.TextVoiceSender sender;
    public final ChatActivity activity;

    public TextVoiceSenderSendClickListener(ChatActivity.TextVoiceSender sender, ChatActivity activity) {
        this.sender = sender;
        this.activity = activity;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View view) {
        // The trimmed string is what gets sent, so surrounding spaces never reach the message;
        // input "  hi " sends "hi".
        String inputText = activity.mInputText.getText().toString().trim();
        if (inputText.isEmpty()) {
            // Corner and arrow sizes are 8dp converted to pixels for this view's context; the text
            // is 13sp white on the ease_red color, with no gap to the view.
            ViewTooltip.on(activity, view)
                    .clickToHide(true)
                    .withShadow(false)
                    .align(ViewTooltip.ALIGN.CENTER)
                    .position(ViewTooltip.Position.TOP)
                    .text(R.string.app_chat_cannot_send_empty)
                    .autoHide(true, 3000L)
                    .textSize(TypedValue.COMPLEX_UNIT_SP, 13f)
                    .textColor(activity.getResources().getColor(R.color.white))
                    .color(activity.getResources().getColor(R.color.ease_red))
                    .corner(AppUtils.dip2px(view.getContext(), 8f))
                    .arrowWidth(AppUtils.dip2px(view.getContext(), 8f))
                    .arrowHeight(AppUtils.dip2px(view.getContext(), 8f))
                    .distanceWithView(0)
                    .show();
        } else {
            activity.sendTextMessage(inputText);
        }
        // The tracking call comes after both branches, so taps on an empty box are counted too.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
