/*
 * When the country popup closes with a selection, saves the country to the view model, shows its
 * name, and sends the edited account info behind a loading dialog.
 */
package com.dorbetia.sawa.profile

import android.widget.PopupWindow
import com.dorbetia.pk.arab.widgets.LoadingDialog

/**
 *  Description : 国家选择窗关闭
 */
class PersonalEditCountryDismissListener(
    private val activity: PersonalEditActivity
) : PopupWindow.OnDismissListener {
    override fun onDismiss() {
        // A null selection means closing the popup changes nothing.
        activity.countryCodeWindow.selectedCountryCode?.let { countryCodeBean ->
            activity.viewModel.updateCountry(
                countryCodeBean.countryName,
                countryCodeBean.countryId
            )
            activity.setCountryNameByCode(countryCodeBean.countryId)
            LoadingDialog.showDialog(activity)
            activity.viewModel.editAccountInfo()
        }
    }

}
