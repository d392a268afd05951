/*
 * Closes the panel with dismissAllowingStateLoss, which does not fail after state is saved.
 */
package com.dorbetia.pk.arab.ui.audio2.panel

internal class NotFindDismiss(private val fragment: PersonPanelFragment) : () -> Unit {
    override fun invoke() {
        fragment.dismissAllowingStateLoss()
    }
}
