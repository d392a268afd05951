package com.dorbetia.sawa.salon.ui

import com.dorbetia.sawa.widget.dialog.CommDialog

/**
 * The button of the "cannot create" dialog: reloads the owner conditions once it is closed.
 */
class CreateErrorDismissListener(
    private val activity: SalonSignUpActivity
) : (CommDialog) -> Unit {
    override fun invoke(dialog: CommDialog) {
        activity.viewModel.reqOwnerCondition()
    }
}
