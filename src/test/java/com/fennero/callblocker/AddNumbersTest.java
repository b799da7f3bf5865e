/*
 * Robolectric tests that drive the add flows end to end. A main, settings or list screen opens an
 * add screen for a result. The test builds that screen from the started intent, acts on its views,
 * and hands the result back with returnTo so the opener refreshes. Assertions then read the lists
 * from the BlockDatabase singleton and the opener's list view. Helpers such as addContact,
 * addCall, click, waitFor and next come from AppTestBase.
 */
package com.fennero.callblocker;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.provider.CallLog;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;

import com.fennero.callblocker.blocklog.BlockDatabase;
import com.fennero.callblocker.blocklog.BlockEntry;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AddNumbersTest extends AppTestBase {
	/**
	 * Robolectric's application, used for strings, preferences and BlockDatabase.getInstance.
	 */
	private final Application app = RuntimeEnvironment.getApplication();

	/** Picks a row of the add options that the add button shows. */
	private static void chooseAddOption(Activity screen, int addButton, int row) {
		click(screen, addButton);
		// The latest dialog is the options dialog the click just opened; row selects which add
		// screen starts.
		shadowOf((AlertDialog) ShadowAlertDialog.getLatestDialog()).clickOnItem(row);
	}

	/** Hands the add screen's result back to the screen that opened it. */
	private static void returnTo(Activity opener, Activity added) {
		// The add screen must have finished before its result is delivered.
		// getNextStartedActivityForResult consumes the pending start, so each returnTo pairs with
		// one start.
		assertTrue(added.isFinishing());
		shadowOf(opener).receiveResult(shadowOf(opener).getNextStartedActivityForResult().intent,
				shadowOf(added).getResultCode(), null);
	}

	/**
	 * Joins the entry names of one list with ';' after each, giving for example "Alan;Alma;", or
	 * "" for an empty list.
	 */
	private static String names(BlockDatabase db, int type) {
		StringBuilder sb = new StringBuilder();
		for (Object entry : db.getBlockList(type))
			sb.append(((BlockEntry) entry).getName()).append(';');
		return sb.toString();
	}

	@Test
	public void numberAddedByHandLandsOnOneListOnly() {
		// Alice's stored number has dashes, while the typed one has none; the expected names show
		// the typed digits still match her.
		addContact("Alice", "555-123-4567");
		BlockDatabase db = BlockDatabase.getInstance(app);
		// Bob starts on the white list. Adding his number to the black list is expected to move
		// him there, leaving the white list empty.
		db.addBlockItem("Bob", "5559876543", 0);
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		String[] numbers = {"5551234567", "5559876543", "5550000000"};
		for (String number : numbers) {
			// Row 2 of the options opens InputNumberActivity.
			chooseAddOption(main, R.id.add_black_list_button, 2);
			Intent intent = shadowOf(main).peekNextStartedActivityForResult().intent;
			InputNumberActivity input = Robolectric.buildActivity(InputNumberActivity.class, intent).setup().get();
			View add = input.findViewById(R.id.input_number_add);
			// The add view stays invisible until text is entered.
			assertEquals(View.INVISIBLE, add.getVisibility());
			((EditText) input.findViewById(R.id.input_phone_number_edit)).setText(number);
			assertEquals(View.VISIBLE, add.getVisibility());
			add.performClick();
			returnTo(main, input);
		}
		// An entry with no matching contact uses the number as its name. The order is whatever
		// getBlockList returns.
		assertEquals("5550000000;5559876543;Alice;", names(db, 1));
		assertEquals("", names(db, 0));
		assertEquals(3, ((ListView) main.findViewById(R.id.black_list)).getAdapter().getCount());
	}

	@Test
	public void interstitialIsDueEveryThirdAddAndAnHourApart() {
		long now = System.currentTimeMillis();
		// With the count at its start value an ad object is created; after the count is set to 1,
		// none is.
		assertNotNull(Robolectric.buildActivity(InputNumberActivity.class).setup().get().interstitialAd);
		Prefs.setBlacklistCount(app, 1);
		assertNull(Robolectric.buildActivity(InputNumberActivity.class).setup().get().interstitialAd);
		Prefs.setBlacklistCount(app, 3);
		// 30 minutes since the last interstitial is too soon and 61 minutes is enough; a last time
		// in the future also counts as due.
		Prefs.setLastInterstitialTime(app, now - 30 * 60 * 1000);
		assertFalse(Prefs.shouldShowInterstitial(app));
		Prefs.setLastInterstitialTime(app, now - 61 * 60 * 1000);
		assertTrue(Prefs.shouldShowInterstitial(app));
		Prefs.setLastInterstitialTime(app, now + 60 * 1000);
		assertTrue(Prefs.shouldShowInterstitial(app));
	}

	@Test
	public void contactsFoundBySearchAreAdded() throws Exception {
		// Three numbers written differently. Only Alan and Alma match the search text "Al".
		addContact("Alan", "555 000 1111");
		addContact("Alma", "555-000-2222");
		addContact("Bert", "5550003333");
		final MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		chooseAddOption(main, R.id.add_black_list_button, 1);
		final AddFromContactsActivity contacts = Robolectric.buildActivity(AddFromContactsActivity.class,
				shadowOf(main).peekNextStartedActivityForResult().intent).setup().get();
		final ListView list = contacts.findViewById(R.id.contacts_list);
		// The contacts load while the test waits; it continues once loading has ended and all
		// three rows show.
		waitFor(() -> !contacts.isLoading() && list.getAdapter().getCount() == 3);
		// The end of loading must have dismissed the progress dialog.
		assertNull(contacts.progressDialog);
		click(contacts, R.id.add_btn);
		assertEquals(app.getString(R.string.no_contacts_selected), ShadowToast.getTextOfLatestToast());

		((EditText) contacts.findViewById(R.id.search_edit)).setText("Al");
		waitFor(() -> list.getAdapter().getCount() == 2);
		assertEquals(2, list.getAdapter().getCount());
		CheckBox selectAll = contacts.findViewById(R.id.select_all);
		click(contacts, R.id.select_all);
		assertTrue(selectAll.isChecked());
		// Unticking one of the two filtered rows clears select-all, and ticking it again sets it.
		shadowOf(list).performItemClick(0);
		assertFalse(selectAll.isChecked());
		shadowOf(list).performItemClick(0);
		assertTrue(selectAll.isChecked());
		click(contacts, R.id.add_btn);
		returnTo(main, contacts);
		BlockDatabase db = BlockDatabase.getInstance(app);
		// Only the two rows left by the filter were added.
		assertEquals("Alan;Alma;", names(db, 1));
		assertEquals(2, ((ListView) main.findViewById(R.id.black_list)).getAdapter().getCount());
	}

	@Test
	public void callLogEntryIsAdded() {
		addContact("Dave", "5554443333");
		// Dave's missed call is newer (2000) than the outgoing call (1000); both appear in the
		// list.
		addCall("5554443333", CallLog.Calls.MISSED_TYPE, 2000);
		addCall("5557778888", CallLog.Calls.OUTGOING_TYPE, 1000);
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		chooseAddOption(main, R.id.add_black_list_button, 0);
		AddFromCallLogActivity log = Robolectric.buildActivity(AddFromCallLogActivity.class,
				shadowOf(main).peekNextStartedActivityForResult().intent).setup().get();
		ListView list = log.findViewById(R.id.call_log_list);
		assertEquals(2, list.getAdapter().getCount());
		click(log, R.id.select_all);
		// Two clicks toggle all rows on, then off.
		click(log, R.id.select_all);
		assertFalse(((CheckBox) log.findViewById(R.id.select_all)).isChecked());
		// Row 0 is taken to be Dave's call, since only his name ends up on the list.
		shadowOf(list).performItemClick(0);
		click(log, R.id.add_btn);
		returnTo(main, log);
		assertEquals("Dave;", names(BlockDatabase.getInstance(app), 1));
	}

	@Test
	public void whiteListScreenAddsByHandAndDeletesChecked() {
		BlockDatabase db = BlockDatabase.getInstance(app);
		// "Bad" starts on the black list. Adding the same number from the white-list screen is
		// expected to move it, so getBlockType then returns 0.
		db.addBlockItem("Bad", "5550001", 1);
		SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
		click(settings, R.id.white_list_btn);
		BlockListActivity white = next(settings, BlockListActivity.class);
		assertEquals(app.getString(R.string.white_list),
				((android.widget.TextView) white.findViewById(R.id.title_text)).getText().toString());
		ListView list = white.findViewById(R.id.black_list);
		// The white-list screen starts empty because the only entry is on the black list.
		assertEquals(0, list.getAdapter().getCount());

		int[] rows = {0, 1, 2};
		Class[] screens = {AddFromCallLogActivity.class, AddFromContactsActivity.class, InputNumberActivity.class};
		for (int i = 0; i < 3; i++) {
			chooseAddOption(white, R.id.add_btn, rows[i]);
			Intent intent = shadowOf(white).peekNextStartedActivityForResult().intent;
			assertEquals(screens[i].getName(), intent.getComponent().getClassName());
			assertEquals(0, intent.getIntExtra("add_type", -1));
			// Consumes the call-log and contacts starts. The input-number start is left pending
			// for the peek that follows the loop.
			if (i < 2)
				shadowOf(white).getNextStartedActivityForResult();
		}
		InputNumberActivity input = Robolectric.buildActivity(InputNumberActivity.class,
				shadowOf(white).peekNextStartedActivityForResult().intent).setup().get();
		((EditText) input.findViewById(R.id.input_phone_number_edit)).setText("5550001");
		click(input, R.id.input_number_add);
		returnTo(white, input);
		assertEquals(1, list.getAdapter().getCount());
		assertEquals(0, db.getBlockType("5550001"));

		click(white, R.id.delete_btn);
		assertEquals(app.getString(R.string.no_contacts_selected), ShadowToast.getTextOfLatestToast());
		shadowOf(list).performItemClick(0);
		click(white, R.id.delete_btn);
		assertEquals(0, list.getAdapter().getCount());
		// -1 from getBlockType means the number is on neither list.
		assertEquals(-1, db.getBlockType("5550001"));
	}
}
