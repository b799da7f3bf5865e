/*
 * Registers a CallStateListener with the telephony service while the blocker preference is on, and
 * decides for each number whether a call should be blocked. Commands arrive as an int "command"
 * extra through sendCommand. Command 3 unregisters the listener; any other value registers it
 * once, if the blocker is on and no listener exists yet. shouldBlock combines the stored block
 * mode with the number's list type from BlockDatabase and a contacts check. sendNote posts a
 * notice naming the blocked caller.
 */
package com.fennero.callblocker;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.telecom.TelecomManager;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.fennero.callblocker.blocklog.BlockDatabase;

/**
 * Listens to the call state while the blocker is on; commands 0 and 2 start listening, 3 stops.
 */
public class CallBlockerService extends Service {

	/**
	 * Telecom service handle, fetched in onCreate.
	 */
	TelecomManager iTelephony;
	/**
	 * Non-null exactly while registered; this guards against registering a second listener.
	 */
	private CallStateListener callStateListener;

	public static void sendCommand(Context context, int command) {
		Intent intent = new Intent(context, CallBlockerService.class);
		intent.putExtra("command", command);
		// startService delivers the command to onStartCommand, creating the service first if it is
		// not running.
		context.startService(intent);
	}

	static void sendNote(CallBlockerService service, String name) {
		Notification note = new Notification.Builder(service)
				.setSmallIcon(R.drawable.call_blocker_logo)
				.setContentTitle(service.getString(R.string.app_name_t))
				.setContentText(service.getString(R.string.call_blocked_fmt, name))
				.build();
		((NotificationManager) service.getSystemService(NOTIFICATION_SERVICE)).notify(1, note);
	}

	/**
	 * Stored modes: 0 black list, 1 allow white list only, 2 unknown (not in contacts), 3 all,
	 * 4 white list plus contacts. A call without a number is blocked when private numbers are
	 * rejected, else as the mode decides.
	 */
	boolean shouldBlock(String number) {
		if (TextUtils.isEmpty(number) && Prefs.isBlockPrivateNumber(this))
			return true;
		// The switch treats type 1 as the black list and 0 as the white list; a number on neither
		// list gets another value (the tests see -1). For example, in mode 0 a type of -1 lets the
		// call through, while in mode 1 it is blocked.
		int type = BlockDatabase.getInstance(this).getBlockType(number);
		switch (Prefs.getBlockMode(this)) {
		case 0:
			return type == 1;
		case 1:
			return type != 0;
		case 2:
			// Mode 2 ignores list entries entirely.
			return !ContactUtils.isInContacts(this, number);
		case 3:
			return true;
		case 4:
			// A call is blocked only when the number is neither on the white list nor in the
			// contacts.
			return type != 0 && !ContactUtils.isInContacts(this, number);
		}
		// An unknown mode blocks nothing.
		return false;
	}

	@Override
	public void onCreate() {
		super.onCreate();
		iTelephony = (TelecomManager) getSystemService(TELECOM_SERVICE);
	}

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		// A null intent, as a sticky restart delivers, counts as command 0, so listening resumes
		// if the blocker is on.
		int command = intent == null ? 0 : intent.getIntExtra("command", 0);
		if (command == 3) {
			stopListening();
		} else if (Prefs.isCallBlockerOn(this) && callStateListener == null) {
			callStateListener = new CallStateListener(this);
			((TelephonyManager) getSystemService(TELEPHONY_SERVICE)).listen(callStateListener,
					PhoneStateListener.LISTEN_CALL_STATE);
		}
		// START_STICKY asks the system to restart the service after it is killed.
		return START_STICKY;
	}

	private void stopListening() {
		if (callStateListener != null) {
			((TelephonyManager) getSystemService(TELEPHONY_SERVICE)).listen(callStateListener,
					PhoneStateListener.LISTEN_NONE);
			callStateListener = null;
		}
	}

	@Override
	public void onDestroy() {
		stopListening();
		super.onDestroy();
	}

	@Override
	public IBinder onBind(Intent intent) {
		return new ServiceBinder(this);
	}
}
