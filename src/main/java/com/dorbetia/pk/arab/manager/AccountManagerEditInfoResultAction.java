/*
 * Handles the server's reply to a profile edit. It always forwards the result code to the caller.
 * On code 0 it copies the edited signature, country, nickname, birthday and sex into the manager's
 * cached account and pushes that account through changeAccountInfo. Any other code only shows a
 * long toast chosen by the code, sometimes preferring the server's error message. The edited
 * values are captured in the constructor, so one instance serves one request.
 */
package com.dorbetia.pk.arab.manager;

import android.text.TextUtils;

import com.dorbetia.pk.arab.R;
import com.dorbetia.pk.arab.base.Action1;
import com.dorbetia.pk.arab.base.Action3;
import com.dorbetia.pk.arab.bean.AccountInfo;
import com.dorbetia.pk.arab.bean.AttractionTaskInfo;
import com.dorbetia.pk.arab.utils.Toasty;

import java.util.Objects;

public final class AccountManagerEditInfoResultAction implements Action3 {
    public final AccountManager manager;
    public final Action1 callback;
    public final String signature;
    public final String country;
    public final String nickName;
    public final String birthDay;
    public final int sex;

    public AccountManagerEditInfoResultAction(AccountManager accountManager, Action1 callback, String signature, String country, String nickName, String birthDay, int sex) {
        this.manager = accountManager;
        this.callback = callback;
        this.signature = signature;
        this.country = country;
        this.nickName = nickName;
        this.birthDay = birthDay;
        this.sex = sex;
    }

    @Override // com.dorbetia.pk.arab.base.Action3
    public final void action(Object result, Object taskInfo, Object message) {
        // The three arguments are cast unchecked. A null result code is still passed to the
        // callback, then fails on unboxing at intValue below.
        Integer code = (Integer) result;
        AttractionTaskInfo attractionTaskInfo = (AttractionTaskInfo) taskInfo;
        String errorMessage = (String) message;
        Objects.requireNonNull(manager);
        // The caller always gets the raw code first, before any local change or toast. callback
        // must not be null.
        callback.action(code);
        if (code.intValue() == 0) {
            AccountInfo accountInfo = manager.mAccountInfo;
            // With no cached account the edit is not applied locally, yet the success toast still
            // shows.
            if (accountInfo != null) {
                accountInfo.signature = signature;
                accountInfo.country = country;
                accountInfo.nickName = nickName;
                accountInfo.birthDay = birthDay;
                accountInfo.sex = sex;
                manager.changeAccountInfo(accountInfo);
            }
            Toasty.showLong(R.string.edit_personal_info_success);
        } else if (code.intValue() != 10005) {
            if (code.intValue() != 20015) {
                if (code.intValue() != 20067) {
                    if (code.intValue() != 20107) {
                        if (!TextUtils.isEmpty(errorMessage)) {
                            Toasty.showLong(errorMessage);
                        } else {
                            Toasty.showLong(R.string.edit_personal_info_failed);
                        }
                    } else {
                        Toasty.showLong(R.string.no_use_word);
                    }
                } else {
                    Toasty.showLong(R.string.policy_update_tips);
                }
            } else if (!TextUtils.isEmpty(errorMessage)) {
                Toasty.showLong(errorMessage);
            } else {
                Toasty.showLong(R.string.upload_image_failed);
            }
        } else {
            Toasty.showLong(R.string.login_loss);
        }
    }
}
