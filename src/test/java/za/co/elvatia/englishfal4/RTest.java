/*
 * Checks under Robolectric that every field of each nested R class resolves to a resource whose
 * type and entry names match the class and field, and that it loads.
 */
package za.co.elvatia.englishfal4;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.res.Resources;
import android.util.TypedValue;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 28, manifest = "src/main/AndroidManifest.xml")
public class RTest {
  @Test
  public void everyIdNamesItsResource() throws Exception {
    Resources res = RuntimeEnvironment.getApplication().getResources();
    for (Class<?> type : R.class.getDeclaredClasses()) {
      for (Field field : type.getDeclaredFields()) {
        // Reads the static field's value as the resource id.
        int id = field.getInt(null);
        String name = type.getSimpleName() + "/" + field.getName();
        assertEquals(name, type.getSimpleName(), res.getResourceTypeName(id));
        // R field names use underscores where entry names may have dots, so an entry "a.b" must
        // match field a_b.
        assertEquals(name, field.getName(), res.getResourceEntryName(id).replace('.', '_'));
        // Resolves references and throws if the id has no value, failing the test.
        res.getValue(id, new TypedValue(), true);
        if (type == R.drawable.class || type == R.mipmap.class) {
          assertNotNull(name, res.getDrawable(id, null));
        }
      }
    }
  }
}
