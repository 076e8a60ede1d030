/*
 * Ends the JVM with status 0 as soon as a watched window starts closing.
 */
package izone.client.util;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

public class ExitListener extends WindowAdapter {

	public void windowClosing(WindowEvent event) {
		System.exit(0);
	}
}
