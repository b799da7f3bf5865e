/*
 * Binder that holds only a reference to CallBlockerService.
 */
package com.fennero.callblocker;

import android.os.Binder;

public class ServiceBinder extends Binder {

	final CallBlockerService service;

	public ServiceBinder(CallBlockerService service) {
		this.service = service;
	}
}
