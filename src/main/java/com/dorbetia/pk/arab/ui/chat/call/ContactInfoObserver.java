package com.dorbetia.pk.arab.ui.chat.call;

import androidx.lifecycle.Observer;

import com.dorbetia.sawa.contact.entity.ContactInfo;

public final class ContactInfoObserver implements Observer<ContactInfo> {
    public final BaseCallingActivity activity;

    public ContactInfoObserver(BaseCallingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(ContactInfo contactInfo) {
        if (contactInfo != null) {
            this.activity.onContactCallback(contactInfo);
        }
    }
}
