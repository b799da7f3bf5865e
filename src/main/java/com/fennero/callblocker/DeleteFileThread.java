package com.fennero.callblocker;

import com.fennero.common.share.RootShell;

class DeleteFileThread extends Thread {

	final CallBlockerService service;
	final String filePath;

	DeleteFileThread(CallBlockerService callblockerservice, String s) {
		super();
		service = callblockerservice;
		filePath = s;
	}

	public void run() {
		// Path is relative to the service files directory; the joined path, quoted as one argument,
		// is removed by RootShell.
		String s = (new StringBuilder()).append(
				service.getFilesDir().getAbsolutePath()).append("/")
				.append(filePath).toString();
		RootShell.runShell("rm -f '" + s.replace("'", "'\\''") + "'");
	}
}
