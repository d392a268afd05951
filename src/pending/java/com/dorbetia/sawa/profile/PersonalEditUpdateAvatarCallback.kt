package com.dorbetia.sawa.profile

import com.dorbetia.pk.arab.base.Action2

class PersonalEditUpdateAvatarCallback(
    private val model: PersonalEditViewModel,
) : Action2<Any?, Any?> {
    override fun action(code: Any?, url: Any?) {
        code as Int
        url as String?
        if (code == 0 && url != null && url.isNotEmpty()) {
            model.changeIcon(url)
            return
        }
        // Any other outcome reports a failure with the url as received, possibly null.
        model.postAction(
            PersonalEditViewModel.Action.UploadAvatar(
                success = false,
                avatarUrl = url
            )
        )
    }

}
