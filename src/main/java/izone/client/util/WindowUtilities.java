/*
 * Switches Swing to the platform's own look and feel; on failure it only prints the error and the
 * current look stays.
 */
package izone.client.util;

import javax.swing.UIManager;

public class WindowUtilities {

	public static void setNativeLookAndFeel() {
		try {
			UIManager.setLookAndFeel(UIManager.getSystemLookAndFeelClassName());
		} catch (Exception e) {
			System.out.println("Error setting native LAF: " + e);
		}
	}
}
