/*
 * Shows a confirmation frame asking whether to reset the terminal ID. Confirming calls
 * parameterDAO.delete() and then ends the process, and declining ends it at once. main builds and
 * shows the frame on the Swing event thread. The constructor only lays out the components, so the
 * caller has to position and show it.
 */
package izone.client;

import com.cloudgarden.layout.AnchorConstraint;
import com.cloudgarden.layout.AnchorLayout;

import izone.dao.parameterDAO;

import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;

public class reset extends JFrame {
	private JLabel header;
	private JButton buttonOK;
	private JButton btnCancel;

	public static void main(String[] args) {		
		  
		// Builds and shows the frame on the event dispatch thread, not on the main thread.
		SwingUtilities.invokeLater(new Runnable() {
				public void run() {
					reset inst = new reset();
					inst.setLocationRelativeTo(null);
					inst.setVisible(true);
				}
			});
	}
	
	public reset() {
		super();
		initGUI();
	}
	
	private void initGUI() {
		try {
			AnchorLayout thisLayout = new AnchorLayout();
			getContentPane().setLayout(thisLayout);
			//cancel button
			btnCancel = new JButton();
			// Each edge is set relative to the content pane's size, so the buttons move and scale
			// with the frame; the preferred size is only a hint to the layout.
			getContentPane().add(btnCancel, new AnchorConstraint(504, 781, 710, 519, AnchorConstraint.ANCHOR_REL, AnchorConstraint.ANCHOR_REL, AnchorConstraint.ANCHOR_REL, AnchorConstraint.ANCHOR_REL));
			btnCancel.setText("Tidak");
			btnCancel.setPreferredSize(new Dimension(100, 21));
			btnCancel.addActionListener(new ActionListener() {
	
				public void actionPerformed(ActionEvent evt) {
					System.exit(0);
				}
			});
			//OK button
			buttonOK = new JButton();
			getContentPane().add(buttonOK, new AnchorConstraint(514, 399, 710, 150, AnchorConstraint.ANCHOR_REL, AnchorConstraint.ANCHOR_REL, AnchorConstraint.ANCHOR_REL, AnchorConstraint.ANCHOR_REL));
			buttonOK.setText("Ya");
			buttonOK.setPreferredSize(new Dimension(95, 20));
			buttonOK.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent evt) {
					parameterDAO paramDao = new parameterDAO();
					// The success message appears whenever delete() returns without throwing, and
					// the process then exits.
					paramDao.delete();
					JOptionPane.showMessageDialog(null, " Reset Berhasil..");
					System.exit(0);
					
				}
			});
			//header label
			header = new JLabel();
			getContentPane().add(header, new AnchorConstraint(135, 1001, 302, 1, AnchorConstraint.ANCHOR_REL, AnchorConstraint.ANCHOR_REL, AnchorConstraint.ANCHOR_REL, AnchorConstraint.ANCHOR_REL));
			header.setText("Apakah anda ingin melakukan Reset TerminalID?");
			header.setHorizontalAlignment(SwingConstants.CENTER);
			header.setHorizontalTextPosition(SwingConstants.TRAILING);
			header.setVerticalAlignment(SwingConstants.TOP);
			header.setPreferredSize(new Dimension(386, 23));
			
			// The relative anchors above are resolved against this fixed frame size.
			this.setSize(392, 132);
			
		} catch (Exception e) {
			// Setup errors are only printed, so a partly built frame can still be shown by main.
			e.printStackTrace();
		}
	}

}
