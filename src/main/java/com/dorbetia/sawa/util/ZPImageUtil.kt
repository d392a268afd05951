/*
 * Loads avatar and article images into an ImageView with Glide, substituting bundled drawables
 * when the URL is empty or the load fails. Each of the three methods follows the same steps. It
 * resolves a usable context from the view, returns early if that context is an Activity that is no
 * longer alive, then starts the Glide request.
 */
package com.dorbetia.sawa.util

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.text.TextUtils
import android.widget.ImageView
import androidx.annotation.DrawableRes
import com.dorbetia.sawa.R
import com.blankj.utilcode.util.ActivityUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.CircleCrop

object ZPImageUtil {
    fun loadAvatar(url: String?, imageView: ImageView) {
        var context = imageView.context
        // Only one level of wrapping is removed. A wrapper that is itself an Activity is kept as
        // is, so the liveness check below can still see it.
        if (context is ContextWrapper && context !is Activity) {
            context = context.baseContext
        }
        // A dead Activity is skipped here, so Glide is never asked to start a request for it.
        if (context is Activity && !ActivityUtils.isActivityAlive(context)) {
            return
        }
        // Both null and "" take this branch. The default drawable is then loaded as the image
        // itself, not as a placeholder.
        if (TextUtils.isEmpty(url)) {
            Glide.with(context).load(R.drawable.ic_default_avatar).into(imageView)
        } else {
            Glide.with(context).load(url).placeholder(R.drawable.ic_default_avatar)
                .error(R.drawable.ic_default_avatar).into(imageView)
        }
    }

    /**
     * The caller's placeHolder is used only while a real URL is loading. An empty URL, and any
     * failed load, always show the dark default drawable.
     */
    fun loadAvatarDark(url: String?, imageView: ImageView,
            @DrawableRes placeHolder: Int = R.drawable.ic_default_avatar_dark) {
        var context = imageView.context
        if (context is ContextWrapper && context !is Activity) {
            context = context.baseContext
        }
        if (context is Activity && !ActivityUtils.isActivityAlive(context)) {
            return
        }
        if (TextUtils.isEmpty(url)) {
            Glide.with(context).load(R.drawable.ic_default_avatar_dark).into(imageView)
        } else {
            Glide.with(context).load(url).placeholder(placeHolder)
                .error(R.drawable.ic_default_avatar_dark).into(imageView)
        }
    }

    /**
     * Only a URL load is cropped: CenterCrop first fills the view, then CircleCrop cuts the
     * circle. An empty URL shows the article drawable uncropped.
     */
    fun loadCircleAvatar(url: String?, imageView: ImageView) {
        var context = imageView.context
        if (context is ContextWrapper && context !is Activity) {
            context = context.baseContext
        }
        if (context is Activity && !ActivityUtils.isActivityAlive(context)) {
            return
        }
        if (TextUtils.isEmpty(url)) {
            Glide.with(context).load(R.drawable.ic_article).into(imageView)
        } else {
            Glide.with(context).load(url)
                .transform(CenterCrop(), CircleCrop())
                .placeholder(R.drawable.ic_article)
                .error(R.drawable.ic_article).into(imageView)
        }
    }
}
