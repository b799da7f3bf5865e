package com.fennero.common.share;

import java.io.DataOutputStream;

/**
 * Runs commands as root through su.
 */
public class RootShell {

	/**
	 * Runs the command in a root shell and waits for it; where su can't start, the error is
	 * caught.
	 */
	public static void runShell(String command) {
		try {
			Process process = Runtime.getRuntime().exec("su");
			DataOutputStream os = new DataOutputStream(process.getOutputStream());
			// The trailing exit ends the su shell, so waitFor below can return after the command.
			os.writeBytes(command + "\nexit\n");
			os.flush();
			process.waitFor();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
