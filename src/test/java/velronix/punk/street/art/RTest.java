/*
 * Checks the generated BuildConfig and R classes by reflection: the application id matches the
 * package, resource ids are unique and well-formed, and every styleable index lands on its
 * attribute.
 */
package velronix.punk.street.art;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;
import org.junit.jupiter.api.Test;

class RTest {

    @Test
    void buildConfigNamesThisPackageAndAReleaseBuildIsNoDebugOne() {
        assertEquals(BuildConfig.class.getPackageName(), BuildConfig.APPLICATION_ID);
        assertEquals(R.class.getPackageName(), BuildConfig.APPLICATION_ID);
        // DEBUG must be true exactly when BUILD_TYPE is "debug", so a release build with DEBUG on
        // fails.
        assertEquals("debug".equals(BuildConfig.BUILD_TYPE), BuildConfig.DEBUG);
    }

    @Test
    void everyResourceHasItsOwnIdInTheAppPackageUnderItsTypesOwnByte() throws IllegalAccessException {
        Map<Integer, String> owners = new HashMap<>();
        Map<Integer, String> typeOfByte = new HashMap<>();
        for (Class<?> type : R.class.getDeclaredClasses()) {
            // styleable holds int arrays and array indexes, not resource ids, so the third test
            // covers it.
            if (type == R.styleable.class) {
                continue;
            }
            Integer typeByte = null;
            for (Field field : type.getFields()) {
                int id = field.getInt(null);
                String name = type.getSimpleName() + "." + field.getName();
                assertNull(owners.put(id, name), name + " shares its id");
                // Ids read 0xPPTTEEEE; for 0x7f030001, >>> 24 gives 0x7f and (id >> 16) & 0xff
                // gives 0x03.
                assertEquals(0x7f, id >>> 24, name + " is outside the app package");
                int idByte = (id >> 16) & 0xff;
                // The first field fixes its class's type byte, and no other class may already hold
                // that byte.
                if (typeByte == null) {
                    typeByte = idByte;
                    assertNull(typeOfByte.put(typeByte, type.getSimpleName()),
                            type.getSimpleName() + " shares its type byte");
                }
                assertEquals(typeByte, idByte, name + " is under another type's byte");
            }
        }
        // Only classes with at least one field register a byte, so this counts non-empty classes.
        assertEquals(10, typeOfByte.size());
    }

    @Test
    void everyStyleableIndexPicksItsAttrOutOfItsSet() throws ReflectiveOperationException {
        int indexes = 0;
        int slots = 0;
        for (Field field : R.styleable.class.getFields()) {
            if (field.getType() == int[].class) {
                slots += ((int[]) field.get(null)).length;
                continue;
            }
            String name = field.getName();
            // Index fields are named like ThemeInfo_author: text before the first underscore names
            // the array, the rest the attr.
            int split = name.indexOf('_');
            int[] set = (int[]) R.styleable.class.getField(name.substring(0, split)).get(null);
            int attr = R.attr.class.getField(name.substring(split + 1)).getInt(null);
            assertEquals(attr, set[field.getInt(null)], name);
            indexes++;
        }
        assertEquals(slots, indexes);
    }
}
