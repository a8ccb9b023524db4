/*
 * Finds every compiled *Binding class by walking the class output folder that holds the app's R
 * class. It inflates each one through its static inflate(LayoutInflater), using the inflater of an
 * activity themed with AppTheme, then checks the binding's root and its view fields. Each problem
 * is recorded under the layout's name rather than stopping the loop, so the final assertion lists
 * every broken layout at once.
 */
package com.zenlavex.magnetotaku;

import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Stream;

/**
 * Every compiled *Binding class inflates its layout under the app's theme, and each view it declares is
 * found there with the declared class. Fails once, naming every layout that breaks.
 */
@RunWith(AppTestRunner.class)
public class BindingLayoutsTest {

    @Test
    public void everyBindingInflatesItsLayout() throws Exception {
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
        // The theme is set on the uncreated activity so that create() and the inflater taken from
        // it already use AppTheme.
        controller.get().setTheme(R.style.AppTheme);
        AppCompatActivity activity = controller.create().get();
        LayoutInflater inflater = LayoutInflater.from(activity);

        List<String> failures = new ArrayList<>();
        List<String> bindings = bindingClasses();
        for (String name : bindings) {
            try {
                Class<?> c = Class.forName(name);
                // The one-argument inflate is static, hence the null receiver; it inflates without
                // a parent.
                Object binding = c.getMethod("inflate", LayoutInflater.class).invoke(null, inflater);
                check(binding, failures);
            } catch (Throwable e) {
                // A throw inside inflate reaches here wrapped in InvocationTargetException;
                // unwrapping reports the real cause, such as an InflateException.
                Throwable cause = e instanceof java.lang.reflect.InvocationTargetException ? e.getCause() : e;
                failures.add(layoutOf(name) + ": " + cause);
            }
        }
        // Keeps the test from passing when the folder walk finds no bindings at all.
        assertTrue("no binding classes found", !bindings.isEmpty());
        assertTrue(failures.size() + " of " + bindings.size() + " layouts break:\n" + String.join("\n", failures),
                failures.isEmpty());
    }

    /** Checks the root and every public final view field (and those of included bindings). */
    private static void check(Object binding, List<String> failures) throws IllegalAccessException {
        if (((ViewBinding) binding).getRoot() == null) failures.add(layoutOf(binding.getClass().getName()) + ": no root");
        for (Field f : binding.getClass().getFields()) {
            // Only public instance fields marked final count as the binding's views; static fields
            // are skipped.
            if (!Modifier.isFinal(f.getModifiers()) || Modifier.isStatic(f.getModifiers())) continue;
            Object v = f.get(binding);
            // Null or a value of another class means the layout lacks that id or declares a
            // different view type there.
            if (v == null || !f.getType().isInstance(v)) {
                failures.add(layoutOf(binding.getClass().getName()) + ": " + f.getName() + " is not a " + f.getType().getName());
            } else if (v instanceof ViewBinding) {
                check(v, failures);
            } else if (!(v instanceof View)) {
                failures.add(layoutOf(binding.getClass().getName()) + ": " + f.getName() + " is no view");
            }
        }
    }

    /** The names of the compiled *Binding classes under a databinding package in the main output folder. */
    private static List<String> bindingClasses() throws Exception {
        Path r = Paths.get(BindingLayoutsTest.class.getClassLoader().getResource("com/zenlavex/magnetotaku/R.class").toURI());
        // R.class sits at com/zenlavex/magnetotaku/R.class, so four steps up from that file reach
        // the folder the class paths are relative to.
        Path root = r.getParent().getParent().getParent().getParent();
        List<String> out = new ArrayList<>();
        try (Stream<Path> files = Files.walk(root)) {
            for (Path p : (Iterable<Path>) files::iterator) {
                String rel = root.relativize(p).toString().replace('\\', '/');
                // A "$" marks an inner class, which is skipped; only top-level classes named
                // *Binding under a databinding folder are kept.
                if (!rel.contains("/databinding/") || !rel.endsWith("Binding.class") || rel.contains("$")) continue;
                // Drops ".class" (6 characters):
                // com/zenlavex/magnetotaku/databinding/ActivityMainBinding.class becomes
                // com.zenlavex.magnetotaku.databinding.ActivityMainBinding.
                out.add(rel.substring(0, rel.length() - 6).replace('/', '.'));
            }
        }
        // Sorting by name gives the failure list a stable order.
        out.sort(null);
        return out;
    }

    /** The layout name a binding class is named after (ActivityMainBinding: activity_main). */
    private static String layoutOf(String className) {
        String n = className.substring(className.lastIndexOf('.') + 1).replaceAll("Binding$", "");
        // An underscore goes before each capital that follows a lowercase letter or digit:
        // ActivityMain becomes Activity_Main, then activity_main.
        return n.replaceAll("([a-z0-9])([A-Z])", "$1_$2").toLowerCase();
    }
}
