/*
 * Finds every generated *Binding.java in the source tree's databinding folder and loads each class
 * by name. It calls each class's static inflate(LayoutInflater, ViewGroup, boolean) under
 * Robolectric, one binding at a time in name order. The test fails on the first binding whose
 * inflate throws or returns a binding with no root view.
 */
package com.lordevel.themecaller;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Arrays;

/**
 * Every view-binding class inflates its layout and finds all of its views there.
 */
@RunWith(RobolectricTestRunner.class)
public class LayoutsTest {

    @Test
    public void everyBindingInflatesAndBinds() throws Exception {
        // An activity, as the <fragment> of the map in activity_profile needs one.
        Context context = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        LayoutInflater inflater = LayoutInflater.from(context);
        // The path is relative to the working directory, so the test must run from the module
        // folder. File.list returns null when the folder is missing, and the next assertion turns
        // that into a named failure.
        String[] names = new File("src/main/java/com/lordevel/themecaller/databinding")
                .list((dir, name) -> name.endsWith("Binding.java"));
        assertNotNull("no databinding folder", names);
        // The floor of 44 makes a scan that finds only some of the bindings fail, instead of
        // passing on fewer classes.
        assertTrue("only " + names.length + " binding classes", names.length >= 44);
        // File.list gives no fixed order, so sorting makes the same binding fail first on every
        // run.
        Arrays.sort(names);
        for (String name : names) {
            String className = "com.lordevel.themecaller.databinding." + name.replace(".java", "");
            Method inflate = Class.forName(className)
                    .getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class);
            try {
                // A fresh FrameLayout as parent, with attachToParent false, gives inflate a parent
                // for layout params without adding the view to it.
                ViewBinding binding = (ViewBinding) inflate.invoke(null, inflater, new FrameLayout(context), false);
                assertNotNull(className, binding.getRoot());
            } catch (InvocationTargetException e) {
                throw new AssertionError(className + ": " + e.getCause(), e.getCause());
            }
        }
    }
}
