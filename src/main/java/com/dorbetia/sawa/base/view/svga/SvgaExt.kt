/*
 * Extension helpers that choose between animated and static rendering for the app's animation and
 * image views. Each helper decides by the source string or file name: a ".svga" suffix goes to the
 * SVGA player with a no-op callback, and anything else goes to the static image loaders. Both
 * setSource overloads reset the view before loading, so reusing a view never leaves the previous
 * content showing.
 */
package com.dorbetia.sawa.base.view.svga

import androidx.annotation.DrawableRes
import com.dorbetia.sawa.base.R
import com.dorbetia.sawa.base.extension.image.loadImage
import com.dorbetia.sawa.base.extension.image.loadImageCircle
import com.dorbetia.sawa.base.utils.AliyunUtils
import com.dorbetia.sawa.base.view.mp4.BzAnimView
import java.io.File

/**
 * The SVGA URL wins whenever it is non-empty, even if imageUrl is also set. Both branches pass the
 * chosen string to the same load call. If both are null or empty, the view is left as it was.
 */
fun BzAnimView.loadAnimOrImage(svgaUrl: String?, imageUrl: String?, loop: Boolean = false) {
    when {
        !svgaUrl.isNullOrEmpty() -> load(svgaUrl, loop)
        !imageUrl.isNullOrEmpty() -> load(imageUrl, loop)
        else -> return
    }
}

/**
 * svga or normal image
 */
fun BzSvgaImageView.setSource(
    path: String,
    qiniuVersion: String = AliyunUtils.WIDTH_300,
    isLoop: Boolean = loops > 1,
    isCircle: Boolean = false,
    @DrawableRes placeHolder: Int = 0,
) {
    // Clears the old content and cancels any running load before the new source starts, so an
    // earlier request cannot finish over this one.
    clear()
    cancel()
    // The suffix match is case-sensitive, so a path ending in ".SVGA" goes down the image branch.
    // Image paths are passed through AliyunUtils.getVersionUrl with qiniuVersion, which defaults
    // to WIDTH_300. A placeHolder of 0 falls back to icon_avatar.
    if (path.endsWith(".svga")) {
        setSvgaUrl(path, isLoop, SimpleSVGACallback())
    } else {
        if (isCircle) {
            loadImageCircle(
                AliyunUtils.getVersionUrl(path, qiniuVersion),
                if (placeHolder != 0) placeHolder else R.drawable.icon_avatar,
            )
        } else {

            loadImage(
                AliyunUtils.getVersionUrl(path, qiniuVersion),
                placeholder = if (placeHolder != 0) placeHolder else R.drawable.icon_avatar,
            )
        }
    }
}

/**
 * svga or normal image
 */
fun BzSvgaImageView.setSource(
    file: File,
    isLoop: Boolean = loops > 1,
    isCircle: Boolean = false,
    @DrawableRes placeHolder: Int = 0,
) {
    clear()
    cancel()

    // Only the file name is checked, not the full path. Unlike the path overload, the file is
    // handed to the image loaders without going through getVersionUrl.
    if (file.name.endsWith(".svga")) {
        setSvgaFile(file, isLoop, SimpleSVGACallback())
    } else {
        if (isCircle) {
            loadImageCircle(
                file,
                placeholder = if (placeHolder != 0) placeHolder else R.drawable.icon_avatar
            )
        } else {
            loadImage(
                file,
                placeholder = if (placeHolder != 0) placeHolder else R.drawable.icon_avatar
            )
        }
    }
}
