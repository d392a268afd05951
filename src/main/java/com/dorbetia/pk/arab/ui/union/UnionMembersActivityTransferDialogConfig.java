/*
 * Builds the transfer confirmation text for one member. It formats the transfer message with the
 * member's nickname and colors the text before the nickname and the nickname itself with two
 * different spans. It then sets the explanation and the confirm and cancel labels.
 */
package com.dorbetia.pk.arab.ui.union;

import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;

import com.dorbetia.pk.arab.R;
import com.dorbetia.pk.arab.base.Action1;
import com.dorbetia.pk.arab.base.BaseApp;
import com.dorbetia.pk.arab.bean.AccountInfo;
import com.dorbetia.pk.arab.widgets.ConfirmDialog;

import java.util.Locale;

public final class UnionMembersActivityTransferDialogConfig implements Action1 {
    public final AccountInfo info;

    public UnionMembersActivityTransferDialogConfig(AccountInfo info) {
        this.info = info;
    }

    @Override // com.dorbetia.pk.arab.base.Action1
    public final void action(Object confirmDialog) {
        ConfirmDialog dialog = (ConfirmDialog) confirmDialog;
        String template = BaseApp.sApp.getString(R.string.union_transfer_message);
        // The placeholder's index in the raw template is where the nickname starts in the
        // formatted text. For Give the union to %1$s? and nickname Sara, nameStart is 18 and the
        // nickname spans 18 to 22.
        int nameStart = template.indexOf("%1$s");
        String text = String.format(Locale.ENGLISH, template, info.nickName);
        // text before the nickname in one color, the nickname itself in another
        SpannableString title = new SpannableString(text);
        title.setSpan(new ForegroundColorSpan(-16777216), 0, nameStart, 17);
        // Text after the nickname gets no span and keeps the title view's own color.
        title.setSpan(new ForegroundColorSpan(-15237517), nameStart, info.nickName.length() + nameStart, 17);
        dialog.title.setText(title);
        dialog.explain.setText(R.string.union_transfer_explain);
        dialog.confirm.setText(R.string.union_transfer_confirm);
        dialog.cancel.setText(R.string.union_transfer_cancel);
    }
}
