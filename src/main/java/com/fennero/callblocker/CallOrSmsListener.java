package com.fennero.callblocker;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

class CallOrSmsListener implements DialogInterface.OnClickListener {
		
		final MainActivity activity;
		final String number;

		CallOrSmsListener(MainActivity mainactivity, String s) {
			super();
			activity = mainactivity;
			number = s;
		}

		/**
		 * Row 0 places a call directly, needing call permission; row 1 opens an SMS composer;
		 * others do nothing.
		 */
		public void onClick(DialogInterface dialoginterface, int i) {
			if (i == 0 ) {
				Intent intent = new Intent(Intent.ACTION_CALL,
						Uri.parse((new StringBuilder()).append("tel:")
								.append(number).toString()));
				activity.startActivity(intent);
				return;
			} 
			if (1 == i) {
				Uri smsUri=Uri.parse((new StringBuilder()).append("smsto:")
								.append(number).toString());
				Intent intent = new Intent(Intent.ACTION_SENDTO, smsUri);
				activity.startActivity(intent);
				return;
			}
		}
	}
