/*
 * Shared fixture for the screen tests. Before each test it mounts one DeviceDataProvider under the
 * contacts authority and one under the call-log authority, and nulls the static prefs field of two
 * classes. After each test it closes the block database singleton, clears the test ad fill and
 * shuts those providers down. Static helpers seed contacts and calls through the content resolver,
 * follow a started-activity intent, click and drain the main looper, poll a condition, and collect
 * the visible texts of a view tree.
 */
package com.fennero.callblocker;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;
import android.net.Uri;
import android.provider.CallLog;
import android.provider.ContactsContract;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.facebook.ads.NativeAd;
import com.fennero.callblocker.blocklog.BlockDatabase;
import com.fennero.common.appwall.AppWallPrefs;
import com.fennero.common.skins.SkinManager;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Field;
import java.util.List;

import stubs.device.DeviceDataProvider;

import static org.robolectric.Shadows.shadowOf;

/** Registers the device-data stand-in, clears the app's static caches and drives screens. */
public abstract class AppTestBase {

	/**
	 * Kept from setUp so tearDown shuts down exactly the providers this test mounted.
	 */
	private DeviceDataProvider[] providers;

	@Before
	public void setUpDevice() throws Exception {
		providers = registerDeviceData();
		// The raw Class array lets one loop reach the private static prefs field of both classes,
		// so a preferences handle cached by an earlier test is not reused.
		for (Class cls : new Class[] {SkinManager.class, AppWallPrefs.class}) {
			Field field = cls.getDeclaredField("prefs");
			field.setAccessible(true);
			field.set(null, null);
		}
	}

	@After
	public void tearDownApp() {
		// Closing the singleton means the next test gets a new database instance instead of one
		// opened for this test's application.
		BlockDatabase.closeInstance();
		// Clears any ad content a test set with fillForTest, so the next test starts with no
		// filled ad.
		NativeAd.fillForTest(null, null, null);
		for (DeviceDataProvider provider : providers)
			provider.shutdown();
	}

	/**
	 * Public and static so AppStart can call it without this fixture; the same provider class
	 * serves both authorities, and the returned pair is what tearDown shuts down.
	 */
	public static DeviceDataProvider[] registerDeviceData() {
		return new DeviceDataProvider[] {
				Robolectric.setupContentProvider(DeviceDataProvider.class, ContactsContract.AUTHORITY),
				Robolectric.setupContentProvider(DeviceDataProvider.class, CallLog.AUTHORITY)};
	}

	/**
	 * Inserts a contact row, then a phone row linked to it by the id in the returned URI; the
	 * phone row needs that id, so the order cannot change.
	 */
	static void addContact(String name, String number) {
		ContentValues values = new ContentValues();
		values.put(ContactsContract.Contacts.DISPLAY_NAME, name);
		Uri contact = RuntimeEnvironment.getApplication().getContentResolver()
				.insert(ContactsContract.Contacts.CONTENT_URI, values);
		values = new ContentValues();
		// The contact id is the last path segment of the inserted URI; a null URI throws
		// NullPointerException and a non-numeric segment makes parseLong throw.
		values.put(ContactsContract.CommonDataKinds.Phone.CONTACT_ID, Long.parseLong(contact.getLastPathSegment()));
		values.put(ContactsContract.CommonDataKinds.Phone.NUMBER, number);
		RuntimeEnvironment.getApplication().getContentResolver()
				.insert(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, values);
	}

	/**
	 * type takes a CallLog.Calls type value and date is in epoch milliseconds, the units the call
	 * log stores.
	 */
	static void addCall(String number, int type, long date) {
		ContentValues values = new ContentValues();
		values.put(CallLog.Calls.NUMBER, number);
		values.put(CallLog.Calls.TYPE, type);
		values.put(CallLog.Calls.DATE, date);
		RuntimeEnvironment.getApplication().getContentResolver().insert(CallLog.Calls.CONTENT_URI, values);
	}

	/** Starts the activity that the given one started, with its intent. */
	static <T extends Activity> T next(Activity from, Class<T> cls) {
		Intent intent = shadowOf(from).getNextStartedActivity();
		// Fails the test if the started activity is of another class, and throws
		// NullPointerException if nothing was started.
		org.junit.Assert.assertEquals(cls.getName(), intent.getComponent().getClassName());
		return Robolectric.buildActivity(cls, intent).setup().get();
	}

	public static void click(Activity activity, int id) {
		activity.findViewById(id).performClick();
		// Running the queued main-thread tasks lets work posted by the click finish before the
		// caller asserts.
		ShadowLooper.idleMainLooper();
	}

	/** Runs the main looper until the condition holds, for work done on background threads. */
	static void waitFor(java.util.concurrent.Callable<Boolean> condition) throws Exception {
		// Gives up silently after 200 polls about 10 ms apart, roughly two seconds, so the caller
		// must assert the condition itself.
		for (int i = 0; i < 200 && !condition.call(); i++) {
			Thread.sleep(10);
			ShadowLooper.idleMainLooper();
		}
	}

	/** The visible texts of a view tree, in order. */
	static void texts(View view, List<String> out) {
		// A view that is not VISIBLE hides its whole subtree, so its children are skipped too;
		// empty texts are left out, and the walk is depth-first with each parent's text before its
		// children's.
		if (view.getVisibility() != View.VISIBLE)
			return;
		if (view instanceof TextView && ((TextView) view).getText().length() > 0)
			out.add(((TextView) view).getText().toString());
		if (view instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
				texts(((ViewGroup) view).getChildAt(i), out);
	}
}
