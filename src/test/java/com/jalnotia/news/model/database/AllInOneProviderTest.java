/*
 * Checks AllInOneProvider on each of its five content URIs and shares row, column and
 * resetDatabase with SyncTest. COLUMNS pairs every URI with one text column, so the same insert,
 * update and delete steps run for each table. column sorts by the Records primary key column name,
 * which works only if every table has a column of that name. SqlDatabase keeps its instance in a
 * static field, so resetDatabase closes and clears it by reflection after each test.
 */
package com.jalnotia.news.model.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;

import java.lang.reflect.Field;
import java.util.Map;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AllInOneProviderTest {

    /** A text column of each table, by its content URI. */
    private static final Map<Uri, String> COLUMNS = Map.of(
            AllInOne.Records.CONTENT_URI, AllInOne.Records.COLUMN_NAME_NAME,
            AllInOne.Category.CONTENT_URI, AllInOne.Category.COLUMN_NAME_CATEGORY_NAME,
            AllInOne.Count.CONTENT_URI, AllInOne.Count.COLUMN_NAME_COUNT,
            AllInOne.ApplicationDetails.CONTENT_URI, AllInOne.ApplicationDetails.COLUMN_NAME_APPLICATION_NAME,
            AllInOne.Advertise.CONTENT_URI, AllInOne.Advertise.COLUMN_NAME_APP_ID);

    private final ContentResolver resolver = RuntimeEnvironment.getApplication().getContentResolver();

    /** SqlDatabase keeps its instance across tests: close it and drop it. */
    public static void resetDatabase() throws ReflectiveOperationException {
        // The field is looked up by its name as a string, so renaming it breaks this reset at run
        // time with NoSuchFieldException.
        Field field = SqlDatabase.class.getDeclaredField("sqlDatabase");
        field.setAccessible(true);
        SqlDatabase sqlDatabase = (SqlDatabase) field.get(null);
        // The field is null when no test opened the database, and then there is nothing to close.
        if (sqlDatabase != null) {
            sqlDatabase.close();
            field.set(null, null);
        }
    }

    @After
    public void tearDown() throws ReflectiveOperationException {
        resetDatabase();
    }

    public static ContentValues row(String column, String value) {
        ContentValues values = new ContentValues();
        values.put(column, value);
        return values;
    }

    /** The values of the column in each row of the uri's table, each followed by ';'. */
    public static String column(Uri uri, String column) {
        StringBuilder values = new StringBuilder();
        try (Cursor cursor = RuntimeEnvironment.getApplication().getContentResolver().query(uri, null, null, null,
                AllInOne.Records.COLUMN_PRIMARY_KEY_ID)) {
            while (cursor.moveToNext()) {
                values.append(cursor.getString(cursor.getColumnIndexOrThrow(column))).append(';');
            }
        }
        return values.toString();
    }

    @Test
    public void eachUriInsertsQueriesUpdatesAndDeletesItsRows() {
        for (Map.Entry<Uri, String> entry : COLUMNS.entrySet()) {
            Uri uri = entry.getKey();
            String column = entry.getValue();
            // ContentProvider's default bulkInsert calls insert once per value and counts them, so
            // 2 checks those two inserts.
            assertEquals(2, resolver.bulkInsert(uri, new ContentValues[] {row(column, "a"), row(column, "b")}));
            resolver.insert(uri, row(column, "c"));
            assertEquals(uri.toString(), "a;b;c;", column(uri, COLUMNS.get(uri)));

            // Trace: the rows a, b and c become a, B and c here, and deleting a then leaves
            // "B;c;".
            assertEquals(1, resolver.update(uri, row(column, "B"), column + "=?", new String[] {"b"}));
            assertEquals(1, resolver.delete(uri, column + "=?", new String[] {"a"}));
            assertEquals(uri.toString(), "B;c;", column(uri, COLUMNS.get(uri)));
        }
    }

    @Test
    public void unknownUriIsRefused() {
        // This URI is well formed under the provider's authority but has an unregistered path, so
        // getTable throws.
        Uri unknown = Uri.parse("content://" + AllInOne.AUTHORITY + "/unknown");
        assertThrows(IllegalArgumentException.class, () -> resolver.query(unknown, null, null, null, null));
        assertThrows(IllegalArgumentException.class, () -> resolver.insert(unknown, new ContentValues()));
    }

    @Test
    public void upgradeDropsAndRecreatesTheTablesEmpty() {
        for (Map.Entry<Uri, String> entry : COLUMNS.entrySet()) {
            resolver.insert(entry.getKey(), row(entry.getValue(), "a"));
        }
        SqlDatabase sqlDatabase = SqlDatabase.getInstance(RuntimeEnvironment.getApplication());
        // The versions 9 and 10 are only arguments, and the test checks just that every table
        // comes back empty.
        sqlDatabase.onUpgrade(sqlDatabase.getWritableDatabase(), 9, 10);
        for (Uri uri : COLUMNS.keySet()) {
            assertEquals(uri.toString(), "", column(uri, COLUMNS.get(uri)));
        }
    }
}
