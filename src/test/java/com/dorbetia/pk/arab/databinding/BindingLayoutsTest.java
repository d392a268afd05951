/*
 * Lists the compiled class files of two binding packages under the directory named by the
 * classes.dir system property, then loads each Binding class by reflection. Each class is inflated
 * through its static inflate with a themed inflater, and each failure's cause is collected instead
 * of stopping the scan. The test fails when no class could be checked, or when any inflation
 * failed.
 */
package com.dorbetia.pk.arab.databinding;

import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import com.dorbetia.pk.arab.R;
import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Every view-binding class in the build inflates its layout: each view it binds is there, of its class. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BindingLayoutsTest {
    @Test
    public void everyBindingInflatesItsLayout() throws Exception {
        // Layouts that reference theme attributes need AppTheme applied; the bare application
        // context does not carry it.
        LayoutInflater inflater = LayoutInflater.from(
                new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
        List<String> failed = new ArrayList<>();
        int checked = 0;
        for (String pkg : new String[] {"com/dorbetia/pk/arab/databinding", "com/dorbetia/sawa/base/databinding"}) {
            File dir = new File(System.getProperty("classes.dir"), pkg);
            String[] names = dir.list();
            // A missing directory is skipped. If both are missing, checked stays 0 and the first
            // assertion fails.
            if (names == null) continue;
            for (String name : names) {
                if (!name.endsWith("Binding.class")) continue;
                // Drops the 6 characters of ".class", so "ItemPickCountryCodeBinding.class"
                // becomes the class name ItemPickCountryCodeBinding.
                Class<?> c = Class.forName(pkg.replace('/', '.') + "." + name.substring(0, name.length() - 6));
                Method one = method(c, LayoutInflater.class);
                // <merge> layouts inflate into a parent; a binding with bind() only is checked where it is included
                Method two = method(c, LayoutInflater.class, android.view.ViewGroup.class);
                // A class with neither overload is not counted in checked.
                if (one == null && two == null) continue;
                checked++;
                try {
                    if (one != null) {
                        // inflate is static, so the receiver is null.
                        one.invoke(null, inflater);
                    } else {
                        two.invoke(null, inflater, new FrameLayout(inflater.getContext()));
                    }
                } catch (InvocationTargetException e) {
                    failed.add(c.getSimpleName() + ": " + e.getCause());
                }
            }
        }
        // Printed before the assertions, so the counts appear even when the test fails.
        System.out.println("bindings inflated: " + (checked - failed.size()) + " of " + checked);
        failed.forEach(System.out::println);
        assertTrue("no binding classes found", checked > 0);
        assertTrue(failed.size() + " bindings failed: " + failed, failed.isEmpty());
    }

    private static Method method(Class<?> c, Class<?>... params) {
        try {
            // getMethod finds public methods with exactly these parameter types, so the
            // three-argument inflate is not what this looks up.
            return c.getMethod("inflate", params);
        } catch (NoSuchMethodException e) {
            return null;
        }
    }
}
