/*
 * Updates the music list's empty view after a search filter. A non-empty result hides the view; an
 * empty one shows a formatted no-result message with the keyword colored in the accent color.
 */
package com.dorbetia.pk.arab.ui.audio2

import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.View
import com.dorbetia.pk.arab.R
import com.dorbetia.pk.arab.base.BaseApp
import com.dorbetia.pk.arab.bean.MusicBean
import java.util.Locale

class MusicListFilterListener(private val activity: MusicListActivity) : MusicAdapter.FilterListener {
    override fun onFiltered(list: List<MusicBean>?, keyword: String?) {
        if (list != null && list.isNotEmpty()) {
            activity.mEmptyView.visibility = View.INVISIBLE
        } else {
            activity.mEmptyView.visibility = View.VISIBLE
            val format = BaseApp.sApp.getString(R.string.music_search_result)
            val text = String.format(Locale.ENGLISH, format, keyword)
            val spannable = SpannableString(text)
            // highlight the keyword where the placeholder was
            val start = format.indexOf("%1\$s")
            if (start < 0) {
                activity.mEmptyView.text = text
            } else {
                val color = activity.resources.getColor(R.color.colorAccent)
                // The keyword must be non-null on this path.
                spannable.setSpan(ForegroundColorSpan(color), start, keyword!!.length + start, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                activity.mEmptyView.text = spannable
            }
        }
    }
}
