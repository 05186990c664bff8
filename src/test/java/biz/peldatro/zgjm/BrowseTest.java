/*
 * Robolectric tests of the browse paths, checked against texts from the bundled database. One path
 * goes from the main grid to a category's grid and then to one entry. The other goes from the main
 * grid's twentieth cell to the old-dream list and then to one old entry. The static helpers are
 * shared with SearchActivityTest: tap clicks a row and returns the intent it started, start checks
 * that intent's target and then builds that activity from it, and text reads a TextView. A third
 * test checks that both back views on four screens finish them.
 */
package biz.peldatro.zgjm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.AdapterView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BrowseTest {

	/** Taps row or cell {@code position} as a user does and returns the intent it started. */
	static Intent tap(Activity activity, int listId, int position) {
		AdapterView<?> list = (AdapterView<?>) activity.findViewById(listId);
		// The view is built fresh with a null convertView, and the position doubles as the id, as
		// OldAdapter's getItemId gives.
		list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
		// This is null when the click started nothing, and start then throws NullPointerException.
		return shadowOf(activity).getNextStartedActivity();
	}

	static <T extends Activity> T start(Class<T> type, Intent intent) {
		// buildActivity would build the given type from any intent, so this assertion is what
		// checks where the click led.
		assertEquals(type.getName(), intent.getComponent().getClassName());
		// setup runs create, start and resume, so the views hold their data before they are read.
		return Robolectric.buildActivity(type, intent).setup().get();
	}

	static String text(Activity activity, int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	@Test
	public void categoryListsItsEntriesInIdOrderAndEntryShowsItsText() {
		MainActivity main = Robolectric.setupActivity(MainActivity.class);
		DetailActivity detail = start(DetailActivity.class, tap(main, R.id.mGroups, 0));
		assertEquals("自然", text(detail, R.id.detailTitle));
		AdapterView<?> grid = (AdapterView<?>) detail.findViewById(R.id.gridView1);
		// The category at position 0 must list exactly these three entries, in this order.
		assertEquals(3, grid.getCount());
		String[] titles = { "梦见下雨", "梦见大水", "梦见彩虹" };
		for (int i = 0; i < titles.length; i++) {
			TextView title = (TextView) grid.getAdapter().getView(i, null, grid)
					.findViewById(R.id.itemTitle);
			assertEquals(titles[i], title.getText().toString());
		}

		LastDetailActivity last = start(LastDetailActivity.class, tap(detail, R.id.gridView1, 2));
		assertEquals("梦见彩虹", text(last, R.id.detailTitle));
		assertEquals("雨后见晴，转机将到。", text(last, R.id.detailContent));
	}

	@Test
	public void twentiethCellListsOldDreamsAndRowShowsItsText() {
		MainActivity main = Robolectric.setupActivity(MainActivity.class);
		// Position 19 opens OldActivity rather than DetailActivity.
		OldActivity old = start(OldActivity.class, tap(main, R.id.mGroups, 19));
		assertEquals("旧版解梦", text(old, R.id.oldDetailTitle));
		assertEquals(3, ((AdapterView<?>) old.findViewById(R.id.oldList)).getCount());

		OldDetailActivity detail = start(OldDetailActivity.class, tap(old, R.id.oldList, 2));
		assertEquals("梦见飞翔", text(detail, R.id.oldDetailTitle2));
		assertEquals("心无挂碍，一身轻松。", text(detail, R.id.oldDetailContent));
	}

	@Test
	public void backImageAndBackTextCloseEachScreen() {
		// Each row holds an activity class, then two view ids; i takes the values 1 and 2 to pick
		// each id in turn.
		Object[][] screens = { { DetailActivity.class, R.id.back, R.id.back2 },
				{ LastDetailActivity.class, R.id.backImg, R.id.backTxt },
				{ OldActivity.class, R.id.oldBack, R.id.oldBackText },
				{ OldDetailActivity.class, R.id.oldBack2, R.id.oldBackText2 } };
		for (Object[] screen : screens) {
			for (int i = 1; i < 3; i++) {
				@SuppressWarnings("unchecked")
				Activity activity = Robolectric.setupActivity((Class<Activity>) screen[0]);
				activity.findViewById((Integer) screen[i]).performClick();
				assertTrue(screen[0] + " " + i, activity.isFinishing());
			}
		}
	}
}
