// Stand-in for the view lookup that kotlin-android-extensions generated (its plugin can't run here):
// finds a view of the current layout by its id name through Resources.getIdentifier, since this
// module is built before the app and can't see the app's R. Like the generated code, a view that is
// missing gives null.
package kotlinx.android.synthetic

import android.app.Activity
import android.content.Context
import android.view.View
import androidx.fragment.app.Fragment
import java.util.concurrent.ConcurrentHashMap

object SyntheticViews {
    private val ids = ConcurrentHashMap<String, Int>()

    @JvmStatic
    fun id(context: Context, name: String): Int {
        val packageName = context.packageName
        return ids.getOrPut("$packageName:$name") {
            context.resources.getIdentifier(name, "id", packageName)
        }
    }

    @Suppress("UNCHECKED_CAST")
    fun <T : View> find(activity: Activity, name: String): T =
        activity.findViewById<View>(id(activity, name)) as T

    @Suppress("UNCHECKED_CAST")
    fun <T : View> find(fragment: Fragment, name: String): T {
        val view = fragment.view
        return (if (view == null) null else view.findViewById<View>(id(view.context, name))) as T
    }

    @Suppress("UNCHECKED_CAST")
    fun <T : View> find(view: View, name: String): T =
        view.findViewById<View>(id(view.context, name)) as T
}
