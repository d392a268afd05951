package com.dorbetia.pk.arab.manager;

import android.text.TextUtils;

import com.dorbetia.pk.arab.R;
import com.dorbetia.pk.arab.base.Action1;
import com.dorbetia.pk.arab.base.Action3;
import com.dorbetia.pk.arab.bean.AccountInfo;
import com.dorbetia.pk.arab.bean.AttractionTaskInfo;
import com.dorbetia.pk.arab.utils.Toasty;

import java.util.Objects;

/* compiled from: lambda */
public final /* synthetic */ class _$$Lambda$AccountManager$_cKy4Wbm1QaQ9MOlqcL60_BI0_U implements Action3 {
    public final /* synthetic */ AccountManager f$0;
    public final /* synthetic */ Action1 f$1;
    public final /* synthetic */ String f$2;
    public final /* synthetic */ String f$3;
    public final /* synthetic */ String f$4;
    public final /* synthetic */ String f$5;
    public final /* synthetic */ int f$6;

    public /* synthetic */ _$$Lambda$AccountManager$_cKy4Wbm1QaQ9MOlqcL60_BI0_U(AccountManager accountManager, Action1 action1, String signature, String country, String nickName, String birthDay, int sex) {
        this.f$0 = accountManager;
        this.f$1 = action1;
        this.f$2 = signature;
        this.f$3 = country;
        this.f$4 = nickName;
        this.f$5 = birthDay;
        this.f$6 = sex;
    }

    @Override // com.dorbetia.pk.arab.base.Action3
    public final void action(Object result, Object taskInfo, Object message) {
        AccountManager accountManager = this.f$0;
        Action1 action1 = this.f$1;
        String signature = this.f$2;
        String country = this.f$3;
        String nickName = this.f$4;
        String birthDay = this.f$5;
        int sex = this.f$6;
        Integer code = (Integer) result;
        AttractionTaskInfo attractionTaskInfo = (AttractionTaskInfo) taskInfo;
        String errorMessage = (String) message;
        Objects.requireNonNull(accountManager);
        // The caller always gets the raw code first, before any local change or toast. action1
        // must not be null.
        action1.action(code);
        if (code.intValue() == 0) {
            // On success the submitted fields are written into the cached account in place and
            // then republished. With no cached account, only the success toast is shown.
            AccountInfo accountInfo = accountManager.mAccountInfo;
            if (accountInfo != null) {
                accountInfo.signature = signature;
                accountInfo.country = country;
                accountInfo.nickName = nickName;
                accountInfo.birthDay = birthDay;
                accountInfo.sex = sex;
                accountManager.changeAccountInfo(accountInfo);
            }
            Toasty.showLong((int) R.string.edit_personal_info_success);
        } else if (code.intValue() != 10005) {
            if (code.intValue() != 20015) {
                if (code.intValue() != 20067) {
                    if (code.intValue() != 20107) {
                        if (!TextUtils.isEmpty(errorMessage)) {
                            Toasty.showLong(errorMessage);
                        } else {
                            Toasty.showLong((int) R.string.edit_personal_info_failed);
                        }
                    } else {
                        Toasty.showLong((int) R.string.no_use_word);
                    }
                } else {
                    Toasty.showLong((int) R.string.policy_update_tips);
                }
            } else if (!TextUtils.isEmpty(errorMessage)) {
                Toasty.showLong(errorMessage);
            } else {
                Toasty.showLong((int) R.string.upload_image_failed);
            }
        } else {
            Toasty.showLong((int) R.string.login_loss);
        }
    }
}
