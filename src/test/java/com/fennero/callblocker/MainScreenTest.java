/*
 * Drives the main screen. Tab clicks swap the visible panel, the block log lists entries newest
 * first and offers calling or texting back from a row's dialog, and checked black-list rows are
 * deleted. A rating dialog appears on the fifth entry, and a first-launch hint depends on the
 * device manufacturer. A filled native ad becomes the first log row and hides the banner, and the
 * outlined title draws both black and white pixels. Each test seeds the block database or prefs
 * before start() builds the activity.
 */
package com.fennero.callblocker;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.facebook.ads.NativeAd;
import com.fennero.callblocker.blocklog.BlockDatabase;
import com.fennero.callblocker.blocklog.BlockEntry;
import com.fennero.callblocker.blocklog.BlockLogEntry;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest extends AppTestBase {

	/**
	 * Idling after setup lets work the activity posts during creation, such as list loading or
	 * dialogs, run before the assertions.
	 */
	private MainActivity start() {
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		ShadowLooper.idleMainLooper();
		return main;
	}

	@Test
	public void tabsSwitchTheVisibleList() {
		MainActivity main = start();
		assertEquals(View.VISIBLE, main.findViewById(R.id.block_log_content).getVisibility());
		click(main, R.id.block_list_tab);
		assertEquals(View.VISIBLE, main.findViewById(R.id.black_list_content).getVisibility());
		// The hidden panel is INVISIBLE rather than GONE.
		assertEquals(View.INVISIBLE, main.findViewById(R.id.block_log_content).getVisibility());
		click(main, R.id.block_logs_tab);
		assertEquals(View.INVISIBLE, main.findViewById(R.id.black_list_content).getVisibility());
	}

	@Test
	public void logShowsNewestFirstCallsOrTextsBackAndClears() {
		BlockDatabase db = BlockDatabase.getInstance(RuntimeEnvironment.getApplication());
		// Entries dated 1000 and 2000 ms: the later one has no name, is listed first and shows its
		// number instead.
		db.addBlockLog(new BlockLogEntry("Old", "111", new Date(1000)));
		db.addBlockLog(new BlockLogEntry(null, "222", new Date(2000)));
		MainActivity main = start();
		ListView log = main.findViewById(R.id.block_log_list);
		shadowOf(log).populateItems();
		assertEquals(2, log.getAdapter().getCount());
		assertEquals("222", ((TextView) log.getChildAt(0).findViewById(R.id.block_name)).getText().toString());
		assertEquals("Old", ((TextView) log.getChildAt(1).findViewById(R.id.block_name)).getText().toString());

		String[] actions = {Intent.ACTION_CALL, Intent.ACTION_SENDTO};
		String[] uris = {"tel:111", "smsto:111"};
		// Item 0 of the row's dialog starts a call to the number and item 1 starts a text to it;
		// each pass opens a fresh dialog by clicking the row again.
		for (int row = 0; row < 2; row++) {
			// Position 1 is the older entry, so the dialog title is its contact name.
			shadowOf(log).performItemClick(1);
			AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
			assertEquals("Old", shadowOf(dialog).getTitle().toString());
			shadowOf(dialog).clickOnItem(row);
			Intent sent = shadowOf(main).getNextStartedActivity();
			assertEquals(actions[row], sent.getAction());
			assertEquals(uris[row], sent.getDataString());
		}
		click(main, R.id.clear_block_log_button);
		assertEquals(0, log.getAdapter().getCount());
	}

	@Test
	public void checkedListEntriesAreDeleted() {
		BlockDatabase db = BlockDatabase.getInstance(RuntimeEnvironment.getApplication());
		db.addBlockListItem(new BlockEntry("Ann", "5550001", 1));
		db.addBlockListItem(new BlockEntry("Bob", "5550002", 1));
		MainActivity main = start();
		click(main, R.id.block_list_tab);
		// Deleting with nothing checked only shows a toast.
		click(main, R.id.delete_black_list_button);
		assertEquals(main.getString(R.string.no_contacts_selected), ShadowToast.getTextOfLatestToast());
		ListView list = main.findViewById(R.id.black_list);
		shadowOf(list).performItemClick(0);
		click(main, R.id.delete_black_list_button);
		assertEquals(1, list.getAdapter().getCount());
		// getBlockType gives -1 for a number with no entry, and the stored type, here 1,
		// otherwise.
		assertEquals(-1, db.getBlockType("5550001"));
		assertEquals(1, db.getBlockType("5550002"));
	}

	@Test
	public void ratingPromptOnFifthLaunch() {
		// With the stored count at 4 no rating dialog shows; with 5, as in the loop below, it
		// does.
		Prefs.setEnterMainCount(RuntimeEnvironment.getApplication(), 4);
		start().finish();
		assertNull(ShadowDialog.getLatestDialog());
		// Launch 5: later keeps the prompt, rate us opens the store, never ends it.
		int[] buttons = {R.id.negative_btn, R.id.neutralButton, R.id.positive_btn};
		for (int button : buttons) {
			Prefs.setEnterMainCount(RuntimeEnvironment.getApplication(), 5);
			MainActivity main = start();
			android.app.Dialog dialog = ShadowDialog.getLatestDialog();
			assertEquals(main.getString(R.string.common_give_5_start_prompt),
					((TextView) dialog.findViewById(R.id.dlg_msg)).getText().toString());
			dialog.findViewById(button).performClick();
			assertFalse(dialog.isShowing());
			if (button == R.id.neutralButton)
				assertEquals("market://details?id=com.fennero.callblocker",
						shadowOf(main).getNextStartedActivity().getDataString());
			// Only the positive button turns the review prompt off.
			assertEquals(button != R.id.positive_btn, Prefs.isPromptReview(main));
		}
		// At count 12 no dialog is showing, so the prompt is tied to the fifth entry.
		Prefs.setEnterMainCount(RuntimeEnvironment.getApplication(), 12);
		start();
		assertFalse(ShadowDialog.getLatestDialog().isShowing());
	}

	@Test
	public void huaweiFirstLaunchHint() {
		// Overrides the static Build.MANUFACTURER by reflection so the activity takes its
		// manufacturer-specific first-launch branch.
		ReflectionHelpers.setStaticField(Build.class, "MANUFACTURER", "HUAWEI");
		MainActivity main = start();
		assertEquals(main.getString(R.string.trouble_type_solve_3),
				((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.dlg_msg)).getText().toString());
	}

	@Test
	public void filledAdTopsTheLogElseBannerShows() {
		MainActivity main = start();
		// Without ad fill the banner view is visible.
		assertEquals(View.VISIBLE, main.findViewById(R.id.adView).getVisibility());
		BlockDatabase.getInstance(main).addBlockLog(new BlockLogEntry("Old", "111", new Date()));
		// With an ad filled before the second start, the log adapter puts the ad at position 0, so
		// one stored entry gives a count of 2 and getEntry(0) is null.
		NativeAd.fillForTest("Ad title", "Ad body", "Install");
		main = start();
		assertEquals(View.GONE, main.findViewById(R.id.adView).getVisibility());
		ListView log = main.findViewById(R.id.block_log_list);
		shadowOf(log).populateItems();
		assertEquals(2, log.getAdapter().getCount());
		List<String> shown = new ArrayList<String>();
		texts(log.getChildAt(0), shown);
		assertEquals("Ad title", shown.get(0));
		assertNull(main.blockLogAdapter.getEntry(0));
		assertEquals("Old", main.blockLogAdapter.getEntry(1).getContactName());
	}

	@Test
	@GraphicsMode(GraphicsMode.Mode.NATIVE)
	public void titleIsOutlinedText() {
		MainActivity main = start();
		StrokeTextView title = main.findViewById(R.id.title_stroke_text);
		title.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY),
				View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY));
		title.layout(0, 0, 400, 100);
		Bitmap bitmap = Bitmap.createBitmap(400, 100, Bitmap.Config.ARGB_8888);
		title.draw(new Canvas(bitmap));
		// Counts exact black and exact white pixels over the 400 by 100 bitmap; more than 50 of
		// each shows both colors were drawn.
		int black = 0, white = 0;
		for (int x = 0; x < 400; x++)
			for (int y = 0; y < 100; y++) {
				int pixel = bitmap.getPixel(x, y);
				black += pixel == Color.BLACK ? 1 : 0;
				white += pixel == Color.WHITE ? 1 : 0;
			}
		assertTrue(black > 50);
		assertTrue(white > 50);
	}
}
