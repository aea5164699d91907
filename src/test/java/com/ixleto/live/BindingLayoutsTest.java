/*
 * The test finds every generated view binding class in the two databinding packages on the test
 * classpath and calls each class's static inflate through reflection. It records each failure
 * instead of stopping, so one run lists every broken layout. The activity is set up first so that
 * inflation gets a themed context.
 */
package com.ixleto.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.LayoutInflater;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBinding;

import java.io.File;
import java.lang.reflect.Method;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

/** Every view binding in the build inflates its own layout and finds each view it binds. */
@RunWith(AppTestRunner.class) // the real App: views read its start-up state (MMKV, Ktx)
public class BindingLayoutsTest {

    @Test
    public void everyBindingInflatesItsLayout() throws Exception {
        // not in the manifest, so it takes the application's theme
        Activity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // Every binding inflates with this single inflater, which is tied to the activity and its
        // theme.
        LayoutInflater inflater = LayoutInflater.from(activity);
        List<String> failures = new ArrayList<>();
        int count = 0;
        // The package is read as a folder on disk. A package with no resource gives no files and
        // adds nothing to the count.
        for (String pkg : new String[] {"com.ixleto.live.databinding", "com.ixleto.live.common.databinding"}) {
            URL dir = getClass().getClassLoader().getResource(pkg.replace('.', '/'));
            File[] files = dir == null ? new File[0] : new File(dir.toURI()).listFiles();
            for (File file : files) {
                String name = file.getName();
                // Only names ending in Binding.class are kept, so nested classes such as
                // FooBinding$1.class are skipped.
                if (!name.endsWith("Binding.class")) {
                    continue;
                }
                // Dropping the 6 characters of ".class" turns "FooBinding.class" into
                // "FooBinding".
                Class<?> type = Class.forName(pkg + "." + name.substring(0, name.length() - 6));
                count++;
                try {
                    // Bindings whose root is a normal view have inflate(LayoutInflater). Other
                    // bindings lack it and take the NoSuchMethodException path below.
                    Method inflate = type.getMethod("inflate", LayoutInflater.class);
                    ViewBinding binding = (ViewBinding) inflate.invoke(null, inflater);
                    if (binding.getRoot() == null) {
                        failures.add(type.getSimpleName() + ": no root");
                    }
                } catch (NoSuchMethodException mergeRoot) {
                    // <merge> layouts only have inflate(inflater, parent)
                    Method inflate = type.getMethod("inflate", LayoutInflater.class, android.view.ViewGroup.class);
                    // A merge layout needs a parent to attach its children to, so a throwaway
                    // FrameLayout is passed in.
                    inflate.invoke(null, inflater, new android.widget.FrameLayout(activity));
                } catch (java.lang.reflect.InvocationTargetException e) {
                    // Reflection wraps the real error, so the chain is walked to its last cause.
                    // That way the failure message shows the actual inflation error.
                    Throwable root = e;
                    while (root.getCause() != null) {
                        root = root.getCause();
                    }
                    failures.add(type.getSimpleName() + ": " + root);
                }
            }
        }
        // This assertion stops the test from passing with nothing checked, for example when
        // neither package is found.
        assertTrue("no binding in the build", count > 0);
        assertEquals(count + " bindings, failed: " + failures, 0, failures.size());
    }
}
