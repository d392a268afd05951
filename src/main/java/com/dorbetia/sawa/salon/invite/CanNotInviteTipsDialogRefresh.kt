/*
 * Supplies a no-argument callback that reloads the invite activity's view model data.
 */
package com.dorbetia.sawa.salon.invite

class CanNotInviteTipsDialogRefresh(private val activity: SalonInviteActivity) :
    () -> Unit {
    override fun invoke() {
        activity.viewModel.refreshData()
    }
}
