/*
 * Turns a serialized rich-text description (a root text, a root style and a list of named
 * substitutions) into a styled Spannable for a TextView. collectSubFrags finds every
 * non-overlapping occurrence of each sub's name in the root text and records it as a SubFragInfo,
 * whose effective style merges the root and sub styles; it then sorts the list by position.
 * getReplaceSpannable walks that sorted list. It copies the plain stretches with the root style,
 * replaces each occurrence with the sub's text or with a one-space image carrier that Glide fills
 * in later, and attaches click spans for links. Call collectSubFrags first, because
 * getReplaceSpannable reads only subInfoList and never scans the text itself.
 */
package com.dorbetia.pk.arab.ui.audio2.bean

import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.util.Log
import android.view.View
import android.widget.TextView
import com.dorbetia.pk.arab.adapter.CustomTargetAdapter
import com.dorbetia.pk.arab.utils.Navigator
import com.dorbetia.pk.arab.widgets.CenteredLargeImageSpan
import com.dorbetia.pk.arab.widgets.HolderDrawable
import com.dorbetia.pk.arab.widgets.MarginCenterSmallImageSpan
import com.dorbetia.sawa.base.extension.dp2px
import com.dorbetia.sawa.base.extension.getDp
import com.dorbetia.sawa.base.extension.toColor
import com.dorbetia.sawa.base.font.FontManager
import com.dorbetia.sawa.regularization.NoLineClickSpan
import com.dorbetia.sawa.util.CustomTypefaceSpanNoInv
import com.dorbetia.sawa.widget.span.RoundBackgroundColorSpan
import com.bumptech.glide.Glide
import com.bumptech.glide.request.transition.Transition
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 *
 * "content": {
"name": "test_content",
"type": "rich_text",
"text": "测试文本style文本",
"link": "",
"style": {
"font_name": "PFDinTextProNO-Medium",
"font_size": 24,
"text_color": "#FFFF0000",
"bg_color": "#FFFF0000",
"bg_radius": 5
},
"subs": [
{
"name": "style",
"type": "text",
"text": "style"
}
]
}
 */
