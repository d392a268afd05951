/*
 * Handles an avatar upload result: a zero code with a non-empty URL goes on to changeIcon, and
 * anything else posts a failed UploadAvatar action carrying the code and URL.
 */
package com.dorbetia.sawa.profile

import com.dorbetia.pk.arab.base.Action2

class PersonalEditUpdateAvatarCallback(
    private val model: PersonalEditViewModel,
) : Action2<Int?, String?> {
    override fun action(code: Int?, url: String?) {
        code as Int
        url as String?
        if (code == 0 && url != null && url.isNotEmpty()) {
            model.changeIcon(url)
            return
        }
        model.postAction(
            PersonalEditViewModel.Action.UploadAvatar(
                res = false,
                url = url,
                errorCode = code,
                toast = null
            )
        )
    }

}
