/*
 * Home screen listing the dream categories. It reads the class table ordered by ID, pairs each row
 * with an icon picked by its ID, and shows them in a grid. Tapping a category opens DetailActivity
 * with the 1-based position as "index"; the twentieth category opens OldActivity instead. When the
 * search box gains focus it opens SearchActivity, and onRestart makes the box focusable again.
 * Pressing back twice within two seconds exits.
 */
package biz.peldatro.zgjm;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.SimpleAdapter;
import android.widget.Toast;

import biz.peldatro.zgjm.utils.DBUtils;

import com.baidu.mobads.InterstitialAd;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Timer;
import java.util.TimerTask;

public class MainActivity extends Activity {

	/**
	 * 是否是双击
	 */
	private boolean backPressedOnce = false;
	/**
	 * 显示GridView组件
	 */
	private GridView mGridView;
	/**
	 * 列表内容
	 */
	private ArrayList<HashMap<String, Object>> lstImageItem;

	/**
	 * Its focusability is switched off after it opens the search screen and switched back on in
	 * onRestart.
	 */
	private EditText searchText;

	private InterstitialAd interstitialAd;

	// 图标列表
	private int[] icons = { R.drawable.ziran, R.drawable.jianzhu,
			R.drawable.guishen, R.drawable.zhiwu, R.drawable.dongwu,
			R.drawable.shenti, R.drawable.wupin, R.drawable.qingai,
			R.drawable.shenghuo, R.drawable.renwu, R.drawable.yundong,
			R.drawable.yule, R.drawable.huodong, R.drawable.jibin,
			R.drawable.kongbu, R.drawable.shangsui, R.drawable.zhongjiao,
			R.drawable.shiwu,R.drawable.qita, R.drawable.meng };

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);

		// 绑定控件到组件
		mGridView = (GridView) findViewById(R.id.mGroups);
		searchText = (EditText) findViewById(R.id.searchText);
		// 搜索框获得焦点时打开搜索页面
		searchText.setOnFocusChangeListener(new View.OnFocusChangeListener() {

			@Override
			public void onFocusChange(View v, boolean hasFocus) {
				// After opening search, the box is made unfocusable so it cannot gain focus again
				// and reopen the search screen until onRestart restores it.
				if (hasFocus) {
					startActivity(new Intent(MainActivity.this,
							SearchActivity.class));
					searchText.setFocusable(false);
					searchText.requestFocus();
				}
			}
		});

		SQLiteDatabase db = DBUtils.getDB(this);
		// 新建List
		lstImageItem = new ArrayList<HashMap<String, Object>>();
		// Ordering by ID keeps list positions in step with category IDs. The click handler's
		// position + 1 equals the ID only while the IDs run 1, 2, 3 … with no gaps.
		Cursor cursor = db.query("class", null, null, null, null, null, "ID");
		while (cursor.moveToNext()) {
			int id = cursor.getInt(cursor.getColumnIndexOrThrow("ID"));
			String name = cursor.getString(cursor.getColumnIndexOrThrow("name"));
			// 生成动态数组，并且转载数据
			HashMap<String, Object> map = new HashMap<String, Object>();
			// The ID must be 1 to 20, or the array index fails; for example, ID 1 takes icons[0],
			// ziran.
			map.put("ItemImage", icons[id - 1]); // 添加图像资源的ID
			// Text is cut at the first "类": a name "X类Y" is shown as "X", and a name without it is
			// shown whole.
			if (name.indexOf("类") < 0) {
				map.put("ItemText", name);
			} else {
				map.put("ItemText", name.substring(0, name.indexOf("类")));
			}
			lstImageItem.add(map);
		}
		cursor.close();
		// 生成适配器的Item和动态数组对应的元素
		SimpleAdapter saImageItems = new SimpleAdapter(this, lstImageItem,
				R.layout.class_item, new String[] { "ItemImage", "ItemText" },
				new int[] { R.id.ItemImage, R.id.ItemText });
		// 添加并且显示
		mGridView.setAdapter(saImageItems);
		// 添加消息处理
		mGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				// The map is fetched by grid position, so lstImageItem must stay in the same order
				// as the adapter's items.
				HashMap<String, Object> map = lstImageItem.get(position);

				// Position 19 is the twentieth category. It goes to OldActivity, which lists the
				// olddream table and does not read the index.
				if (position == 19) {
					Intent intent = new Intent(MainActivity.this,
							OldActivity.class);
					// The index is 1-based: position 0 is sent as 1, which DetailActivity matches
					// against the groups column.
					intent.putExtra("index", position + 1);
					intent.putExtra("title", map.get("ItemText").toString());
					startActivity(intent);
				} else {
					Intent intent = new Intent(MainActivity.this,
							DetailActivity.class);
					intent.putExtra("index", position + 1);
					intent.putExtra("title", map.get("ItemText").toString());
					startActivity(intent);

				}
			}
		});

		// An interstitial ad is loaded and shown each time this activity is created.
		interstitialAd = new InterstitialAd(this);
		interstitialAd.loadAd();
		interstitialAd.showAd(this);
	}

	@Override
	protected void onRestart() {
		super.onRestart();
		// Undoes the setFocusable(false) done when search opened, so the box can trigger the
		// search screen again.
		searchText.setFocusable(true);
		searchText.setFocusableInTouchMode(true);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Returning true lets the inflated menu be shown.
		getMenuInflater().inflate(R.menu.main, menu);
		return true;
	}

	@Override
	public void onBackPressed() {
		// The first press only warns and arms the flag; a second press while the flag is set
		// finishes the activity.
		if (backPressedOnce) {
			this.finish(); // 退出
		} else {
			Toast.makeText(this, "再按一次退出程序", Toast.LENGTH_SHORT).show();
			backPressedOnce = true;
			// The task runs on the Timer's thread after 2000 ms and clears the flag. For example,
			// a press at 0 ms shows the toast, a press at 1500 ms exits, and a press at 2500 ms
			// only shows the toast again.
			new Timer().schedule(new TimerTask() { // 延时再改变状态
						public void run() {
							backPressedOnce = false;
						}
					}, 2000);
		}
	}
}
