/*
 * Drives the skin wheel, the file and folder pickers and the custom dialog through Robolectric,
 * and checks what each screen shows and returns. Each test builds its activities, feeds them
 * touches, list item clicks or button clicks, and then reads the results through shadows: the
 * drawable resource a background was made from, the picker's result code and path extra, and the
 * latest toast. The picker tests create their files and folders under root before the activity is
 * set up, because the listings they assert are read at setup. The skin test reads the saved skin
 * back through SkinManager, and the settings screen built afterwards must start with the skin the
 * wheel chose.
 */
package com.fennero.common.customdialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Environment;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.fennero.callblocker.AppTestBase;
import com.fennero.callblocker.R;
import com.fennero.callblocker.SettingsActivity;
import com.fennero.common.skins.SkinManager;
import com.fennero.common.skins.SkinsActivity;
import com.fennero.common.widget.WheelView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LibraryScreensTest extends AppTestBase {
	/**
	 * External storage directory as Robolectric reports it; the picker tests create files here and
	 * compare returned paths with its absolute path.
	 */
	private final File root = Environment.getExternalStorageDirectory();

	/**
	 * Down time and event time are both now, and x is fixed at 10 because the tests only vary the
	 * vertical position.
	 */
	private static void touch(View view, int action, float y) {
		long now = SystemClock.uptimeMillis();
		view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, 10, y, 0));
	}

	/**
	 * Resource id that the view's background drawable was created from, as the shadow records it,
	 * so skins can be compared by drawable id.
	 */
	private static int backgroundOf(Activity activity, int id) {
		return shadowOf(activity.findViewById(id).getBackground()).getCreatedFromResId();
	}

	@Test
	public void wheelPicksTheWoodSkinForEveryScreen() {
		SkinsActivity skins = Robolectric.buildActivity(SkinsActivity.class).setup().get();
		WheelView wheel = skins.findViewById(R.id.wheels);
		// Treats the wheel as three rows tall; a zero height would mean layout has not run, and
		// every touch below would land at y 0.
		float row = wheel.getHeight() / 3f;
		assertTrue(row > 0);
		// A tap with no move, 2.5 rows down (the middle of the third row); the skin must still
		// read 1 afterwards.
		touch(wheel, MotionEvent.ACTION_DOWN, row * 2.5f);
		touch(wheel, MotionEvent.ACTION_UP, row * 2.5f);
		assertEquals(1, SkinManager.getCurrentSkin(skins, 0));
		touch(wheel, MotionEvent.ACTION_DOWN, row * 2.5f);
		// Dragging up from 2.5 rows to just under 1.5 rows, a little more than one row, must move
		// the wheel from item 1 to item 2 and store 2 as the skin.
		touch(wheel, MotionEvent.ACTION_MOVE, row * 1.5f - 1);
		touch(wheel, MotionEvent.ACTION_UP, row * 1.5f - 1);
		assertEquals(2, wheel.getCurrentItem());
		assertEquals(2, SkinManager.getCurrentSkin(skins, 0));
		// Skin 2 is the one whose title bar uses wood_title, and the skins screen restyles itself
		// as soon as the choice is made.
		assertEquals(R.drawable.wood_title, backgroundOf(skins, R.id.title_bar));

		// Built after the choice, so it must pick up the stored skin at creation for its
		// background, separator and switch title colour.
		SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
		assertEquals(R.drawable.wood_background, backgroundOf(settings, R.id.parent_layout));
		assertEquals(R.drawable.wood_separator, backgroundOf(settings, R.id.separator_switch));
		assertEquals(settings.getColor(R.color.wood_normal_text_color),
				((TextView) settings.findViewById(R.id.switch_title)).getCurrentTextColor());
	}

	/**
	 * Sorted so that the assertions do not depend on the order in which the adapter lists its
	 * entries.
	 */
	private static List<String> names(FileAdapter adapter) {
		List<String> names = new ArrayList<String>();
		for (int i = 0; i < adapter.getCount(); i++)
			names.add(adapter.entries.get(i).first);
		java.util.Collections.sort(names);
		return names;
	}

	/**
	 * Clicks by the entry's adapter position; if no entry has the name, the test fails with that
	 * name as the message.
	 */
	private static void open(ListView list, FileAdapter adapter, String name) {
		for (int i = 0; i < adapter.getCount(); i++)
			if (adapter.entries.get(i).first.equals(name)) {
				shadowOf(list).performItemClick(i);
				return;
			}
		fail(name);
	}

	@Test
	public void filePickerFiltersWalksAndReturnsThePath() throws Exception {
		new File(root, "sub").mkdir();
		new File(root, "a.png").createNewFile();
		new File(root, "b.txt").createNewFile();
		new File(root, "sub/c.JPG").createNewFile();
		// b.txt matches neither extension, and the listing of sub is expected to hold only .., so
		// c.JPG is not taken as matching jpg.
		Intent intent = new Intent().putExtra("result_class_name", SelFileActivity.class.getName())
				.putExtra("file_ext_filter", "png::jpg");
		SelFileActivity picker = Robolectric.buildActivity(SelFileActivity.class, intent).setup().get();
		ListView list = picker.findViewById(R.id.sel_dir_file_list);
		// The folder is listed whatever the filter says, and the root shows no .. entry.
		assertEquals("[a.png, sub]", names(picker.adapter).toString());
		open(list, picker.adapter, "sub");
		assertEquals("[..]", names(picker.adapter).toString());
		// Goes back up first, because a.png is only listed in root; opening a file finishes the
		// picker with RESULT_OK and the file's absolute path.
		open(list, picker.adapter, "..");
		open(list, picker.adapter, "a.png");
		assertTrue(picker.isFinishing());
		assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
		assertEquals(root.getAbsolutePath() + "/a.png", shadowOf(picker).getResultIntent().getStringExtra("path"));
	}

	@Test
	public void folderPickerCreatesTheDefaultAndChecksTheName() throws Exception {
		// Two levels that do not exist yet; setting the activity up must create both.
		File folder = new File(root, "new/dir");
		Intent intent = new Intent().putExtra("result_class_name", SelDirActivity.class.getName())
				.putExtra("default_folder", folder.getAbsolutePath());
		SelDirActivity folderOnly = Robolectric.buildActivity(SelDirActivity.class, intent).setup().get();
		assertTrue(folder.isDirectory());
		// With no default_name, the file-name field stays hidden and OK returns the folder itself.
		assertEquals(View.GONE, folderOnly.findViewById(R.id.sel_dir_file_name).getVisibility());
		click(folderOnly, R.id.sel_dir_ok);
		assertEquals(folder.getAbsolutePath(), shadowOf(folderOnly).getResultIntent().getStringExtra("path"));

		new File(folder, "inner").mkdir();
		// The same intent is reused, so default_folder still points at folder.
		intent.putExtra("default_name", "list.txt");
		SelDirActivity named = Robolectric.buildActivity(SelDirActivity.class, intent).setup().get();
		ListView list = named.findViewById(R.id.sel_dir_file_list);
		// In folder, item 1 is inner; inside inner, item 0 is the .. entry, which leads back up.
		shadowOf(list).performItemClick(1);
		assertEquals(folder.getAbsolutePath() + "/inner", named.adapter.currentPath);
		shadowOf(list).performItemClick(0);
		assertEquals(folder.getAbsolutePath(), named.adapter.currentPath);
		EditText name = named.findViewById(R.id.sel_dir_file_name);
		// An empty name and a name starting with a dot get the same toast, and the activity stays
		// open.
		String[] invalid = {"", ".hidden"};
		for (String text : invalid) {
			name.setText(text);
			click(named, R.id.sel_dir_ok);
			assertEquals(named.getString(R.string.sel_dir_specify_file_name), ShadowToast.getTextOfLatestToast());
			assertFalse(named.isFinishing());
		}
		name.setText("list.txt");
		click(named, R.id.sel_dir_ok);
		assertEquals(Activity.RESULT_OK, shadowOf(named).getResultCode());
		assertEquals(folder.getAbsolutePath() + "/list.txt", shadowOf(named).getResultIntent().getStringExtra("path"));

		File file = new File(folder, "list.txt");
		file.createNewFile();
		// When default_folder names an existing regular file, the picker must list nothing but the
		// .. entry.
		intent.putExtra("default_folder", file.getAbsolutePath());
		SelDirActivity unlisted = Robolectric.buildActivity(SelDirActivity.class, intent).setup().get();
		assertEquals("[..]", unlisted.adapter.items.toString());
	}

	@Test
	public void dialogButtonsRunTheirListenerAndClose() {
		final List<Integer> clicked = new ArrayList<Integer>();
		// Records the which value of each click, so the test can tell which button's call
		// happened.
		DialogInterface.OnClickListener listener = (dialog, which) -> clicked.add(which);
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		// With only positive and negative set, setFocusedButton(2) is expected to give the
		// negative button the green focused background and the positive button the white one;
		// neutral stays GONE.
		Dialog dialog = new DialogBuilder(activity).setTitle("Title").setFocusedButton(2)
				.setPositiveButton(R.string.common_dialog_ok, listener)
				.setNegativeButton(R.string.common_dialog_cancel, listener).create();
		dialog.show();
		assertEquals(View.GONE, dialog.findViewById(R.id.neutralButton).getVisibility());
		Button focused = dialog.findViewById(R.id.negative_btn);
		Button plain = dialog.findViewById(R.id.positive_btn);
		assertEquals(R.drawable.common_dlg_btn_green_sel, shadowOf(focused.getBackground()).getCreatedFromResId());
		assertEquals(R.drawable.common_dlg_btn_white_sel, shadowOf(plain.getBackground()).getCreatedFromResId());
		assertNotEquals(focused.getCurrentTextColor(), plain.getCurrentTextColor());
		// The click must run the listener once, with BUTTON_NEGATIVE, and then dismiss the dialog.
		focused.performClick();
		assertEquals("[" + DialogInterface.BUTTON_NEGATIVE + "]", clicked.toString());
		assertFalse(dialog.isShowing());
	}
}
