/*
 * Smoke-runs the app under Robolectric: it mounts the device-data providers, asks the package
 * manager which activity answers the launcher intent for this package, and sets that activity up
 * through its lifecycle. It then collects and prints the visible texts of its window. It asserts
 * nothing, so it fails only if a step throws.
 */
package com.fennero.callblocker;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's start under Robolectric: mvn test -Dtest=AppStart. Starts the manifest's launcher
 * activity and prints what its screen shows.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {
	@Test
	public void start() throws Exception {
		AppTestBase.registerDeviceData();
		Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
				.setPackage(RuntimeEnvironment.getApplication().getPackageName());
		// get(0) takes the first match; with no launcher activity in the package the list is empty
		// and this throws IndexOutOfBoundsException.
		ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager()
				.queryIntentActivities(launch, 0).get(0);
		// The resolved class name is loaded by reflection, and asSubclass throws
		// ClassCastException if that class is not an Activity.
		Class<? extends Activity> cls = Class.forName(info.activityInfo.name).asSubclass(Activity.class);
		Activity activity = Robolectric.buildActivity(cls, launch).setup().get();
		List<String> shown = new ArrayList<String>();
		AppTestBase.texts(activity.getWindow().getDecorView(), shown);
		System.out.println("Started " + cls.getSimpleName() + ", showing: " + shown);
	}
}
