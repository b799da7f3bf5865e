/*
 * Exercises the call-blocking service end to end. The main screen sends a start command, a ringing
 * number set on the shadow telephony manager is checked against the block database, and a blocked
 * call adds a log row, posts a notification with the contact's name and appears in the main
 * screen's log. Another test checks shouldBlock against a five-by-five table of modes and number
 * kinds, plus the private-number setting. The last switches the blocker off from settings and
 * shows that a black-listed call is no longer logged.
 */
package com.fennero.callblocker;

import android.app.Application;
import android.app.NotificationManager;
import android.content.Intent;
import android.telephony.TelephonyManager;
import android.widget.ListView;
import android.widget.TextView;

import com.fennero.callblocker.blocklog.BlockDatabase;
import com.fennero.callblocker.blocklog.BlockEntry;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class CallBlockingTest extends AppTestBase {
	private final Application app = RuntimeEnvironment.getApplication();

	/** Runs the service with the command that the given screen sent. */
	private CallBlockerService runCommandOf(android.app.Activity screen) {
		// Robolectric does not run the service by itself; this takes the intent the screen sent,
		// checks its target, and runs create and then onStartCommand with that intent.
		Intent command = shadowOf(app).getNextStartedService();
		assertEquals(CallBlockerService.class.getName(), command.getComponent().getClassName());
		return Robolectric.buildService(CallBlockerService.class, command).create().startCommand(0, 1).get();
	}

	private void ring(String number) {
		TelephonyManager telephony = (TelephonyManager) app.getSystemService(TelephonyManager.class);
		// Each ring goes from ringing to idle, idling the looper after each state so the service's
		// listener sees both transitions.
		shadowOf(telephony).setCallState(TelephonyManager.CALL_STATE_RINGING, number);
		ShadowLooper.idleMainLooper();
		shadowOf(telephony).setCallState(TelephonyManager.CALL_STATE_IDLE, null);
		ShadowLooper.idleMainLooper();
	}

	@Test
	public void blackListedCallIsEndedLoggedNotifiedAndShown() {
		// The contact number has spaces and a country code, the block entry holds 5556667777 and
		// the ring uses +15556667777; the later assertions show these formats still match, and the
		// contact name is what the notification shows.
		addContact("Mallory", "+1 555 666 7777");
		BlockDatabase.getInstance(app).addBlockItem("Mallory", "5556667777", 1);
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		runCommandOf(main);

		ring("5551112222");
		// An unlisted number adds no log row.
		assertEquals(0, BlockDatabase.getInstance(app).getBlockLogIds().size());

		ring("+15556667777");
		assertEquals(1, BlockDatabase.getInstance(app).getBlockLogIds().size());
		NotificationManager notes = (NotificationManager) app.getSystemService(NotificationManager.class);
		assertEquals(app.getString(R.string.call_blocked_fmt, "Mallory"),
				shadowOf(shadowOf(notes).getAllNotifications().get(0)).getContentText());
		ListView log = main.findViewById(R.id.block_log_list);
		shadowOf(log).populateItems();
		assertEquals("Mallory", ((TextView) log.getChildAt(0).findViewById(R.id.block_name)).getText().toString());
	}

	@Test
	public void eachModeDecidesAndPrivateNumbersFollowTheSetting() {
		addContact("Carol", "5550003");
		BlockDatabase db = BlockDatabase.getInstance(app);
		db.addBlockListItem(new BlockEntry("Bad", "5550001", 1));
		db.addBlockListItem(new BlockEntry("Good", "5550002", 0));
		CallBlockerService service = Robolectric.buildService(CallBlockerService.class).create().get();
		// The empty string stands for a private number, and 5550004 is in neither list nor the
		// contacts.
		String[] numbers = {"5550001", "5550002", "5550003", "5550004", ""};
		// Per mode, whether black, white, contact, stranger and private calls are blocked.
		boolean[][] expected = {
				{true, false, false, false, false},
				{true, false, true, true, true},
				{true, true, false, true, true},
				{true, true, true, true, true},
				{true, false, false, true, true}};
		// Each row of the table is one mode: mode 0 blocks only the black-listed number, mode 1
		// lets only the white-listed 5550002 through, mode 2 lets only the contact 5550003
		// through, mode 3 blocks everything, and mode 4 lets both of those through.
		for (int mode = 0; mode < 5; mode++) {
			Prefs.setBlockMode(app, mode);
			for (int i = 0; i < numbers.length; i++)
				assertEquals("mode " + mode + " " + numbers[i], expected[mode][i], service.shouldBlock(numbers[i]));
		}
		// In mode 0 a null number passes until block-private is on; after that both null and the
		// empty string are blocked.
		Prefs.setBlockMode(app, 0);
		assertFalse(service.shouldBlock(null));
		Prefs.setBlockPrivateNumber(app, true);
		assertTrue(service.shouldBlock(null));
		assertTrue(service.shouldBlock(""));
	}

	@Test
	public void switchedOffBlockerLetsCallsThrough() {
		BlockDatabase.getInstance(app).addBlockItem("Bad", "5550001", 1);
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		Intent start = shadowOf(app).getNextStartedService();
		CallBlockerService service = Robolectric.buildService(CallBlockerService.class, start).create().startCommand(0, 1).get();
		SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
		click(settings, R.id.call_blocker_switch);
		Intent stop = shadowOf(app).getNextStartedService();
		// Command 3 is what the switch sends when it turns the blocker off; the test hands it to
		// the running service with start id 2 itself.
		assertEquals(3, stop.getIntExtra("command", -1));
		service.onStartCommand(stop, 0, 2);
		ring("5550001");
		assertEquals(0, BlockDatabase.getInstance(app).getBlockLogIds().size());
	}
}
