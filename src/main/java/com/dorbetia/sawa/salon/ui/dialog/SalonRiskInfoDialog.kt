/*
 * Bottom sheet showing a titled list of risk notices; height and title default to 534dp and a risk
 * report string, both read when the dialog is constructed. initViews sets the title, gives the
 * root white rounded top corners and attaches the adapter with a vertical layout. Notices arrive
 * through setData, which forwards to an adapter created with the dialog, so data can be set before
 * or after the views exist.
 */
package com.dorbetia.sawa.salon.ui.dialog

import android.graphics.Color
import android.view.LayoutInflater
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import com.dorbetia.pk.arab.R
import com.dorbetia.pk.arab.databinding.DialogSalonRiskBinding
import com.dorbetia.sawa.base.dialog.BaseBottomDialogFragment
import com.dorbetia.sawa.base.extension.FragmentViewBindingDelegate
import com.dorbetia.sawa.base.extension.dp
import com.dorbetia.sawa.base.extension.dpf
import com.dorbetia.sawa.base.extension.getString
import com.dorbetia.sawa.salon.model.SalonRiskNotice
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.shape.ShapeAppearanceModel

class SalonRiskInfoDialog(
    val height: Int = 534.dp,
    val title: String = getString(R.string.base_view_club_risk_report)
) : BaseBottomDialogFragment() {
    private val binding: DialogSalonRiskBinding by FragmentViewBindingDelegate(this) {
        // Calls the binding's static inflate(LayoutInflater) through reflection, so a renamed or
        // missing method fails only at runtime.
        DialogSalonRiskBinding::class.java.getMethod("inflate", LayoutInflater::class.java)
            .invoke(null, layoutInflater) as DialogSalonRiskBinding
    }

    override fun getBinding(): ViewBinding = binding
    private val adapter = SalonRiskInfoAdapter()

    override fun dialogHeight(): Int {
        return height
    }
    override fun bind() {
    }

    override fun initViews() {
        binding.title.text = title
        binding.root.background = MaterialShapeDrawable(
            ShapeAppearanceModel.builder()
                .setTopRightCornerSize(13.dpf)
                .setTopLeftCornerSize(13.dpf)
                .build()
        ).apply {
            setTint(Color.parseColor("#FFFFFF"))
        }
        binding.salonRiskRv.adapter = adapter
        binding.salonRiskRv.layoutManager = LinearLayoutManager(context)
    }

    fun setData(data: List<SalonRiskNotice>?) {
        adapter.setData(data)
    }
}
