/*
 * Renders three kinds of notice messages into one title-and-content card and decides what a tap on
 * the card opens. Plain system messages show a link title and link, and open the link in a web
 * view. Album-upload notices open a user profile. Operational messages open either an in-app route
 * or a default handler for their url. Each bind clears the card's click listener first, so a type
 * that matches none of the three keeps the previous texts and gets no tap action.
 */
package com.dorbetia.pk.arab.ui.chat.message.viewholders;

import android.graphics.Paint;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import com.dorbetia.pk.arab.R;
import com.dorbetia.pk.arab.bean.AccountInfo;
import com.dorbetia.pk.arab.im.IMMessageType;
import com.dorbetia.pk.arab.manager.EventReporter;
import com.dorbetia.pk.arab.manager.SensorsManager;
import com.dorbetia.pk.arab.ui.web.WebViewActivity;
import com.dorbetia.pk.arab.utils.Navigator;
import com.dorbetia.pk.arab.utils.Utils;
import com.dorbetia.sawa.im.base.IMConversation;
import com.dorbetia.sawa.im.base.IMMessage;
import com.dorbetia.sawa.im.base.IMTextMessageBody;
import com.dorbetia.sawa.im.core.IMMessageUtil;
import com.dorbetia.sawa.profile.ProfileActivity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import org.jetbrains.annotations.NotNull;

public class SystemMessageViewHolder extends BaseMessageViewHolder {
    public TextView mTitle;
    public TextView mContent;
    public final View root;

    public SystemMessageViewHolder(FragmentActivity context, IMConversation conversation, @NonNull View itemView) {
        super(context, conversation, itemView);
        itemView.findViewById(R.id.msg_system).setVisibility(View.VISIBLE);
        View root = itemView.findViewById(R.id.msg_system);
        mTitle = root.findViewById(R.id.title);
        mContent = root.findViewById(R.id.content);
        this.root = root;

        // The content line is underlined for every type; setFlags replaces the paint's whole flag
        // set instead of adding one flag.
        mContent.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
    }

    @Override
    public void setup(@NotNull IMMessage message, @NotNull AccountInfo user, @NotNull AccountInfo targetUser) {
        super.setup(message, user, targetUser);
        int type = IMMessageUtil.getIMMessageTypeMask(message);
        // Reset before any branch runs, so a recycled card does not keep the tap target of an
        // earlier message.
        root.setOnClickListener(null);
        if(IMMessageType.isSystemMessage(type)){
            String link_title = message.getStringAttribute("link_title", "");
            String link = message.getStringAttribute("link", "");
            mTitle.setText(link_title);
            mContent.setText(link);
            // An empty link leaves the card without a tap action.
            if (!TextUtils.isEmpty(link)) {
                root.setOnClickListener(
                        v -> {
                            WebViewActivity.launchWebView(mActivity, link, link_title);
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        }
                );
            }
            // This analytics call runs on every bind of a system message, not only on a tap.
            SensorsManager.get().systemImMsgClick(link);
        }else if (IMMessageType.isAlbumUpload(type)) {
            // The body is cast to a text body, so album-upload and operational messages must carry
            // one or the cast throws.
            IMTextMessageBody textMessageBody = (IMTextMessageBody) message.getBody();
            mTitle.setText(textMessageBody.getMessage());
            String link_title = message.getStringAttribute("link_title", "");
            mContent.setText(link_title);
            // A missing "user_uid" reads as 0, so the tap opens profile 0; converting to a string
            // and back through parseInt gives the same int.
            int uid = message.getIntAttribute("user_uid", 0);
            String uidStr = uid + "";
            int intUid = Utils.parseInt(uidStr, 0);
            root.setOnClickListener(
                    v -> {
                        ProfileActivity.Companion.launch(mActivity, intUid);
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
            );
        } else if (IMMessageType.isOperationalMessage(type)) {
            IMTextMessageBody textMessageBody = (IMTextMessageBody) message.getBody();
            mTitle.setText(textMessageBody.getMessage());
            String link_title = message.getStringAttribute("url_title", "");
            mContent.setText(link_title);
            String url = message.getStringAttribute("url", "");
            // The listener is always set here; with an empty url, a tap only records the click.
            root.setOnClickListener(
                    v -> {
                        if (!TextUtils.isEmpty(url)) {
                            SensorsManager.get().systemImMsgClick(url);
                            if(url.startsWith("sawa://open")){
                                try{
                                    Utils.launchFromUrl(mActivity, url);
                                }catch (Exception e){
                                    EventReporter.get().create("LaunchPageFailed")
                                            .str1(url)
                                            .str2(e.getMessage())
                                            .report();
                                }
                            }else{
                                Navigator.INSTANCE.defaultHandle(mActivity, url, link_title);
                            }
                        }
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
            );
        }
    }
}
