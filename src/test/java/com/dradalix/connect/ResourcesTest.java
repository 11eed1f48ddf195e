/*
 * Inflates every generated view-binding class found next to the test classes against a themed
 * application context, and collects each failure instead of stopping at the first. The test then
 * requires that nothing failed and that at least 92 bindings produced a root view, so an empty or
 * mostly missing binding folder also fails.
 */
package com.dradalix.connect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;

import androidx.viewbinding.ViewBinding;

import java.io.File;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The layouts in res/ hold every view, of the right type, that the checked-in bindings look up. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ResourcesTest {

    @Test
    public void everyCheckedInBindingInflatesItsLayout() throws Exception {
        // Wrapping the context in AppTheme gives the inflater the theme attributes that the
        // layouts refer to.
        LayoutInflater inflater = LayoutInflater.from(
                new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
        // The binding classes are read from the class path as a directory, so this works only when
        // they sit in a folder on disk, not inside a jar.
        File folder = new File(getClass().getResource("/com/dradalix/connect/databinding").toURI());
        List<String> failures = new ArrayList<>();
        int bound = 0;
        for (String name : folder.list()) {
            // Skips every other file, including nested classes, whose names end in something other
            // than Binding.class.
            if (!name.endsWith("Binding.class")) {
                continue;
            }
            Class<?> binding = Class.forName("com.dradalix.connect.databinding." + name.replace(".class", ""));
            Method inflate = binding.getMethod("inflate", LayoutInflater.class);
            try {
                ViewBinding result = (ViewBinding) inflate.invoke(null, inflater);
                bound += result.getRoot() != null ? 1 : 0;
            } catch (Exception e) {
                // Method.invoke wraps the inflation's own exception in an
                // InvocationTargetException, so the cause is reported when there is one.
                Throwable cause = e.getCause() != null ? e.getCause() : e;
                failures.add(binding.getSimpleName() + ": " + cause);
            }
        }
        // The joined failure list is the assertion message, so every broken binding is named on
        // its own line.
        assertEquals(String.join("\n", failures), 0, failures.size());
        assertTrue(bound >= 92);
    }
}
