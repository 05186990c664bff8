/*
 * Turns a list of maps, each holding "title" and "content" strings, into rows of
 * R.layout.old_item. Only the title is displayed, but both strings are stored on the row's
 * ViewHolder tag so that click code can read them. A ViewHolder is created once per inflated row
 * and rewritten on every getView call.
 */
package biz.peldatro.zgjm;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.List;
import java.util.Map;

/**
 * Rows of OldActivity's list: each shows an olddream title and is tagged with a ViewHolder that
 * carries the row's title and content.
 */
public class OldAdapter extends BaseAdapter {

	private Context context;
	/**
	 * The caller's list is held as given, so its size and order decide the rows.
	 */
	private List<Map<String, Object>> olds;

	public OldAdapter(Context context, List<Map<String, Object>> olds) {
		this.context = context;
		this.olds = olds;
	}

	@Override
	public int getCount() {
		return olds.size();
	}

	@Override
	public Object getItem(int position) {
		return olds.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The id equals the position, so ids shift when the list changes.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		// A recycled view already carries its holder, so only fresh views are inflated and looked
		// up.
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(R.layout.old_item,
					parent, false);
			holder = new ViewHolder();
			holder.titleText = (TextView) convertView.findViewById(R.id.oldItemText);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		Map<String, Object> old = olds.get(position);
		// A value that is not a String throws ClassCastException here.
		holder.title = (String) old.get("title");
		holder.content = (String) old.get("content");
		holder.titleText.setText(holder.title);
		return convertView;
	}

	public static class ViewHolder {
		private TextView titleText;
		private String title;
		private String content;

		public String getTitle() {
			return title;
		}

		public String getContent() {
			return content;
		}
	}
}
