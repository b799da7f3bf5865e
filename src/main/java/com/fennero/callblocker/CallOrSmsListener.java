/*
 * Two-item dialog handler for one phone number. Position 0 places a call directly with ACTION_CALL
 * to "tel:" plus the number, which needs the CALL_PHONE permission. Position 1 opens an SMS
 * composer with ACTION_SENDTO to "smsto:" plus the number. Other positions are ignored.
 */
package com.fennero.callblocker;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

class CallOrSmsListener implements DialogInterface.OnClickListener {
		
		final MainActivity activity;
		final String number;

		CallOrSmsListener(MainActivity activity, String number) {
			this.activity = activity;
			this.number = number;
		}

		public void onClick(DialogInterface dialog, int which) {
			if (which == 0 ) {
				Intent intent = new Intent(Intent.ACTION_CALL,
						Uri.parse("tel:" + number));
				activity.startActivity(intent);
				return;
			} 
			if (1 == which) {
				Uri smsUri=Uri.parse("smsto:" + number);
				Intent intent = new Intent(Intent.ACTION_SENDTO, smsUri);
				activity.startActivity(intent);
				return;
			}
		}
	}
