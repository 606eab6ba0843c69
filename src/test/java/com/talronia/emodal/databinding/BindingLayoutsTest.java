/*
 * Robolectric test that walks R.layout by reflection and keeps only the layouts the generated
 * data-binding mapper knows. It inflates each one under AppTheme and recursively checks every
 * public field of the resulting binding. The count at the end catches layouts that drop out of the
 * mapper.
 */
package com.talronia.emodal.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talronia.emodal.DataBinderMapperImpl;
import com.talronia.emodal.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;

/** Every layout the mapper binds inflates through DataBindingUtil with all its binding fields found. */
@RunWith(RobolectricTestRunner.class)
public class BindingLayoutsTest {
    @Test
    public void everyMappedLayoutBindsAllItsViews() throws Exception {
        // Wrapped in AppTheme so that theme attributes used by the layouts resolve as they do in
        // the app.
        LayoutInflater inflater = LayoutInflater.from(
                new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
        DataBinderMapperImpl mapper = new DataBinderMapperImpl();
        int bound = 0;
        for (Field layout : R.layout.class.getFields()) {
            int id = layout.getInt(null);
            // The mapper keys layouts by the tag layout/<name>_0 and yields 0 for an unknown tag.
            // A layout without data binding therefore never equals its real id and is skipped.
            if (mapper.getLayoutId("layout/" + layout.getName() + "_0") != id) {
                continue;
            }
            ViewDataBinding binding = DataBindingUtil.inflate(inflater, id, null, false);
            assertAllFieldsBound(layout.getName(), binding);
            bound++;
        }
        // Exactly 52 mapped layouts must bind. Adding or removing a data-binding layout means
        // changing this number.
        assertEquals(52, bound);
    }

    private static void assertAllFieldsBound(String name, ViewDataBinding binding) throws Exception {
        assertNotNull(name, binding);
        // getFields returns public fields only, which is where generated bindings expose their
        // views. A nested ViewDataBinding comes from an include and gets the same check under a
        // dotted name such as layout.child.
        for (Field field : binding.getClass().getFields()) {
            Object value = field.get(binding);
            assertNotNull(name + "." + field.getName(), value);
            if (value instanceof ViewDataBinding) {
                assertAllFieldsBound(name + "." + field.getName(), (ViewDataBinding) value);
            }
        }
    }
}
