/*
 * Builds the main window around one guiBalance panel, sized to fit and centred on screen; closing
 * it ends the whole program through ExitListener.
 */
package izone.client;

import izone.client.util.ExitListener;

import javax.swing.JFrame;

public class mainClient extends JFrame {

	public mainClient() {
		super();
		addWindowListener(new ExitListener());
		setTitle("iZone Client");
		setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
		getContentPane().add(new guiBalance());
		pack();
		setLocationRelativeTo(null);
		setVisible(true);
	}
}
