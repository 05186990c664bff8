/*
 * Robolectric tests of the launcher screen. They cover the grid filled from the class table, the
 * back press that exits only when pressed twice within two seconds, the options menu, and the
 * search box starting SearchActivity as soon as it gains focus.
 */
package biz.peldatro.zgjm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.Menu;
import android.widget.GridView;
import android.widget.ListAdapter;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	@Test
	public void gridShowsCategoriesFromTableClassInIdOrder() {
		MainActivity activity = Robolectric.setupActivity(MainActivity.class);
		ListAdapter adapter = ((GridView) activity.findViewById(R.id.mGroups)).getAdapter();
		// Twenty cells, one per row that DBUtilsTest counts in the class table.
		assertEquals(20, adapter.getCount());
		Map<?, ?> first = (Map<?, ?>) adapter.getItem(0);
		assertEquals("自然", first.get("ItemText"));
		// Each item is a map with ItemText and ItemImage keys; the image is a drawable resource
		// id.
		assertEquals(R.drawable.ziran, first.get("ItemImage"));
		// the 20th name has no 类 and is shown whole
		assertEquals("旧版解梦", ((Map<?, ?>) adapter.getItem(19)).get("ItemText"));
		// starting the app opens no other screen
		assertNull(shadowOf(activity).getNextStartedActivity());
	}

	@Test
	public void firstBackShowsToastAndSecondCloses() {
		MainActivity activity = Robolectric.setupActivity(MainActivity.class);
		// The first press only shows the toast.
		activity.onBackPressed();
		assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast());
		assertFalse(activity.isFinishing());
		activity.onBackPressed();
		assertTrue(activity.isFinishing());
	}

	@Test
	public void backAfterTwoSecondsOnlyShowsToastAgain() throws InterruptedException {
		MainActivity activity = Robolectric.setupActivity(MainActivity.class);
		activity.onBackPressed();
		// The 2200 ms sleep runs past the two-second window, so the second press counts as a first
		// press again; this adds real time to the run.
		Thread.sleep(2200);
		activity.onBackPressed();
		assertFalse(activity.isFinishing());
		// Two toasts are counted, one for each press.
		assertEquals(2, ShadowToast.shownToastCount());
	}

	@Test
	public void optionsMenuHoldsSettings() {
		MainActivity activity = Robolectric.setupActivity(MainActivity.class);
		Menu menu = new RoboMenu(activity);
		// A true result means the menu is shown.
		assertTrue(activity.onCreateOptionsMenu(menu));
		assertNotNull(menu.findItem(R.id.action_settings));
	}

	@Test
	public void focusingSearchBoxOpensSearch() {
		MainActivity activity = Robolectric.setupActivity(MainActivity.class);
		// Focus alone, with no click, starts the search.
		activity.findViewById(R.id.searchText).requestFocus();
		Intent intent = shadowOf(activity).getNextStartedActivity();
		assertEquals(SearchActivity.class.getName(), intent.getComponent().getClassName());
	}
}
