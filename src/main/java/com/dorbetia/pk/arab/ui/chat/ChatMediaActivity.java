/*
 * Shows the image and GIF messages of one IM conversation as a three-column grid, and opens a
 * tapped item in PictureSelector's external preview. launcherMediaActivity passes the conversation
 * id and the title through intent extras. onCreate reads them back by the same keys, looks the
 * conversation up through SawaIMAgent, wires the list and then calls onRefresh once. onRefresh
 * hands loading to CommonTaskManager as a ChatMediaLoadImagesRunnable, and ImageAdapter binds
 * whatever messages are in its mMessages list. Each ImageViewHolder remembers the path or URL it
 * last bound so that its click handler can preview it.
 */
package com.dorbetia.pk.arab.ui.chat;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.appsflyer.R;
import com.dorbetia.pk.arab.adapter.GlideEngine;
import com.dorbetia.pk.arab.base.BaseActivity;
import com.dorbetia.pk.arab.im.IMMessageType;
import com.dorbetia.pk.arab.manager.CommonTaskManager;
import com.dorbetia.pk.arab.utils.StatusBarUtils;
import com.dorbetia.pk.arab.widgets.RTLGridLayoutManager;
import com.dorbetia.sawa.im.base.IMConversation;
import com.dorbetia.sawa.im.base.IMDirect;
import com.dorbetia.sawa.im.base.IMImageMessageBody;
import com.dorbetia.sawa.im.base.IMMessage;
import com.dorbetia.sawa.im.base.IMMessageBody;
import com.dorbetia.sawa.im.core.IMMessageUtil;
import com.dorbetia.sawa.im.core.SawaIMAgent;
import com.blankj.utilcode.util.UriUtils;
import com.bumptech.glide.Glide;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Grid of the media messages in one conversation. Each swipe-to-refresh reloads all of them
 * from the start, paging with the cursor kept in mLastMessage.
 */
public class ChatMediaActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener {

    public IMConversation mConversation;
    public IMMessage mLastMessage;
    public RecyclerView mImageList;
    public ImageAdapter mMediaAdapter;
    public SwipeRefreshLayout mRefreshLayout;
    public TextView mEmptyLabel;

    /**
     * Rejects a null conversation up front because only its id is put in the intent; userName may
     * be null or empty, and onCreate then leaves the title text unchanged.
     */
    public static void launcherMediaActivity(Activity activity, IMConversation conversation, String userName) {
        if (conversation == null) {
            throw new IllegalArgumentException("conversation can't be null");
        }

        Intent intent = new Intent(activity, ChatMediaActivity.class);
        intent.putExtra("extra_conversation_id", conversation.getConversationId());
        intent.putExtra("extra_user_name", userName);
        activity.startActivity(intent);
        // Must come right after startActivity so the slide-in and stay animations apply to this
        // launch.
        activity.overridePendingTransition(R.anim.slide_in_from_right, R.anim.stay);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        StatusBarUtils.setRootViewFitsSystemWindows(this, true);
        StatusBarUtils.setStatusBarDarkTheme(this, true);

        setContentView(R.layout.activity_chat_media);

        final View close = findViewById(R.id.back);
        close.setOnClickListener(v -> ChatMediaActivity.this.finish());

        mEmptyLabel = findViewById(R.id.empty_label);
        mImageList = findViewById(R.id.recycler_view);
        mRefreshLayout = findViewById(R.id.refresh_layout);
        TextView titleText = findViewById(R.id.user_name);
        // These keys must match the ones launcherMediaActivity writes; a missing id arrives as
        // null and is passed to getConversation unchanged.
        final String conversationId = getIntent().getStringExtra("extra_conversation_id");
        final String userName = getIntent().getStringExtra("extra_user_name");
        if (!TextUtils.isEmpty(userName)) {
            titleText.setText(userName);
        }
        mConversation = SawaIMAgent.getConversationMgr().getConversation(conversationId);
        if (mConversation == null) {
            Log.d("ChatMedia", "conversation instance is null");
            finish();
        }
        mRefreshLayout.setOnRefreshListener(this);

        RTLGridLayoutManager layoutManager = new RTLGridLayoutManager(this, 3);
        mImageList.setLayoutManager(layoutManager);
        mMediaAdapter = new ImageAdapter(this);
        mImageList.setAdapter(mMediaAdapter);

        onRefresh();
    }

    @Override
    public void onRefresh() {
        // Covers the path where onCreate found no conversation: finish() was called but setup went
        // on, and this return keeps any load from starting.
        if (mConversation == null) {
            return;
        }
        // A user swipe has already shown the spinner before this listener runs, so the check only
        // matters for direct calls such as the one in onCreate.
        if (!mRefreshLayout.isRefreshing()) {
            mRefreshLayout.setRefreshing(true);
        }
        // Hands this activity to ChatMediaLoadImagesRunnable under the name "load_media"; this
        // method never turns the spinner off itself.
        CommonTaskManager.get().execute("load_media", new ChatMediaLoadImagesRunnable(this));
    }

