/*
 * Shows the dream entries of one category picked on the main screen and opens a chosen entry in
 * full. onCreate reads the "index" and "title" extras, loads the zgdream rows whose groups column
 * equals that index, ordered by ID, and binds them to a grid through a SimpleAdapter. A grid click
 * reads the id, content and title back out of the clicked item's own text views and passes them as
 * string extras to LastDetailActivity. initView must run before the extras are handled, because it
 * finds the title view and grid used there.
 */
package biz.peldatro.zgjm;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import biz.peldatro.zgjm.utils.DBUtils;

import com.baidu.mobads.InterstitialAd;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DetailActivity extends Activity implements View.OnClickListener {

	private ImageView backImageView;
	private TextView backText;
	private TextView detailTitle;
	private SQLiteDatabase db;
	private GridView gridView;
	private EditText searchText;
	private InterstitialAd ad;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout must be set before initView, since findViewById looks views up in it.
		setContentView(R.layout.class_detail);

		// 绑定控件
		initView();

		Bundle bundle = this.getIntent().getExtras();

		// Without extras nothing is queried, so the grid stays empty and only the header shows.
		if (bundle != null) {
			int index = bundle.getInt("index");
			String title = bundle.getString("title");
			detailTitle.setText(title);

			db = DBUtils.getDB(this);
			List<Map<String, Object>> titles = new ArrayList<Map<String, Object>>();

			// The index is passed as a string argument; for example, index 3 selects the rows with
			// groups = 3. Ordering by ID fixes the order of items in the grid.
			Cursor cursor = db
					.query("zgdream", new String[] { "title", "ID", "context" },
							"groups=?", new String[] { index + "" }, null,
							null, "ID");
			while (cursor.moveToNext()) {
				String itemTitle = cursor.getString(cursor
						.getColumnIndexOrThrow("title"));
				int id = cursor.getInt(cursor.getColumnIndexOrThrow("ID"));
				String content = cursor.getString(cursor
						.getColumnIndexOrThrow("context"));

				// These keys match the from-array of the adapter below; each key is bound to the
				// view id at the same position.
				Map<String, Object> map = new HashMap<String, Object>();
				map.put("id", id);
				map.put("title", itemTitle);
				map.put("content", content);
				titles.add(map);
			}
			cursor.close();

			// Content is bound into each item (to zgContext) so the click handler can read it back
			// from the view instead of from the list.
			SimpleAdapter sAdapter = new SimpleAdapter(DetailActivity.this,
					titles, R.layout.class_detail_item, new String[] { "title",
							"id", "content" }, new int[] { R.id.itemTitle,
							R.id.zgId, R.id.zgContext });
			gridView.setAdapter(sAdapter);

			gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

				@Override
				public void onItemClick(AdapterView<?> parent, View view,
						int position, long id) {
					// Values come from the clicked item's views as display text, so the id reaches
					// the next screen as a string, not an int.
					TextView zgIdText = (TextView) view.findViewById(R.id.zgId);

					TextView zgContent = (TextView) view
							.findViewById(R.id.zgContext);
					TextView zgTitle = (TextView) view
							.findViewById(R.id.itemTitle);
					Intent intent = new Intent(DetailActivity.this,
							LastDetailActivity.class);
					intent.putExtra("id", zgIdText.getText().toString());
					intent.putExtra("content", zgContent.getText().toString());
					intent.putExtra("title", zgTitle.getText().toString());
					startActivity(intent);
				}
			});
		}
	}

	private void initView() {
		backImageView = (ImageView) findViewById(R.id.back);
		backImageView.setOnClickListener(this);

		backText = (TextView) findViewById(R.id.back2);
		backText.setOnClickListener(this);
		detailTitle = (TextView) findViewById(R.id.detailTitle);

		gridView = (GridView) findViewById(R.id.gridView1);

		searchText = (EditText) findViewById(R.id.searchText2);

		// A click opens SearchActivity and then stops the box from taking focus, so no typing
		// happens on this screen.
		searchText.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				startActivity(new Intent(DetailActivity.this,
						SearchActivity.class));
				searchText.setFocusable(false);
				searchText.requestFocus();

			}
		});

		searchText.clearFocus();

		// The interstitial ad is created, loaded and shown on every onCreate, because initView is
		// called from there.
		ad = new InterstitialAd(this);
		ad.loadAd();
		ad.showAd(this);
	}

	@Override
	public void onClick(View v) {
		// Both the back image and the back text close this screen and return to the one before it.
		switch (v.getId()) {
		case R.id.back:
		case R.id.back2:
			finish();
			break;

		default:
			break;
		}

	}

}
