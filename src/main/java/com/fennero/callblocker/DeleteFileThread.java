package com.fennero.callblocker;

import com.fennero.common.share.RootShell;

class DeleteFileThread extends Thread {

	final CallBlockerService service;
	final String filePath;

	DeleteFileThread(CallBlockerService service, String filePath) {
		this.service = service;
		this.filePath = filePath;
	}

	public void run() {
		// Path is relative to the service files directory; the joined path, quoted as one argument,
		// is removed by RootShell.
		String path = service.getFilesDir().getAbsolutePath() + "/" + filePath;
		RootShell.runShell("rm -f '" + path.replace("'", "'\\''") + "'");
	}
}
