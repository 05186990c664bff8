/*
 * Lists every row of the olddream table, ordered by ID, in a ListView through an OldAdapter.
 * Tapping a row takes the title and content from the ViewHolder tag on that row's view and opens
 * OldDetailActivity with them. Only the "title" extra is read, for the header. Both back controls
 * finish the activity.
 */
package biz.peldatro.zgjm;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import biz.peldatro.zgjm.utils.DBUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class OldActivity extends Activity implements View.OnClickListener {

	private ImageView backImageView;
	private TextView backText;
	private TextView oldDetailTitle;
	private SQLiteDatabase db;
	private ListView mListView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_old);

		// 绑定控件
		initView();

		Bundle bundle = this.getIntent().getExtras();

		// Rows load only when the intent carries extras, even though no extra selects the rows;
		// MainActivity always sends "index" and "title".
		if (bundle != null) {
			String title = bundle.getString("title");
			oldDetailTitle.setText(title);

			db = DBUtils.getDB(this);
			List<Map<String, Object>> olds = new ArrayList<Map<String, Object>>();

			// There is no selection, so all rows are loaded, unlike the groups filter in
			// DetailActivity.
			Cursor cursor = db.query("olddream", new String[] { "title", "ID",
					"context" }, null, null, null, null, "ID");
			while (cursor.moveToNext()) {
				String itemTitle = cursor.getString(cursor
						.getColumnIndexOrThrow("title"));
				int id = cursor.getInt(cursor.getColumnIndexOrThrow("ID"));
				String content = cursor.getString(cursor
						.getColumnIndexOrThrow("context"));

				// Each row becomes a map with keys id, title and content. The list of maps is
				// handed to OldAdapter as is.
				Map<String, Object> map = new HashMap<String, Object>();
				map.put("id", id);
				map.put("title", itemTitle);
				map.put("content", content);
				olds.add(map);
			}
			cursor.close();

			OldAdapter oldAdapter = new OldAdapter(this, olds);
			mListView.setAdapter(oldAdapter);

			mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

				@Override
				public void onItemClick(AdapterView<?> parent, View view,
						int position, long id) {
					Intent intent = new Intent(OldActivity.this,
							OldDetailActivity.class);
					// This relies on OldAdapter having set a ViewHolder as the tag of each row
					// view. Title and content are read from that tag, not from olds by position.
					OldAdapter.ViewHolder tag = (OldAdapter.ViewHolder) view.getTag();
					intent.putExtra("title", tag.getTitle());
					intent.putExtra("content", tag.getContent());
					startActivity(intent);
				}
			});
		}
	}

	private void initView() {
		
		backImageView = (ImageView) findViewById(R.id.oldBack);
		backImageView.setOnClickListener(this);
		
		backText = (TextView) findViewById(R.id.oldBackText);
		backText.setOnClickListener(this);
		
		oldDetailTitle = (TextView) findViewById(R.id.oldDetailTitle);
		
		mListView = (ListView) findViewById(R.id.oldList);
	}

	@Override
	public void onClick(View v) {
		// The back image and the back text both finish the activity.
		switch (v.getId()) {
		case R.id.oldBack:
		case R.id.oldBackText:
			finish();
			break;

		default:
			break;
		}

	}

}
