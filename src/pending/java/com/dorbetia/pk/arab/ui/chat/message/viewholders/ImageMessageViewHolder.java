/*
 * Renders image-like chat messages: photos, GIFs and SVGA animations, each with a safe-mode
 * variant for GIF and SVGA. setup checks the message type mask, sizes the container and shows
 * either the ImageView or the SVGA view. It stores mDetailUri, which onClick later opens in a
 * full-screen PictureSelector preview. startSvga and stopSvga act only when the last bind chose
 * the SVGA view. Binding a safe-mode message removes it from the conversation while showing a
 * safe-mode icon.
 */
package com.dorbetia.pk.arab.ui.chat.message.viewholders;

import android.content.Context;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;

import com.dorbetia.pk.arab.adapter.GlideEngine;
import com.dorbetia.pk.arab.base.BaseApp;
import com.dorbetia.pk.arab.bean.AccountInfo;
import com.dorbetia.pk.arab.im.IMMessageType;
import com.dorbetia.sawa.im.base.IMConversation;
import com.dorbetia.sawa.im.base.IMDirect;
import com.dorbetia.sawa.im.base.IMImageMessageBody;
import com.dorbetia.sawa.im.base.IMMessage;
import com.dorbetia.sawa.im.base.IMMessageBody;
import com.dorbetia.sawa.im.core.IMMessageUtil;
import com.dorbetia.sawa.util.SvgaLoadUtil;
import com.bumptech.glide.Glide;
import com.facebook.R;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.opensource.svgaplayer.SVGAImageView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.lorrelix.baselibrary.utils.AppUtils;

import java.io.File;
import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

public class ImageMessageViewHolder extends BaseMessageViewHolder {
    public final ImageView mImageView;
    public final SVGAImageView svgaImageView;
    public final View mContainer;
    /**
     * Set by setup. It is null for SVGA messages, so tapping an SVGA does not open a preview.
     */
    public Uri mDetailUri;
    public final ImageView mSafeModeIcon;

