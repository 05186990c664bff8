package biz.peldatro.zgjm.utils;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import biz.peldatro.zgjm.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Opens the app's database. On first use the bundled database R.raw.dream is copied to the app's
 * database file; later calls open that same file.
 */
public class DBUtils {

	private static final String DB_NAME = "dream.db";

	public static SQLiteDatabase getDB(Context context) {
		File file = context.getDatabasePath(DB_NAME);
		if (!file.exists()) {
			file.getParentFile().mkdirs();
			try {
				InputStream in = context.getResources().openRawResource(R.raw.dream);
				OutputStream out = new FileOutputStream(file);
				byte[] buffer = new byte[8192];
				int count;
				while ((count = in.read(buffer)) > 0) {
					out.write(buffer, 0, count);
				}
				out.close();
				in.close();
			} catch (IOException e) {
				file.delete();
				throw new RuntimeException("cannot set up " + DB_NAME, e);
			}
		}
		return SQLiteDatabase.openOrCreateDatabase(file, null);
	}
}
