/*
 * Turns the result of applying theme changes into user feedback. A success shows a toast and
 * closes the activity. An error is sorted by exception type and, for API errors, by exact error
 * code: one code shows a localized text, one shows the server message, one opens a confirmation
 * dialog that can resend the apply request, and all others show a generic save-failed text.
 */
package com.dorbetia.sawa.room.setting.theme

import androidx.lifecycle.Observer
import com.dorbetia.pk.arab.R
import com.dorbetia.pk.arab.mvi.ApiResponseException
import com.dorbetia.pk.arab.mvi.Result
import com.dorbetia.pk.arab.utils.Toasty
import com.dorbetia.sawa.widget.dialog.CommDialog

internal class RoomThemeSettingActivityApplyResultObserver(private val activity: RoomThemeSettingActivity) : Observer<Any?> {
    override fun onChanged(result: Any?) {
        // Any value that is not a Result fails this cast and throws.
        result as Result<*>
        when (result) {
            is Result.Error -> {
                // Errors that are not ApiResponseException carry no code, so they go straight to
                // the generic save-failed text.
                if (result.exception is ApiResponseException) {
                    // Codes are matched exactly; any code not listed below falls to the else
                    // branch.
                    when ((result.exception as ApiResponseException).errorCode) {
                        20017 -> {
                            Toasty.showShort(R.string.room_text_sensitive)
                        }
                        21070 -> {
                            // Uses the exception's own message text rather than a local string
                            // resource.
                            Toasty.showShort(result.exception.message)
                        }
                        // Confirm calls applyChanged(true), the same request the save button sends
                        // with false; Cancel's action is empty.
                        21071 -> {
                            // Part of the theme is unavailable: ask for confirmation
                            CommDialog.newBuilder(activity)
                                .setContent(activity.getString(R.string.room_theme_apply_confirm))
                                .setAutoDismiss(true)
                                .addItem(
                                    CommDialog.Item(
                                        activity.getString(R.string.confirm),
                                        CommDialog.Style.NORMAL,
                                        { activity.viewModel.applyChanged(true) }
                                    )
                                )
                                .addItem(
                                    CommDialog.Item(
                                        activity.getString(R.string.cancel),
                                        CommDialog.Style.NORMAL,
                                        { }
                                    )
                                )
                                .create()
                                .show()
                        }
                        else -> {
                            // Covers every API error code other than the three handled above.
                            Toasty.showShort(R.string.room_notice_save_failed)
                        }
                    }
                } else {
                    Toasty.showShort(R.string.room_notice_save_failed)
                }
            }
            is Result.Success<*> -> {
                // Success always finishes the activity right after the toast, so nothing more
                // happens on this screen.
                Toasty.showShort(R.string.room_theme_retry)
                activity.finish()
            }
        }
    }
}
