/*
 * Reacts to telephony state changes on behalf of CallBlockerService. While ringing, and only if
 * the blocker preference is on, it asks the service whether the trimmed number should be blocked,
 * hangs up through the service's iTelephony, mutes the ring stream, logs the call in
 * BlockDatabase, optionally posts a notification and broadcasts UPDATE_LOG. When the phone returns
 * to idle, the ring stream is unmuted, undoing the mute set while blocking.
 */
package com.fennero.callblocker;

import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.fennero.callblocker.blocklog.BlockDatabase;
import com.fennero.callblocker.blocklog.BlockLogEntry;

import java.util.Date;

class CallStateListener extends PhoneStateListener {

	boolean callActive;
	final CallBlockerService service;

	CallStateListener(CallBlockerService service) {
		callActive = false;
		this.service = service;
	}

	public void onCallStateChanged(int state, String incomingNumber) {
		super.onCallStateChanged(state, incomingNumber);
		switch (state) {
		case TelephonyManager.CALL_STATE_RINGING:
			if (!Prefs.isCallBlockerOn(service)) {
				return;
			}
			final String strippedNumber;
			// The number can be null for hidden callers. Null is passed on unchanged to
			// shouldBlock and to the log entry.
			if (null != incomingNumber)
				strippedNumber = incomingNumber.trim();
            else
                strippedNumber = incomingNumber;
			if (service.shouldBlock(strippedNumber) && null != service.iTelephony) {
				try {
					service.iTelephony.endCall();

					// A failure to mute is swallowed so that logging and the broadcast still run.
					try {
						((AudioManager) service.getSystemService(Context.AUDIO_SERVICE)).setStreamMute(
										AudioManager.STREAM_RING, true);
					} catch (Exception exception) {
					}

					String name = ContactUtils.lookupContactName(service, strippedNumber);
					// The name falls back to the number. If the number is also null or empty, the
					// private-number label is used instead.
					if (name == null || name.length() == 0)
						name = strippedNumber;
					if (TextUtils.isEmpty(name))
						name = service.getResources().getString(R.string.private_number);
					BlockLogEntry logEntry = new BlockLogEntry(name,
							strippedNumber, new Date(System.currentTimeMillis()));
					BlockDatabase.getInstance(service).addBlockLog(logEntry);
					if (Prefs.isShowNotification(service))
						CallBlockerService.sendNote(service, name);
					// UpdateReceiver handles this action by reloading MainActivity's block log
					// adapter.
					Intent intent = new Intent(UPDATE_LOG);
					service.sendBroadcast(intent);
				} catch (Exception exception) {
					exception.printStackTrace();
				}
			}
			break;
		case TelephonyManager.CALL_STATE_OFFHOOK:
			break;
		// Clears the ring mute on every return to idle, whether or not a call was blocked.
		case TelephonyManager.CALL_STATE_IDLE:
			try {
				((AudioManager) service.getSystemService(Context.AUDIO_SERVICE)).setStreamMute(
								AudioManager.STREAM_RING, false);
			} catch (Exception exception) {
			}
			break;
		}
	}

	private static final String UPDATE_LOG = "com.fennero.callblocker.UPDATE_LOG";
}