    public ImageMessageViewHolder(FragmentActivity activity, IMConversation EMConversation, @NonNull View itemView) {
        super(activity, EMConversation, itemView);
        itemView.findViewById(R.id.image_layout).setVisibility(View.VISIBLE);
        View mContent = itemView.findViewById(R.id.image_layout);
        mImageView = mContent.findViewById(R.id.image);
        svgaImageView = mContent.findViewById(R.id.svga_view);
        mContainer = mContent.findViewById(R.id.image_layout_content);
        mSafeModeIcon = mContent.findViewById(R.id.image_safe_mode);
        mContainer.setOnClickListener(this);
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        // Avatar handling runs first. The container check below then handles taps on the image
        // itself.
        super.onClick(v);
        if (v.getId() == R.id.image_layout_content) {
            if (mDetailUri != null) {
                // A local file that has since been deleted gets a toast instead of a preview that
                // would fail.
                if ("file".equals(mDetailUri.getScheme()) && !new File(mDetailUri.getPath()).exists()) {
                    AppUtils.showLongToast(BaseApp.sApp, R.string.image_missing);
                } else {
                    ArrayList<LocalMedia> selectList = new ArrayList<>();
                    LocalMedia local = new LocalMedia();
                    local.setPath(mDetailUri.toString());
                    selectList.add(local);
                    // The preview gets a one-item list and opens at index 0.
                    PictureSelector.create(mActivity)
                            .themeStyle(R.style.PictureImagePreviewStyle)
                            .imageEngine(GlideEngine.createGlideEngine())
                            .synOrAsy(true)
                            .openExternalPreview(0, selectList);
                }
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    public final void resetSize(int width, int height) {
        // The cast assumes the container sits in a ConstraintLayout. Any other parent would throw
        // ClassCastException here.
        ConstraintLayout.LayoutParams lp = (ConstraintLayout.LayoutParams) mContainer.getLayoutParams();
        lp.width = width;
        lp.height = height;
        mContainer.setLayoutParams(lp);
    }

    @Override
    public void setup(@NotNull IMMessage IMMessage, @NotNull AccountInfo myInfo, @NotNull AccountInfo peerInfo) {
        super.setup(IMMessage, myInfo, peerInfo);
        int type = IMMessageUtil.getIMMessageTypeMask(IMMessage);
        // Any type outside these five masks throws, so the adapter must route only these types to
        // this holder.
        if (!IMMessageType.isImage(type) && !IMMessageType.isGif(type) && !IMMessageType.isSafeModeGif(type) && !IMMessageType.isSvga(type) && !IMMessageType.isSafeModeSvga(type)) {
            throw new IllegalStateException("ImageMessageViewHolder can't use non image or (safe mode)gif type msg");
        }
        IMMessageBody body = IMMessage.getBody();
        Uri uri = null;
        Context context = itemView.getContext();
        if (IMMessageType.isImage(type)) {
            final IMImageMessageBody imBody = (IMImageMessageBody) body;
            // Dimensions stored as message attributes win over the body's values.
            final int width = IMMessage.getIntAttribute("width", imBody.getWidth());
            final int height = IMMessage.getIntAttribute("height", imBody.getHeight());
            final int shortW = AppUtils.dip2px(context, 64);
            final int longW = AppUtils.dip2px(context, 114);
            // Landscape images get a wide 114×64 dp box. Portrait and square images get a 64×114
            // dp box. For example, 800×600 gives 114 dp wide by 64 dp tall.
            resetSize(width > height ? longW : shortW, width > height ? shortW : longW);
            mImageView.setVisibility(View.VISIBLE);
            svgaImageView.setVisibility(View.GONE);
            // The GIF and SVGA branches set a frame background and padding, so they are cleared
            // here for recycled rows.
            mImageView.setBackgroundResource(0);
            mImageView.setPadding(0, 0, 0, 0);
            if (IMMessage.getDirect() == IMDirect.SEND) {
                uri = imBody.getLocalUri();
                mDetailUri = uri;
            } else {
                // A parse failure is swallowed and uri stays null, which skips the Glide load
                // below.
                try {
                    mDetailUri = Uri.parse(imBody.getRemoteUrl());
                    uri = Uri.parse(imBody.getThumbnailUrl());
                } catch (Exception ignore) {
                }
            }
        } else if (IMMessageType.isGif(type) || IMMessageType.isSafeModeGif(type)) {
            final int dimen = (int) BaseApp.sApp.getResources().getDimension(R.dimen.chat_gif_size);
            resetSize(dimen, dimen);
            mImageView.setVisibility(View.VISIBLE);
            svgaImageView.setVisibility(View.GONE);
            mImageView.setBackgroundResource(R.drawable.bg_chat_gif_frame);
            int padding = AppUtils.dip2px(BaseApp.sApp, 8);
            mImageView.setPadding(padding, padding, padding, padding);
            uri = Uri.parse(IMMessageType.getGifUrl(IMMessage));
            mDetailUri = uri;
        } else if (IMMessageType.isSvga(type) || IMMessageType.isSafeModeSvga(type)) {
            mDetailUri = null;
            final int dimen = (int) BaseApp.sApp.getResources().getDimension(R.dimen.chat_gif_size);
            resetSize(dimen, dimen);
            mImageView.setVisibility(View.GONE);
            svgaImageView.setVisibility(View.VISIBLE);
            // The frame and padding go on the hidden ImageView here, so they are already in place
            // if a later bind shows it.
            mImageView.setBackgroundResource(R.drawable.bg_chat_gif_frame);
            int padding = AppUtils.dip2px(BaseApp.sApp, 8);
            mImageView.setPadding(padding, padding, padding, padding);
            SvgaLoadUtil.INSTANCE.loadSvga(IMMessageType.getSvgaUrl(IMMessage), svgaImageView);
        }

        // uri only decides whether to load anything. The image actually loaded is mDetailUri: the
        // full remote URL on received photos, not the thumbnail.
        if (uri != null) {
            ViewGroup.LayoutParams lp = mContainer.getLayoutParams();
            // Photo boxes are never square (64 vs 114 dp) and GIF boxes always are, so GIFs get
            // the chat placeholder and photos get the picture-library one on error.
            int defaultResId = lp.width == lp.height ? R.drawable.ic_chat_image_placeholder : com.luck.picture.lib.R.drawable.picture_image_placeholder;
            Glide.with(context)
                    .load(mDetailUri)
                    .error(defaultResId)
                    .into(mImageView);
        }
        if (IMMessageType.isSafeMode(type)) {
            // Safe-mode messages are removed from the conversation as they are bound, and the row
            // shows a safe-mode marker.
            mEMConversation.removeMessage(IMMessage.getId());
            mSafeModeIcon.setVisibility(View.VISIBLE);
        } else {
            mSafeModeIcon.setVisibility(View.GONE);
        }
    }

    public void startSvga(){
        // Visibility reflects the last bind, so these calls do nothing on photo and GIF rows.
        if (svgaImageView.getVisibility()==View.VISIBLE){
            svgaImageView.startAnimation();
        }
    }

    public void stopSvga(){
        if (svgaImageView.getVisibility()==View.VISIBLE){
            svgaImageView.stopAnimation();
        }
    }
}
