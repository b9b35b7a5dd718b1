/*
 * Robolectric tests that check every resource id in the generated R classes resolves back to its
 * own name, that each drawable loads, and that each raw file has content. The ids helper reads the
 * ids of one R nested class by reflection and checks their names, and the two load tests use it. A
 * last test expects an id one past a raw entry to be refused.
 */
package com.sysatia.Pool_Live_Tours;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.res.Resources;
import java.io.InputStream;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RTest {
    private final Resources res = RuntimeEnvironment.getApplication().getResources();

    /** The ids of an R class, each checked to name its own resource in the app's package. */
    private int[] ids(Class<?> type) throws Exception {
        Field[] fields = type.getFields();
        int[] ids = new int[fields.length];
        for (int i = 0; i < ids.length; i++) {
            // getInt(null) reads a static field, so every public field of the class must be a
            // static int.
            ids[i] = fields[i].getInt(null);
            // A field named x in R.raw must resolve to the name com.sysatia.Pool_Live_Tours:raw/x.
            assertEquals("com.sysatia.Pool_Live_Tours:" + type.getSimpleName() + "/" + fields[i].getName(),
                    res.getResourceName(ids[i]));
        }
        return ids;
    }

    @Test
    public void drawablesLoad() throws Exception {
        for (int id : ids(R.drawable.class)) {
            assertNotNull(res.getDrawable(id, null));
        }
    }

    @Test
    public void rawFilesOpen() throws Exception {
        for (int id : ids(R.raw.class)) {
            try (InputStream in = res.openRawResource(id)) {
                // An empty raw file fails here, not only one that cannot be opened.
                assertTrue(in.readAllBytes().length > 0);
            }
        }
    }

    @Test(expected = Resources.NotFoundException.class)
    public void idOutsideRIsRefused() {
        res.openRawResource(R.raw.corona_map_view + 1);
    }
}
