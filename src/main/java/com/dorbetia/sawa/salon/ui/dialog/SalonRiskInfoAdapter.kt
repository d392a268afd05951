/*
 * Lists risk notices, numbering rows from one and leaving an 18dp gap below every message except
 * the last. setData replaces the whole list and redraws everything; a null list counts as empty.
 * One grey pill-shaped drawable is built per adapter and shared as the number background of every
 * row.
 */
package com.dorbetia.sawa.salon.ui.dialog

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dorbetia.pk.arab.R
import com.dorbetia.sawa.base.extension.dp
import com.dorbetia.sawa.salon.model.SalonRiskNotice
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.shape.ShapeAppearanceModel

class SalonRiskInfoAdapter : RecyclerView.Adapter<RiskInfoVH>() {
    private var data: List<SalonRiskNotice>? = null
    private var drawable: Drawable = MaterialShapeDrawable(
        ShapeAppearanceModel.builder()
            .setAllCornerSizes(ShapeAppearanceModel.PILL)
            .build()
    ).apply {
        setTint(Color.parseColor("#A6AEC0"))
    }

    override fun getItemCount(): Int = this.data?.size ?: 0

    @SuppressLint("NotifyDataSetChanged")
    fun setData(data: List<SalonRiskNotice>?) {
        this.data = data
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: RiskInfoVH, position: Int) {
        data?.get(position)?.let {item ->
            holder.num?.text = "${position + 1}"
            holder.num?.background = drawable
            holder.info?.let { info ->
                info.text = item.message
                // The cast requires the message view's parent to supply margin layout params; any
                // other params type would throw here.
                val params = info.layoutParams as ViewGroup.MarginLayoutParams
                params.apply {
                    Log.d("TAG", "onBindViewHolder: ${if (position == (data?.size ?: 0) - 1) 0 else 18.dp}")
                    // With three notices, positions 0 and 1 get an 18dp bottom margin and position
                    // 2 gets 0, so the last row sits flush.
                    bottomMargin = if (position != data?.size?.minus(1)) 18.dp else 0
                    info.layoutParams = this
                }
            }
        }
    }

    @SuppressLint("InflateParams")
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RiskInfoVH {
        // Inflating without a parent drops the layout's root params, so full-width, wrap-height
        // params are set here explicitly.
        return RiskInfoVH(LayoutInflater.from(parent.context).inflate(R.layout.dialog_salon_risk_item, null).apply {
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        })
    }
}
