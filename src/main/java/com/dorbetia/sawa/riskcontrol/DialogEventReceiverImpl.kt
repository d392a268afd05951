/*
 * When any dialog other than RiskControlWebDialog is shown, asks RiskControlManager to re-show the
 * risk-control dialog.
 */
package com.dorbetia.sawa.riskcontrol

import com.dorbetia.sawa.base.dialog.keyevent.IDialogEventMgr

class DialogEventReceiverImpl : IDialogEventMgr {
    override fun onShow(dialog: Any) {
        if(dialog !is RiskControlWebDialog){
            RiskControlManager.tryBringToFront()
        }
    }
}