@Serializable
class RichTextContent(
    var name: String = "",
    var type: String = "",
    var text: String = "",
    var style: Style? = null,
    var subs: List<Sub>? = ArrayList(),
    var link: String = "",

    var subInfoList: ArrayList<SubFragInfo> = ArrayList()

) {
    companion object{
        const val TAG = "RichTextContent"
    }

    /**
     * An empty string or a zero int means "not set" throughout this class: overrideAttr,
     * setNormalStyle and setTextSpecStyle all skip such fields.
     */
    @Serializable
    class Style(
        @SerialName("font_name")
        var fontName: String = "",
        @SerialName("font_size")
        var fontSize: Int = 0,
        @SerialName("text_color")
        var textColor: String = "",
        @SerialName("bg_color")
        var bgColor: String = "",
        @SerialName("bg_radius")
        var bgRadius: Int = 0,

        @SerialName("bg_horizonal_padding")
        var bgHorizonalPadding: String = "",
        @SerialName("horizonal_padding")
        var horizonalPadding: String = "",

        @SerialName("fix_w")
        var fixW: Int = 0,
        @SerialName("fix_h")
        var fixH: Int = 0

    ) {

        /**
         * Copies only the fields that are set in other, meaning non-empty strings and positive
         * ints, so a sub can never clear a root value. For example, root fontSize 24 merged with
         * sub fontSize 0 stays 24.
         */
        fun overrideAttr(other: Style){
            if(other.fontName.length > 0)
                this.fontName = other.fontName
            if(other.fontSize > 0)
                this.fontSize = other.fontSize
            if(other.textColor.length > 0)
                this.textColor = other.textColor
            if(other.bgColor.length > 0)
                this.bgColor = other.bgColor
            if(other.bgRadius > 0)
                this.bgRadius = other.bgRadius
            if(other.bgHorizonalPadding.length > 0)
                this.bgHorizonalPadding = other.bgHorizonalPadding
            if(other.horizonalPadding.length > 0)
                this.horizonalPadding = other.horizonalPadding
            if(other.fixW > 0)
                this.fixW = other.fixW
            if(other.fixH > 0)
                this.fixH = other.fixH

        }

        /**
         * Copies every field so that SubFragInfo can merge a sub's style into the copy without
         * changing the root Style, which all occurrences share.
         */
        constructor(other: Style):this(){
            this.fontName = other.fontName
            this.fontSize = other.fontSize
            this.textColor = other.textColor
            this.bgColor = other.bgColor
            this.bgRadius = other.bgRadius
            this.bgHorizonalPadding = other.bgHorizonalPadding
            this.horizonalPadding = other.horizonalPadding
            this.fixW = other.fixW
            this.fixH = other.fixH
        }



    }

    // collect Info for replace in content string
    @Serializable
    class SubFragInfo(val start: Int, private val rootStyle: Style?, var sub: Sub): Comparable<SubFragInfo>{
        /**
         * The resolved style for this occurrence; it stays null only when both the root style and
         * the sub style are null.
         */
        var style: Style? = null  //控制显示的样式 style
        /**
         * These values are in dp. The background paddings are converted with getDp when the
         * background span is built, and the image margins with dp2px when the image span is built.
         */
        var bgLeftPadding = 0
        var bgRightPadding = 0
        var imageLeftMargin = 0
        var imageRightMargin = 0

        /**
         * When only one style exists, that same object is used by reference. When both exist, a
         * copy of the root is made and the sub's set fields are laid over it.
         */
        init {
            if(rootStyle == null && sub.style != null){
                style = sub.style
            }else if(rootStyle != null && sub.style == null){
                style = rootStyle
            }else if(rootStyle != null && sub.style != null){
                val styleTemp = rootStyle?.let { Style(it) }
                style = styleTemp
                styleTemp?.overrideAttr(sub.style!!)
            }

            // Accepts "left,right" or a single value used for both sides. For example, "4,8" gives
            // left 4 and right 8, "6" gives 6 and 6, and entries after the second are ignored.
            // With "4,x", left becomes 4, then parsing x throws, the exception is swallowed and
            // right stays 0.
            if(style?.bgHorizonalPadding != null && style!!.bgHorizonalPadding.length > 0){
                val intList  = style!!.bgHorizonalPadding.split(",")
                try{
                    if(intList.size >= 2){
                        bgLeftPadding = intList[0].toInt()
                        bgRightPadding = intList[1].toInt()
                    }else if(intList.size == 1){
                        bgRightPadding = intList[0].toInt()
                        bgLeftPadding = bgRightPadding
                    }

                }catch (e:Exception){

                }

            }

            // Same parsing rule as the background padding, applied to the space around an image
            // span.
            if(style?.horizonalPadding != null && style!!.horizonalPadding.length > 0){
                val intList  = style!!.horizonalPadding.split(",")
                try{
                    if(intList.size >= 2){
                        imageLeftMargin = intList[0].toInt()
                        imageRightMargin = intList[1].toInt()
                    }else if(intList.size == 1){
                        imageRightMargin = intList[0].toInt()
                        imageLeftMargin = imageRightMargin
                    }

                }catch (e:Exception){

                }
            }
        }

        /**
         * len is the length of the replacement text. nameLen is the length of the placeholder in
         * the root text, and getReplaceSpannable uses it to step past the placeholder.
         */
        val len get() = sub.text.length
        val nameLen get() = sub.name.length

        /**
         * Orders by start only. Two subs matching at the same index compare equal, and because the
         * list sort is stable the earlier sub in subs keeps its place and wins;
         * getReplaceSpannable then skips the other one.
         */
        override fun compareTo(other: SubFragInfo): Int {
            return if(start < other.start){
                -1
            }else if(start == other.start){
                0
            }else{
                1
            }
        }
    }


    /**
     * type selects Sub.TEXT or Sub.IMAGE. Any other type appends nothing in place of the
     * placeholder, so the placeholder simply disappears from the output.
     */
    @Serializable
    class Sub(
        var name: String = "",
        var type: String = "text",
        var text: String = "",
        var link: String = "",
        var url: String = "",
        var style: Style? = null  //控制显示的样式 style

    ) {
        companion object{
            const val TEXT = "text"
            const val IMAGE = "image"
        }
    }

    /**
     * When subs is null this returns without clearing, so any previously collected subInfoList is
     * kept.
     */
    fun collectSubFrags(){
        if(subs == null)
            return
        subInfoList.clear()
        for(sub:Sub? in subs!!){
            if(sub == null)
                continue
            var curPos = 0
            val len = text.length
            val nameLen = sub.name.length
            // Skipping empty names is required: indexOf("") returns curPos itself, so curPos would
            // never advance and the loop would never end.
            if(nameLen <= 0)
                continue

            // Matches do not overlap. For example, in "ab@xcd@x" (length 8) with name "@x",
            // matches are found at 2 and 6 and curPos becomes 8, which ends the loop. In "aaa"
            // with name "aa", only index 0 is found.
            while(curPos <= len - nameLen){

                // indexOf returns the absolute position in text
                val pos = text.indexOf(sub.name, curPos, ignoreCase = false)
                if(pos < 0){
                    break
                }

                // Each occurrence gets its own SubFragInfo, so the style merge and padding parsing
                // run once per match.
                val subFragInfo = SubFragInfo(pos, style, sub)//not sub.name
                subInfoList.add(subFragInfo)

                val movePos = pos + nameLen
                curPos = movePos
            }

        }
        // Sorting after all subs are scanned interleaves the matches of different subs in text
        // order, which the single forward pass in getReplaceSpannable relies on.
        subInfoList.sort()
    }

    /**
     * Maps a style font name to a typeface span, and any unlisted name falls back to Tajawal. It
     * returns null only when FontManager yields no typeface, so an empty fontName still gets the
     * Tajawal span.
     */
    fun getFontSpan(fontName: String): CustomTypefaceSpanNoInv? {
        when(fontName){
            "PFDinTextProNO-Medium"->{
                val typeFace = FontManager.getPfDinMedium()

                if(typeFace != null){
                    return CustomTypefaceSpanNoInv("pfDinMedium", typeFace, false)
                }
            }
            "NotoSansArabicUI-Medium"->{
                val typeFace = FontManager.getNotoSansMedium()

                if(typeFace != null){
                    return CustomTypefaceSpanNoInv("notoSansMedium", typeFace, false)
                }
            }
            "TajawalZii-Bold"->{
                val typeFace = FontManager.getTajawal()
                if(typeFace != null){
                    return CustomTypefaceSpanNoInv("tajawal", typeFace!!)
                }
            }
            else->{
                val typeFace = FontManager.getTajawal()
                if(typeFace != null){
                    return CustomTypefaceSpanNoInv("tajawal", typeFace!!)
                }
            }
        }
        return null
    }



    /**
     * Unlike getFontSpan, this has no fallback: unlisted names return null.
     */
    fun getTypeFace(fontName: String): Typeface? {
        when(fontName){
            "PFDinTextProNO-Medium"->{
                return FontManager.getPfDinMedium()
            }
            "NotoSansArabicUI-Medium"->{
                return FontManager.getNotoSansMedium()
            }
            "TajawalZii-Bold"->{
                return FontManager.getTajawal()
            }
        }
        return null
    }



    /**
     * Applies the root style to a plain stretch copied from the root text. AbsoluteSizeSpan is
     * built with dip = true, so fontSize is read as dp.
     */
    fun setNormalStyle(spannable: Spannable, start: Int, end: Int){

        val normalStyle = style
        if(normalStyle != null) {

            if (normalStyle.textColor.length > 0) {
                val itemColorSpan = ForegroundColorSpan(normalStyle.textColor.toColor())
                spannable.setSpan(itemColorSpan, start, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            }

            if (normalStyle.fontSize > 0) {
                spannable.setSpan(AbsoluteSizeSpan(normalStyle.fontSize, true), start, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            }


            val fontSpan: CustomTypefaceSpanNoInv? = getFontSpan(normalStyle.fontName)
            if(fontSpan != null){
                spannable.setSpan(fontSpan, start, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            }


        }
    }

    /**
     * Applies the occurrence's merged style to its replacement text and also draws a rounded
     * background when bgColor is set. Any exception thrown here is caught and logged by
     * getReplaceSpannable, and spans set before the throw stay in place.
     */
    fun setTextSpecStyle(spannable: Spannable, subFragInfo: SubFragInfo, start: Int, end: Int){

        val style = subFragInfo.style

        if(style != null) {
            if (style.textColor.length > 0) {
                val itemColorSpan = ForegroundColorSpan(style.textColor.toColor())
                spannable.setSpan(itemColorSpan, start, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            }

            if (style.fontSize > 0) {
                spannable.setSpan(AbsoluteSizeSpan(style.fontSize, true), start, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)

            }

            val fontSpan: CustomTypefaceSpanNoInv? = getFontSpan(style.fontName)
            if(fontSpan != null){
                spannable.setSpan(fontSpan, start, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            }


            if(style.bgColor.length > 0){
                spannable.setSpan(
                    RoundBackgroundColorSpan(
                        style.bgColor.toColor(),
                        style.textColor.toColor(),
                        subFragInfo.bgLeftPadding.getDp(),
                        subFragInfo.bgRightPadding.getDp(),
                        style.bgRadius.getDp()), start, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            }


        }
    }



    // set spec by style add
    // set link
    // set img replace
    fun getReplaceSpannable(view: TextView): Spannable {
        val replaceString: SpannableStringBuilder = SpannableStringBuilder()

        // Index in the original text up to which content has been consumed. Output positions
        // differ from it because replacements change lengths.
        var textFrom = 0

        var linkExist = false
        for(subFragInfo:SubFragInfo in subInfoList){
            // Skips overlapping matches from different subs. For example, in "xab" with names "ab"
            // and "b", "ab" at 1 sets textFrom to 3, so "b" at 2 is dropped.
            if(subFragInfo.start < textFrom)
                continue

            // Copies the gap between the previous placeholder and this one, styled with the root
            // style.
            if(subFragInfo.start > textFrom){

                val start = replaceString.length
                replaceString.append(text.subSequence(textFrom, subFragInfo.start))
                val end = replaceString.length
                setNormalStyle(replaceString, start, end)
            }


            // start is the position in the output builder, not in the original text.
            var start = replaceString.length
            if(subFragInfo.sub.type == Sub.TEXT) {

                val subText = subFragInfo.sub.text
                replaceString.append(subText)
                try {
                    var end = replaceString.length
                    setTextSpecStyle(replaceString, subFragInfo, start, end)
                }catch (e: Exception){
                    Log.e(TAG, "error:${e.message}")
                }
            }else if(subFragInfo.sub.type == Sub.IMAGE) {
                //替换名称

                replaceString.append(" ")

                val end = replaceString.length

                val styleT = subFragInfo.style
                if(styleT != null){
                    // The placeholder drawable is sized right away, so the line reserves room
                    // before the image arrives.
                    val drawable = HolderDrawable()
                    val fixW:Int = dp2px(styleT.fixW)
                    val fixH:Int = dp2px(styleT.fixH)

                    val leftMargin = dp2px(subFragInfo.imageLeftMargin)
                    val rightMargin = dp2px(subFragInfo.imageRightMargin)

                    drawable.setBounds(0,0, fixW, fixH)


                    // 图片比字号更大就做居中的处理
                    val fontSize = style?.fontSize ?: 12
                    // Compares fixH (dp) with the root fontSize, which defaults to 12 when there
                    // is no root style. For example, fixH 20 against font 16 picks the centered
                    // large-image span.
                    if(styleT.fixH > fontSize){
                        replaceString.setSpan(
                            CenteredLargeImageSpan(drawable, leftMargin, rightMargin),
                            start, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                    }else{
                        replaceString.setSpan(
                            MarginCenterSmallImageSpan(drawable, leftMargin, rightMargin),
                            start, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                    }


                    // Loads the image asynchronously. On success the result gets the same bounds
                    // and becomes the holder's content, and the view is invalidated so it redraws.
                    // On failure the placeholder stays blank, with the space reserved.
                    Glide.with(view).asDrawable().load(subFragInfo.sub.url).into(object: CustomTargetAdapter<Drawable>(){

                        override fun onLoadFailed(errorDrawable: Drawable?) {
                            super.onLoadFailed(errorDrawable)
                            Log.d(TAG, "setImageSpecStyle onLoadFailed")
                        }
                        override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                            Log.d(TAG, "setImageSpecStyle onResourceReady")
                            resource.setBounds(0,0, fixW, fixH)
                            drawable.setHolder(resource)
                            view.invalidate()
                        }
                    })

                    Log.d(TAG, "setImageSpecStyle")

                }

            }

            // The click span covers the whole replacement, whether text or image, from start to
            // the current end of the builder.
            val subLink = subFragInfo.sub.link

            if(subLink.length > 0){
                replaceString.setSpan(object : NoLineClickSpan() {
                    override fun onClick(widget: View) {
                        Navigator.defaultHandle(widget.context, subFragInfo.sub.link, "Sawa")
                    }
                }, start, replaceString.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)

                linkExist = true
            }

            // Moves past the placeholder name in the original text, not past the replacement that
            // was appended.
            textFrom = subFragInfo.start + subFragInfo.nameLen
        }

        // Appends the text after the last placeholder, or the whole text when no matches were
        // recorded.
        if(textFrom < text.length){
            val start = replaceString.length
            replaceString.append(text.subSequence(textFrom, text.length))
            val end = replaceString.length
            setNormalStyle(replaceString, start, end)
        }

        // ClickableSpan taps reach onClick only with LinkMovementMethod, so it is installed only
        // when at least one link span was added.
        if(linkExist){
            view?.movementMethod = LinkMovementMethod.getInstance()
        }

        return replaceString
    }
}
