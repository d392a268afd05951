/*
 * Shows a full-screen popup listing the fixed countries in COUNTRIES and reports the one the user
 * taps. The init block sets up the window, inflates its layout and attaches CountryAdapter to the
 * RecyclerView. Each CountryViewHolder keeps the Country it was last bound to, so a tap dismisses
 * the popup and passes that Country to callback. The back view closes the popup without calling
 * callback.
 */
package com.dorbetia.pk.arab.widgets

import android.annotation.SuppressLint
import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorbetia.pk.arab.base.Action1
import com.dorbetia.pk.arab.base.BasePopupWindow
import com.dorbetia.sawa.util.FlagUtil
import com.bumptech.glide.Glide
import com.luck.picture.lib.R

class CountrySelectorWindow(activity: Activity, val callback: Action1<Companion.Country>) :
    BasePopupWindow(activity) {

    init {
        // A focusable popup takes input focus while it is showing.
        isFocusable = true
        enableDarkTheme(false)
        // Width and height both match the parent, so the popup covers the whole screen.
        width = ViewGroup.LayoutParams.MATCH_PARENT
        height = ViewGroup.LayoutParams.MATCH_PARENT
        animationStyle = R.style.AnimCountrySelector
        // An opaque white background hides the screen underneath.
        setBackgroundDrawable(ColorDrawable(Color.WHITE))
        // No parent is passed here because the window's own width and height above set the size.
        val view = LayoutInflater.from(activity).inflate(R.layout.window_country_selector, null, false)
        contentView = view
        view.findViewById<View>(R.id.back).setOnClickListener {
            dismiss()
        }
        view.findViewById<RecyclerView>(R.id.recycler_view).apply {
            layoutManager = LinearLayoutManager(activity)
            // Rows appear in the same order as COUNTRIES.
            adapter = CountryAdapter(activity, COUNTRIES)
        }
    }

    /**
     * Declared inner so its view holders can reach the enclosing window's dismiss and callback.
     */
    inner class CountryAdapter(activity: Activity, val list: List<Country>) : RecyclerView.Adapter<CountryViewHolder>() {
        private val inflater = LayoutInflater.from(activity)
        override fun getItemCount(): Int = list.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CountryViewHolder {
            return CountryViewHolder(inflater.inflate(R.layout.item_country_selector, parent, false))
        }

        override fun onBindViewHolder(holder: CountryViewHolder, position: Int) {
            holder.setup(list[position])
        }
    }

    inner class CountryViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val name: TextView = view.findViewById(R.id.name)
        val label: TextView = view.findViewById(R.id.label)
        val flag: ImageView = view.findViewById(R.id.ivFlag)

        /**
         * Set in setup before the row can be tapped. When a holder is rebound for another position
         * it is overwritten, so a click always reports the country currently shown in that row.
         */
        lateinit var country: Country
        @SuppressLint("SetTextI18n")
        fun setup(country: Country) {
            this.country = country
            name.text = country.arab
            label.text = country.code
            // An empty code, as in the final entry of COUNTRIES, hides the flag but keeps its
            // space so the names stay aligned.
            if (country.code.isEmpty()) {
                flag.isInvisible = true
            } else {
                // Visibility has to be set again here because the holder may be reused from the
                // empty-code row, where the flag was hidden.
                flag.isVisible = true
                Glide.with(flag).load(FlagUtil.getFlagUri(country.code)).into(flag)
            }
        }

        init {
            itemView.setOnClickListener {
                // The popup is dismissed before callback runs.
                this@CountrySelectorWindow.dismiss()
                callback.action(country)
            }
        }

    }

    companion object {
        /**
         * The final entry has an empty code and flag and serves as the catch-all choice.
         */
        val COUNTRIES = arrayListOf(
            Country("مصر","埃及", "EG", "🇪🇬"),
            Country("المملكة العربية السعودية", "沙特阿拉伯", "SA", "🇸🇦"),
            Country("الإمارات العربية المتحدة","阿拉伯联合酋长国", "AE", "🇦🇪"),
            Country("الكويت","科威特", "KW", "🇰🇼"),
            Country("المغرب","摩洛哥", "MA", "🇲🇦"),
            Country("تونس", "突尼斯", "TN", "🇹🇳"),
            Country("الجزائر", "阿尔及利亚", "DZ", "🇩🇿"),
            Country("البحرين","巴林", "BH", "🇧🇭"),
            Country("دولة قطر","卡塔尔国家", "QA", "🇶🇦"),
            Country("سلطنة عمان","阿曼", "OM", "🇴🇲"),
            Country("اليمن","也门", "YE", "🇾🇪"),
            Country("لبنان","黎巴嫩", "LB", "🇱🇧"),
            Country("الأردن","约旦", "JO", "🇯🇴"),
            Country("العراق","伊拉克", "IQ", "🇮🇶"),
            Country("سوريا","叙利亚", "SY", "🇸🇾"),
            Country("فلسطين","巴勒斯坦", "PS", "🇵🇸"),
            Country("ليبيا","利比亚", "LY", "🇱🇾"),
            Country("الصومال","索马里", "SO", "🇸🇴"),
            Country("السودان","苏丹", "SD", "🇸🇩"),
            Country("جزر القمر","科摩罗", "KM", "🇰🇲"),
            Country("جيبوتي","吉布提", "DJ", "🇩🇯"),
            Country("موريتانيا","毛里塔尼亚", "MR", "🇲🇷"),
            Country("دول أخرى","其他", "", ""),
        )

        /**
         * Rows show arab as the name and code as the label, and code is also used to look up the
         * flag image.
         */
        data class Country(val arab: String, val chinese: String, val code: String, val flag: String)
    }
}
