/*
 * Robolectric tests of search. One checks that clicking the category screen's search box starts
 * SearchActivity. The other types into SearchActivity's SearchView and checks the titles listed
 * for each query, then taps one to open its entry. Both reuse BrowseTest's start, tap and text
 * helpers.
 */
package biz.peldatro.zgjm;

import static biz.peldatro.zgjm.BrowseTest.start;
import static biz.peldatro.zgjm.BrowseTest.tap;
import static biz.peldatro.zgjm.BrowseTest.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.widget.ListView;
import android.widget.SearchView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SearchActivityTest {

	/**
	 * getItemAtPosition returns the adapter's items, which are compared to title strings.
	 */
	static List<Object> listed(ListView list) {
		List<Object> titles = new ArrayList<Object>();
		for (int i = 0; i < list.getCount(); i++) {
			titles.add(list.getItemAtPosition(i));
		}
		return titles;
	}

	@Test
	public void clickingCategorySearchBoxOpensSearch() {
		MainActivity main = Robolectric.setupActivity(MainActivity.class);
		DetailActivity detail = start(DetailActivity.class, tap(main, R.id.mGroups, 0));
		// On this screen a click starts the search, while the main screen reacts to focus.
		detail.findViewById(R.id.searchText2).performClick();
		assertEquals(SearchActivity.class.getName(),
				shadowOf(detail).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void typingListsMatchingTitlesLiveAndTapOpensEntry() {
		SearchActivity search = Robolectric.setupActivity(SearchActivity.class);
		// The SearchView is found in the action bar's custom view, not in the activity's content.
		SearchView searchView = (SearchView) search.getActionBar().getCustomView()
				.findViewById(R.id.search_view);
		ListView list = (ListView) search.findViewById(R.id.list);

		// With submit false, the list must update on the text change alone.
		searchView.setQuery("水", false);
		assertEquals(Arrays.asList("梦见喝水", "梦见大水"), listed(list));
		// an emptied box keeps the last list
		searchView.setQuery("", false);
		assertEquals(Arrays.asList("梦见喝水", "梦见大水"), listed(list));

		// Position 1 is the second listed title, so the entry opened must match it.
		LastDetailActivity last = start(LastDetailActivity.class, tap(search, R.id.list, 1));
		assertEquals("梦见大水", text(last, R.id.detailTitle));
		assertEquals("水势很大，近日事多，宜静心。", text(last, R.id.detailContent));
	}
}
