/*
 * Builds the more-apps adapter from two titles and checks that each row gets its title and an icon
 * picked for that title. It also checks that a row passed back as convertView is reused and
 * rebound instead of a new one being made.
 */
package com.norsara.god.hanu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MoreAppsImageAdapterTest {

	private void assertRow(View row, String title, int icon) {
		assertEquals(title, ((TextView) row.findViewById(R.id.grid_item_label)).getText().toString());
		ImageView image = row.findViewById(R.id.grid_item_image);
		assertEquals(icon, shadowOf(image.getDrawable()).getCreatedFromResId());
	}

	@Test
	public void rowsShowEachTitleWithItsIconAndRecycle() {
		Context context = RuntimeEnvironment.getApplication();
		MoreAppsImageAdapter adapter = new MoreAppsImageAdapter(context, new String[] { "Fun Whistle", "EMI Calculator" });
		ListView list = new ListView(context);
		assertEquals(2, adapter.getCount());
		View row = adapter.getView(0, null, list);
		assertRow(row, "Fun Whistle", R.drawable.icon_whistle);
		// Passing the first row as convertView gets the same view back, now showing the second
		// title and icon.
		assertSame(row, adapter.getView(1, row, list));
		assertRow(row, "EMI Calculator", R.drawable.icon_emi);
	}
}
