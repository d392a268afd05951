/*
 * Builds a bottom sheet of text options plus a Cancel row each time show is called. Each option is
 * a centred red row 59dp high, with a 1dp divider between neighbouring rows. Tapping an option
 * passes its index to itemClick and then closes the sheet. mDialog keeps the last shown sheet so
 * that dismiss() can close it.
 */
package com.dorbetia.pk.arab.widgets

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.dorbetia.pk.arab.R
import com.dorbetia.sawa.base.extension.dp
import com.dorbetia.sawa.base.font.FontManager
import com.google.android.material.bottomsheet.BottomSheetDialog

class BottomSelectDialog(
        val context: Context,
        val items: List<String>,
        val itemClick: (Int)->Unit
){
    private var mDialog: Dialog?= null
    fun dismiss(){
        mDialog?.dismiss()
    }

    fun show() {
        // Stops a second sheet from being stacked over one that is still visible.
        if (mDialog?.isShowing==true){
            return
        }
        val view = LayoutInflater.from(context).inflate(R.layout.dialog_bottom, null, false)

        val dialog = BottomSheetDialog(context, R.style.BottomDialog)
        dialog.setContentView(view)

        // The !! calls throw if R.layout.dialog_bottom lacks tvCancel or layoutItems.
        dialog.findViewById<TextView>(R.id.tvCancel)!!.typeface = FontManager.getTajawal()
        dialog.findViewById<TextView>(R.id.tvCancel)!!.setOnClickListener {
            dialog.dismiss()
        }
        items.forEachIndexed { index , name ->
            val layoutItems = dialog.findViewById<LinearLayout>(R.id.layoutItems)!!
            // With three items, dividers follow indexes 0 and 1 only, giving two dividers.
            val isLast = index == items.size - 1
            //选项
            val option = TextView(context).apply {
                layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 59.dp)
                gravity = Gravity.CENTER
                typeface = FontManager.getTajawal()
                text = name
                textSize = 15f
                setTextColor(Color.parseColor("#fe3824"))
                setOnClickListener {
                    // The callback runs before the sheet is dismissed, with the index matching its
                    // position in items.
                    itemClick.invoke(index)
                    dismiss()
                }
            }
            layoutItems.addView(option)
            if (!isLast){
                //分割线
                val line = View(context).apply {
                    layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 1.dp)
                    setBackgroundColor(Color.parseColor("#f7f7f7"))
                }
                layoutItems.addView(line)
            }
        }

        dialog.show()
        // Stored only after show(), so calling dismiss() before the first show does nothing.
        mDialog = dialog
    }
}
