/*
 * Builds ACTION_SEND intents that hand text, an image URI, or both to one named app, with an
 * option to go through the system chooser. Each method limits the intent to the given package and
 * pins it to an exact activity when a class name is given. It then starts the intent and returns
 * any thrown exception instead of propagating it. A null result therefore means the start call did
 * not throw.
 */
package com.lorrelix.share.local

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.net.Uri

object LocalShareHelper {

    /**
     * Returns null on success or the caught exception, for example ActivityNotFoundException when
     * the package has no matching activity.
     */
    fun openImageShare(context: Context, packageName: String, clazzName: String?, uri: Uri, userChooser: Boolean = false):Exception? {
        try {
            val intent = Intent()
            // Read permission lets the receiving app open a content URI it could not otherwise
            // access.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            // NEW_TASK is required because the context may not be an Activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.action = Intent.ACTION_SEND
            intent.type = "image/*"
            intent.putExtra(Intent.EXTRA_STREAM, uri)
            intent.setPackage(packageName)
            if (clazzName != null) {
                // An explicit component overrides package-only resolution and targets exactly that
                // activity.
                intent.component = ComponentName(packageName, clazzName)
            }
            if (userChooser) {
                // The chooser wrapper is a separate intent, so it needs its own NEW_TASK flag.
                context.startActivity(Intent.createChooser(intent, "choose app").addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
            } else {
                context.startActivity(intent)
            }
            return null
        } catch (ex: Exception) {
            return ex
        }
    }

    /**
     * Follows the same steps as openImageShare, but also attaches text as EXTRA_TEXT.
     */
    fun openTextImageShare(context: Context, packageName: String, clazzName: String?, text: String, uri: Uri, userChooser: Boolean = false):Exception? {
        try {
            val intent = Intent()
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.action = Intent.ACTION_SEND
            intent.type = "text/plain"
            intent.putExtra(Intent.EXTRA_TEXT, text)
            intent.type = "image/*"
            intent.putExtra(Intent.EXTRA_STREAM, uri)
            intent.setPackage(packageName)
            if (clazzName != null) {
                intent.component = ComponentName(packageName, clazzName)
            }
            if (userChooser) {
                context.startActivity(Intent.createChooser(intent, "choose app"))
            } else {
                context.startActivity(intent)
            }
            return null
        } catch (ex: Exception) {
            return ex
        }
    }

    /**
     * Text-only variant that always launches directly and has no chooser option.
     */
    fun openTextShare(context: Context, packageName: String, clazzName: String?,text:String):Exception?{
        try {
            val intent = Intent()
            intent.action = Intent.ACTION_SEND
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.putExtra(Intent.EXTRA_TEXT, text)
            intent.type = "text/plain"
            intent.setPackage(packageName)
            if (clazzName != null) {
                intent.component = ComponentName(packageName, clazzName)
            }
            context.startActivity(intent)
            return null
        } catch (ex: Exception) {
            return ex

        }
    }
}
