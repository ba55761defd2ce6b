/*
 * Checks how DatabaseHelper brings FeedReader.db to version 8 from a fresh install, from older
 * versions and from a newer one. oldDatabase writes the file by hand with one table at a chosen
 * version, so the next open through the app's code meets that version; tables then lists the nb
 * tables. Where rows matter, the case also reads them back through LearnedRepository.
 */
package database;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;

import java.io.File;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DatabaseHelperTest {
    private final Context context = RuntimeEnvironment.getApplication();

    /** FeedReader.db as an older app left it: one table, at the given version. */
    private SQLiteDatabase oldDatabase(int version, String table) {
        File file = context.getDatabasePath("FeedReader.db");
        // getDatabasePath only names the file; its folder may not exist yet, and
        // openOrCreateDatabase cannot create a file there without it.
        file.getParentFile().mkdirs();
        SQLiteDatabase db = SQLiteDatabase.openOrCreateDatabase(file, null);
        // The table argument carries the name and column list, so this builds the whole statement.
        db.execSQL("CREATE TABLE " + table);
        // setVersion sets SQLite's user_version, which SQLiteOpenHelper compares with its own
        // version to choose upgrade or downgrade on the next open.
        db.setVersion(version);
        return db;
    }

    private static void learn(SQLiteDatabase db, String... categories) {
        for (String category : categories) {
            db.execSQL("INSERT INTO nb_learned (nb_learned_category) VALUES (?)", new Object[] {category});
        }
    }

    /** The app's tables once DatabaseHelper has opened the database at version 8. */
    private String tables() {
        SQLiteDatabase db = new DatabaseHelper(context).getReadableDatabase();
        assertEquals(8, db.getVersion());
        // group_concat joins the names into one string such as nb_favorite,nb_learned,nb_stars;
        // the LIKE filter keeps out tables such as sqlite_sequence.
        return DatabaseUtils.stringForQuery(db, "SELECT group_concat(name) FROM"
                + " (SELECT name FROM sqlite_master WHERE name LIKE 'nb%' ORDER BY name)", null);
    }

    @Test
    public void freshInstallHasVersion8Schema() {
        assertEquals("nb_favorite,nb_learned,nb_stars", tables());
    }

    @Test
    public void upgradesStepByStepTo8() {
        SQLiteDatabase db = oldDatabase(5, "nb_learned (_id INTEGER PRIMARY KEY AUTOINCREMENT,nb_learned_category TEXT)");
        learn(db, "animals_bat", "food", "shopping_luggage", "adjectives_nice", "nature_tree", "people_parents");
        db.close();
        // This read is the first open after the version 5 file was written; of its six learned
        // rows only food must remain.
        assertEquals(List.of("food"), new LearnedRepository(context).getLearnedCategories());

        // Without the delete, oldDatabase would reopen the already upgraded file instead of
        // writing a new version 2 one.
        context.deleteDatabase("FeedReader.db");
        oldDatabase(2, "nb_favorite (_id INTEGER PRIMARY KEY AUTOINCREMENT,nb_txt TEXT)").close();
        // From version 2 with only nb_favorite, the open must end with nb_learned and nb_stars and
        // no nb_favorite.
        assertEquals("nb_learned,nb_stars", tables());
    }

    @Test
    public void downgradeKeepsTablesAndRows() {
        SQLiteDatabase db = new DatabaseHelper(context).getWritableDatabase();
        learn(db, "animals_bat");
        // Version 9 is above the helper's 8, so the next open is a downgrade, which must keep
        // every table and the animals_bat row.
        db.setVersion(9);
        db.close();
        assertEquals("nb_favorite,nb_learned,nb_stars", tables());
        assertEquals(List.of("animals_bat"), new LearnedRepository(context).getLearnedCategories());
    }
}
