package com.dorbetia.sawa.widget

import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorbetia.pk.arab.bean.CountryCode
import com.dorbetia.pk.arab.manager.CountryCodeManager

/**
 * Full-screen picker of CountryCodeManager's countries. A tap keeps the row in
 * selectedCountryCode and closes the window; the dismiss listener reads it. With showCode false
 * the rows show the country name only (profile country), otherwise name and calling code.
 */
class CountryCodeWindow @JvmOverloads constructor(
    private val activity: Activity,
    private val showCode: Boolean = true
) : PopupWindow(activity) {

    var selectedCountryCode: CountryCode? = null

    private val countries = CountryCodeManager.get(activity.applicationContext).getCountryCodeData()

    init {
        width = ViewGroup.LayoutParams.MATCH_PARENT
        height = ViewGroup.LayoutParams.MATCH_PARENT
        isFocusable = true
        isOutsideTouchable = true
        setBackgroundDrawable(ColorDrawable(Color.WHITE))
        contentView = RecyclerView(activity).apply {
            layoutManager = LinearLayoutManager(activity)
            adapter = CountryAdapter()
        }
    }

    /**
     * Opens the picker on the activity; onSelected gets the chosen code when it closes.
     */
    fun show(selected: CountryCode?, onSelected: (CountryCode) -> Unit) {
        selectedCountryCode = selected
        setOnDismissListener { selectedCountryCode?.let(onSelected) }
        showAtLocation(activity.window.decorView, Gravity.NO_GRAVITY, 0, 0)
    }

    private inner class CountryAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun getItemCount(): Int = countries.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val density = parent.resources.displayMetrics.density
            val textView = TextView(parent.context).apply {
                layoutParams = RecyclerView.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, (48 * density).toInt()
                )
                gravity = Gravity.CENTER_VERTICAL or Gravity.START
                setPadding((16 * density).toInt(), 0, (16 * density).toInt(), 0)
                setTextColor(Color.BLACK)
                textSize = 15f
            }
            return object : RecyclerView.ViewHolder(textView) {}
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val country = countries[position]
            val textView = holder.itemView as TextView
            textView.text = if (showCode) "${country.countryName}  +${country.countryCode}" else country.countryName
            textView.setBackgroundColor(
                if (country.countryId == selectedCountryCode?.countryId) Color.LTGRAY else Color.WHITE
            )
            textView.setOnClickListener {
                selectedCountryCode = country
                dismiss()
            }
        }
    }
}
