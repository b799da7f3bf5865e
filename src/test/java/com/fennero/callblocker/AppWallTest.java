/*
 * Tests the app-promotion wall reached from the main screen. The hint opens a twelve-item list, an
 * item click starts a store link, and back finishes the wall. The hint then stays hidden until the
 * stored last-shown time is old enough. A second test presses back on the main screen and checks
 * the three-app exit dialog, where only the positive button finishes the activity.
 */
package com.fennero.callblocker;

import android.app.Dialog;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.fennero.common.appwall.AppWallActivity;
import com.fennero.common.appwall.AppWallPrefs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AppWallTest extends AppTestBase {

	@Test
	public void promoteHintOpensTheWallThenHidesForTwoDays() {
		ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
		MainActivity main = controller.get();
		View hint = main.findViewById(R.id.promote_hint);
		assertEquals(View.VISIBLE, hint.getVisibility());
		click(main, R.id.promote_hint);
		// The click is counted in the wall prefs as soon as the hint is clicked.
		assertEquals(1, AppWallPrefs.getClickCount(main));
		AppWallActivity wall = next(main, AppWallActivity.class);
		ListView list = wall.findViewById(R.id.promote_list);
		assertEquals(12, list.getAdapter().getCount());
		// populateItems makes the list build its row views so getChildAt(0) returns the first row.
		shadowOf(list).populateItems();
		assertEquals(main.getString(R.string.call_recorder_app_name),
				((TextView) list.getChildAt(0).findViewById(R.id.app_wall_item_title)).getText().toString());
		shadowOf(list).performItemClick(1);
		assertEquals("market://details?id=com.enlightment.voicerecorder",
				shadowOf(wall).getNextStartedActivity().getDataString());
		click(wall, R.id.back_btn);
		assertTrue(wall.isFinishing());

		// Each pause and resume re-runs the hint check: right after a visit the hint is INVISIBLE,
		// and backdating the last-shown time by 3 days (3*24*3600*1000 ms), past the two days in
		// the test name, makes it VISIBLE again.
		controller.pause().resume();
		assertEquals(View.INVISIBLE, hint.getVisibility());
		AppWallPrefs.setLastShown(main, System.currentTimeMillis() - 3L * 24 * 3600 * 1000);
		controller.pause().resume();
		assertEquals(View.VISIBLE, hint.getVisibility());
	}

	@Test
	public void backAsksToExitWithThreeApps() {
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		int[] buttons = {R.id.negative_btn, R.id.positive_btn};
		// One pass per dialog button; each pass presses back again, so after the negative button
		// the dialog must be able to reappear on the still-open activity.
		for (int button : buttons) {
			assertTrue(main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
			Dialog dialog = ShadowDialog.getLatestDialog();
			assertTrue(dialog.isShowing());
			ListView apps = dialog.findViewById(R.id.promote_list);
			assertEquals(3, apps.getAdapter().getCount());
			shadowOf(apps).performItemClick(2);
			assertEquals("market://details?id=com.enlightment.appslocker",
					shadowOf(main).getNextStartedActivity().getDataString());
			dialog.findViewById(button).performClick();
			assertFalse(dialog.isShowing());
			// Only the positive button leaves the main activity finishing.
			assertEquals(button == R.id.positive_btn, main.isFinishing());
		}
	}
}
