/*
 * Checks every generated view binding by reflection: each one's static inflate must give a root
 * and a non-null value in every public field, descending into fields that are not Views. A second
 * test removes views from an inflated layout and checks which missing id bind names.
 */
package com.brimelia.tech;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertThrows;

import android.app.Application;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import com.brimelia.tech.databinding.ActivityAfricaBinding;
import com.brimelia.tech.databinding.ActivityBeroBinding;
import java.io.File;
import java.lang.reflect.Field;
import java.util.Arrays;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ViewBindingTest {
  private final LayoutInflater inflater = LayoutInflater.from(RuntimeEnvironment.getApplication());

  @Test
  public void everyBindingInflatesItsLayoutWithEveryField() throws Exception {
    // Lists the binding package's class files from disk, which needs the classes in a directory
    // rather than a jar; sorting fixes the order of failures.
    String[] names = new File(ActivityAfricaBinding.class.getResource("").toURI()).list();
    Arrays.sort(names);
    int bound = 0;
    for (String name : names) {
      if (!name.endsWith("Binding.class")) {
        continue;
      }
      Class<?> type = Class.forName("com.brimelia.tech.databinding." + name.replace(".class", ""));
      assertFields(type.getSimpleName(), type.getMethod("inflate", LayoutInflater.class).invoke(null, inflater));
      bound++;
    }
    // The exact count fails the test when a binding is added or removed without updating it.
    assertEquals(92, bound);
  }

  private static void assertFields(String where, Object binding) throws Exception {
    assertNotNull(where, binding.getClass().getMethod("getRoot").invoke(binding));
    for (Field field : binding.getClass().getFields()) {
      Object value = field.get(binding);
      assertNotNull(where + "." + field.getName(), value);
      // A field that is not a View is checked as a nested binding, its path carried into the
      // messages.
      if (!(value instanceof View)) {
        assertFields(where + "." + field.getName(), value);
      }
    }
  }

  @Test
  public void bindNamesTheFirstMissingView() {
    View africa = ActivityAfricaBinding.inflate(inflater).getRoot();
    // With view3 and imageSlide both removed, bind names imageSlide, the first missing required
    // view in its checking order.
    remove(africa, R.id.view3);
    remove(africa, R.id.imageSlide);
    NullPointerException e = assertThrows(NullPointerException.class, () -> ActivityAfricaBinding.bind(africa));
    assertEquals("Missing required view with ID: com.brimelia.tech:id/imageSlide", e.getMessage());

    View bero = ActivityBeroBinding.inflate(inflater).getRoot();
    remove(bero, R.id.pub4);
    e = assertThrows(NullPointerException.class, () -> ActivityBeroBinding.bind(bero));
    assertEquals("Missing required view with ID: com.brimelia.tech:id/pub4", e.getMessage());
  }

  private static void remove(View root, int id) {
    View view = root.findViewById(id);
    ((ViewGroup) view.getParent()).removeView(view);
  }
}