    /**
     * Adapter over the loaded media messages. ChatMediaRefreshRunnable replaces mMessages; this
     * class never changes it.
     */
    public class ImageAdapter extends RecyclerView.Adapter<ImageViewHolder> {

        public LayoutInflater mInflater;
        /**
         * getItemCount and onBindViewHolder read this list directly, with no copy, so whoever
         * changes it must notify the adapter afterwards.
         */
        public List<IMMessage> mMessages;

        public ImageAdapter(Context context) {
            mInflater = LayoutInflater.from(context);
            mMessages = new ArrayList<>();
        }

        @Override
        public int getItemCount() {
            return mMessages.size();
        }

        @Override
        public void onBindViewHolder(@NonNull ImageViewHolder holder, int position) {
            final IMMessage message = mMessages.get(position);
            // Only image and GIF types are accepted; any other message in mMessages makes binding
            // throw IllegalStateException, so the list must hold media messages only.
            final int messageType = IMMessageUtil.getIMMessageTypeMask(message);
            if (!(IMMessageType.isImage(messageType) || IMMessageType.isGif(messageType))) {
                throw new IllegalStateException("not media msg");
            }
            // Every branch below sets holder.mImageUrl. This matters because holders are recycled,
            // and a stale value would open the previous item's picture on tap.
            IMMessageBody messageBody = message.getBody();
            Context context = holder.itemView.getContext();
            if (IMMessageType.isImage(messageType)) {
                final IMImageMessageBody imImageMessageBody = (IMImageMessageBody) messageBody;
                // Sent images come from the message's local URI, turned into a file by
                // UriUtils.uri2File. If the URI is null or yields no file, mImageUrl becomes empty
                // and onClick skips the preview.
                if (message.getDirect() == IMDirect.SEND) {
                    final Uri localUri = imImageMessageBody.getLocalUri();
                    if (localUri != null) {
                        File localFile = UriUtils.uri2File(localUri);
                        if (localFile != null) {
                            holder.mImageUrl = localFile.getAbsolutePath();
                            Glide.with(context)
                                    .load(localFile)
                                    .into(holder.mImageView);
                        } else {
                            holder.mImageUrl = "";
                            Glide.with(context)
                                    .load(holder.mImageUrl)
                                    .into(holder.mImageView);
                        }
                    } else {
                        holder.mImageUrl = "";
                        Glide.with(context)
                                .load(holder.mImageUrl)
                                .into(holder.mImageView);
                    }
                } else {
                    // Received images load only the thumbnail URL, and that same URL is what a tap
                    // previews.
                    holder.mImageUrl = imImageMessageBody.getThumbnailUrl();
                    Glide.with(context)
                            .load(holder.mImageUrl)
                            .into(holder.mImageView);
                }
            } else {
                // A GIF message with no URL aborts binding with IllegalArgumentException instead
                // of showing the cell.
                holder.mImageUrl = IMMessageType.getGifUrl(message);
                if (TextUtils.isEmpty(holder.mImageUrl)) {
                    throw new IllegalArgumentException("gif image message gif url can't be empty");
                }
                Glide.with(context)
                        .load(holder.mImageUrl)
                        .into(holder.mImageView);
            }
        }

        @NonNull
        @Override
        public ImageViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            final View view = mInflater.inflate(R.layout.item_chat_media, parent, false);
            return new ImageViewHolder(view);
        }
    }

    /**
     * Registers itself as the image's click listener once, at creation; mImageUrl is refreshed on
     * each bind and read when the image is tapped.
     */
    public class ImageViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public ImageView mImageView;
        public String mImageUrl;

        public ImageViewHolder(View itemView) {
            super(itemView);
            mImageView = itemView.findViewById(R.id.image);
            mImageView.setOnClickListener(this);
        }

        @Override
        @SensorsDataInstrumented
        public void onClick(View v) {
            // Nothing to preview, as for a sent image whose file could not be resolved; the click
            // is still tracked before returning, as it is on the normal path.
            if (TextUtils.isEmpty(mImageUrl)) {
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            // The preview takes a list, so a one-item list opened at index 0 shows just this cell,
            // for example a received image's thumbnail URL or a sent image's absolute file path.
            List<LocalMedia> images = new ArrayList<>();
            LocalMedia localMedia = new LocalMedia();
            localMedia.setPath(mImageUrl);
            images.add(localMedia);
            PictureSelector.create(ChatMediaActivity.this)
                    .themeStyle(R.style.PictureFeedbackStyle)
                    .isNotPreviewDownload(true)
                    .imageEngine(GlideEngine.createGlideEngine())
                    .synOrAsy(true)
                    .openExternalPreview(0, images);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    }
}
