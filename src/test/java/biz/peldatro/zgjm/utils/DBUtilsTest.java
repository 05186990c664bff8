/*
 * Checks that getDB copies the bundled database on the first call and reopens that file on the
 * next. A row inserted through the first handle, then closed, is counted through the second; a
 * fresh copy would count 0.
 */
package biz.peldatro.zgjm.utils;

import static org.junit.Assert.assertEquals;

import android.content.ContentValues;
import android.content.Context;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DBUtilsTest {

	@Test
	public void setsUpBundledDatabaseOnceAndReopensIt() {
		Context context = RuntimeEnvironment.getApplication();
		SQLiteDatabase db = DBUtils.getDB(context);
		assertEquals(20, DatabaseUtils.queryNumEntries(db, "class"));
		ContentValues values = new ContentValues();
		values.put("title", "梦见新词");
		db.insert("olddream", null, values);
		// The handle is closed before getDB opens the file again.
		db.close();

		long olds = DatabaseUtils.queryNumEntries(DBUtils.getDB(context), "olddream",
				"title = ?", new String[] { "梦见新词" });
		assertEquals(1, olds);
	}
}
