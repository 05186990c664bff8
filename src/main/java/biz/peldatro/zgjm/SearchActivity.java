/*
 * Search screen whose SearchView sits in a custom action bar view. Each non-empty text change
 * queries zgdream for titles containing the text and rebuilds the list's adapter from the results.
 * Tapping a result looks up the row with exactly that title and opens LastDetailActivity with its
 * title and content. initActionbar must run before onCreate registers the query listener, because
 * it is what assigns searchView.
 */
package biz.peldatro.zgjm;

import android.app.ActionBar;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.SearchView;
import android.widget.TextView;

import biz.peldatro.zgjm.utils.DBUtils;

import java.util.ArrayList;

public class SearchActivity extends Activity implements SearchView.OnQueryTextListener {
	/**
	 * This list is reused: loadData clears it and refills it on each query.
	 */
	ArrayList<String> mAllList = new ArrayList<String>();
	ListView listView;
	ArrayAdapter<Object> adapter;
	SearchView searchView;

	private SQLiteDatabase db;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.search_activity);
		// Must come before the listener is set on searchView below, because this call assigns that
		// field.
		initActionbar();

		db = DBUtils.getDB(this);
		// 绑定控件到组件
		listView = (ListView) findViewById(R.id.list);

		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {

				TextView tv = (TextView) view;
				String value = tv.getText().toString();

				// The tapped text is matched exactly against title; only the first row found is
				// read.
				Cursor cursor = db.query("zgdream", new String[] { "title",
						"context" }, "title = ?", new String[] { value }, null,
						null, "title");
				// This assumes a match exists, since each listed title came from the same table
				// through loadData.
				cursor.moveToFirst();

				String title = cursor.getString(cursor
						.getColumnIndexOrThrow("title"));
				String content = cursor.getString(cursor
						.getColumnIndexOrThrow("context"));
				cursor.close();

				Intent intent = new Intent(SearchActivity.this,
						LastDetailActivity.class);
				intent.putExtra("title", title);
				intent.putExtra("content", content);
				startActivity(intent);

			}
		});

		// Filtering is enabled so that clearTextFilter has a filter to reset when the query
		// empties.
		listView.setTextFilterEnabled(true);
		searchView.setOnQueryTextListener(this);
		searchView.setSubmitButtonEnabled(false);

	}

	/**
	 * Hides the home icon and title, inflates the search layout as a full-width custom view, and
	 * takes the SearchView from it.
	 */
	public void initActionbar() {
		getActionBar().setDisplayShowHomeEnabled(false);
		getActionBar().setDisplayShowTitleEnabled(false);
		getActionBar().setDisplayShowCustomEnabled(true);
		LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View mTitleView = inflater.inflate(R.layout.search, null);
		getActionBar().setCustomView(mTitleView,
				new ActionBar.LayoutParams(ActionBar.LayoutParams.MATCH_PARENT, ActionBar.LayoutParams.WRAP_CONTENT));
		searchView = (SearchView) mTitleView.findViewById(R.id.search_view);
	}

	public void loadData(String text) {
		// The text is wrapped in % wildcards: "abc" becomes "%abc%", matching any title that
		// contains abc. A % or _ typed by the user also acts as a wildcard.
		Cursor cursor = db.query("zgdream", new String[] { "title" },
				"title like ?", new String[] { "%" + text + "%" }, null, null,
				"title");

		mAllList.clear();

		while (cursor.moveToNext()) {
			String title = cursor.getString(cursor
					.getColumnIndexOrThrow("title"));
			mAllList.add(title);
		}
		cursor.close();

		// Builds a new adapter over an array snapshot of mAllList, using the application context,
		// each time a query runs.
		adapter = new ArrayAdapter<Object>(getApplicationContext(),
				android.R.layout.simple_expandable_list_item_1,
				mAllList.toArray());
		listView.setAdapter(adapter);
		adapter.notifyDataSetChanged();
	}

	@Override
	public boolean onQueryTextChange(String newText) {
		// An empty query clears the text filter but leaves the last result list on screen.
		if (TextUtils.isEmpty(newText)) {
			listView.clearTextFilter();
		} else {
			loadData(newText);
		}
		// Returning false leaves the SearchView's default handling in place.
		return false;
	}

	@Override
	public boolean onQueryTextSubmit(String query) {
		// Submit is not handled here, and the submit button is disabled in onCreate.
		return false;
	}

}
