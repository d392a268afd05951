package com.dorbetia.sawa.salon.ui

/**
 * Save in the salon name dialog: asks the server to create a salon with the entered name.
 */
class CreateDialogConfirmListener(
    private val activity: SalonSignUpActivity
) : (String) -> Unit {
    override fun invoke(text: String) {
        activity.viewModel.createSalon(text)
    }
}
