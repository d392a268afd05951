/*
 * Banner page holder that shows an ActivityInfo picture in a single SVGAImageView. When the
 * picture URL is an SVGA file it is played by the SVGA loader; any other URL is loaded as a plain
 * image with Glide.
 */
package com.dorbetia.pk.arab.ui.audio2;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorbetia.pk.arab.R;
import com.dorbetia.pk.arab.bean.ActivityInfo;
import com.dorbetia.sawa.base.extension.StringExtKt;
import com.dorbetia.sawa.util.SvgaLoadUtil;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.opensource.svgaplayer.SVGAImageView;
import com.zhpan.bannerview.BaseViewHolder;

public class ActivityViewHolder extends BaseViewHolder<ActivityInfo> {

    public SVGAImageView ivActivity;

    public ActivityViewHolder(@NonNull View itemView) {
        super(itemView);
        // look up the view once and cache it in the holder's view cache
        View view = mViews.get(R.id.ivActivity);
        if (view == null) {
            view = this.itemView.findViewById(R.id.ivActivity);
            mViews.put(R.id.ivActivity, view);
        }
        // The item layout's ivActivity view must be an SVGAImageView, or this cast fails.
        ivActivity = (SVGAImageView) view;
    }

    @Override
    public void bindData(ActivityInfo data, int position, int pageSize) {
        try{
            // The choice of loader depends only on the URL string, e.g. a URL the SVGA check
            // accepts goes to SvgaLoadUtil and any other goes through Glide into the same view.
            if(StringExtKt.isSvgaUrl(data.picture)){
                SvgaLoadUtil.INSTANCE.loadSvga(data.picture, ivActivity);
            }else{
                Glide.with(itemView.getContext()).load(data.picture).addListener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        // Returning false lets Glide go on with its normal failure handling for
                        // the target.
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        // Returning false lets Glide put the drawable into the view itself.
                        return false;
                    }
                }).into(ivActivity);
            }
        }catch (Exception e){
        }
    }
}
