/*
 * Country rows are read once from CountryCodeManager when the window is built, and the list is not
 * reloaded later. show() stores the preselected code and registers the dismiss listener. The
 * adapter highlights the row matching selectedCountryCode, and a tap overwrites that field before
 * dismissing. Because the listener runs on every dismiss, closing by back or an outside touch
 * still passes the preselected code to onSelected. Nothing is called back only when no code was
 * preselected and no row was tapped.
 */
package com.dorbetia.sawa.widget

import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.dorbetia.pk.arab.bean.CountryCode
import com.dorbetia.pk.arab.databinding.ItemPickCountryCodeBinding
import com.dorbetia.pk.arab.manager.CountryCodeManager
import com.dorbetia.sawa.util.FlagUtil

/**
 * Full-screen picker of CountryCodeManager's countries. A tap keeps the row in
 * selectedCountryCode and closes the window; the dismiss listener reads it. With showCode false
 * the rows show the country name only (profile country), otherwise name and calling code, each
 * beside its flag.
 */
class CountryCodeWindow @JvmOverloads constructor(
    private val activity: Activity,
    private val showCode: Boolean = true
) : PopupWindow(activity) {

    /**
     * Shared by the adapter, which reads it for the highlight and writes it on a tap, and by the
     * dismiss listener, which reports it.
     */
    var selectedCountryCode: CountryCode? = null

    /**
     * getItemCount and onBindViewHolder index this list directly, so it must stay the same size
     * while the window is open.
     */
    private val countries = CountryCodeManager.get(activity.applicationContext).getCountryCodeData()

    init {
        width = ViewGroup.LayoutParams.MATCH_PARENT
        height = ViewGroup.LayoutParams.MATCH_PARENT
        // A focusable popup receives key events, so the back key closes it and the dismiss
        // listener runs.
        isFocusable = true
        isOutsideTouchable = true
        // Without a background drawable, older PopupWindow releases do not dismiss on outside
        // touches or back.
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
        // Preselecting makes the current row bind highlighted and lets a dismiss without a tap
        // report the same code.
        selectedCountryCode = selected
        // Each show() replaces the listener from the previous call, so only the latest onSelected
        // is called.
        setOnDismissListener { selectedCountryCode?.let(onSelected) }
        // Anchored at 0,0 on the decor view with MATCH_PARENT size, the list covers the whole
        // activity window.
        showAtLocation(activity.window.decorView, Gravity.NO_GRAVITY, 0, 0)
    }

    private inner class CountryAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun getItemCount(): Int = countries.size

        /**
         * The holder keeps no binding, so onBindViewHolder binds the row's views again each time.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
            object : RecyclerView.ViewHolder(
                ItemPickCountryCodeBinding.inflate(LayoutInflater.from(parent.context), parent, false).root
            ) {}

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val country = countries[position]
            val row = ItemPickCountryCodeBinding.bind(holder.itemView)
            // Two spaces separate name and code; a country named "Oman" with code 968 reads "Oman
            // +968".
            row.name.text = if (showCode) "${country.countryName}  +${country.countryCode}" else country.countryName
            Glide.with(row.ivFlag).load(FlagUtil.getFlagUri(country.countryId)).into(row.ivFlag)
            // Both branches set a colour, so a recycled row never keeps a highlight from its
            // previous country.
            row.root.setBackgroundColor(
                if (country.countryId == selectedCountryCode?.countryId) Color.LTGRAY else Color.WHITE
            )
            row.root.setOnClickListener {
                // Set before dismiss() because the dismiss listener reads this field to report the
                // tapped row.
                selectedCountryCode = country
                dismiss()
            }
        }
    }
}
