/*
 * Receives the music adapter's filter results and shows or hides the empty-search message. When
 * nothing matched, it fills the template string with the query and colors the query part.
 */
package com.dorbetia.pk.arab.ui.audio2

import com.dorbetia.pk.arab.bean.MusicBean
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.View

import com.dorbetia.pk.arab.R
import com.dorbetia.pk.arab.base.BaseApp

import java.util.Locale

/**
 * 过滤器监听
 *
 */
class SearchFilterListener(private val activity: ScanMusicActivity) : MusicAdapter.FilterListener {
    override fun onFiltered(list: List<MusicBean?>?, v: String) {
        if (list != null && list.size > 0) {
            activity.mSearchEmptyView.visibility = View.INVISIBLE
        } else {
            activity.mSearchEmptyView.visibility = View.VISIBLE
            val tip = BaseApp.sApp.getString((R.string.feat_scanmusic_search_result_empty_2))
            val result = String.format(Locale.ENGLISH, tip, v)
            val spanStr = SpannableString(result)
            //标红到%1$s 位置
            val pos: Int = tip.indexOf("%1\$s")
            // Without the placeholder, the formatted text is shown uncolored.
            if (pos < 0) {
                activity.mSearchEmptyView.text = result
            } else {
                val span = ForegroundColorSpan(activity.resources.getColor(R.color.common_CCFF2364))
                spanStr.setSpan(span, pos, pos + v.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                activity.mSearchEmptyView.text = spanStr
            }
        }
    }
}
