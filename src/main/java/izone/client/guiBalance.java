/*
 * Builds a Swing panel for a balance inquiry: the user picks an initiator and a type from combo
 * boxes and enters a PIN, and the Inquiry button sends these as one struct to an XML-RPC method on
 * a gateway. The reply's result code goes into two read-only fields. When that code equals "0",
 * the session ID and the current, pending and available amounts are filled in as well. Clear
 * empties the PIN and the output fields, and Exit ends the JVM. Components are placed by absolute
 * bounds inside initGUI, which the constructor calls after trying to set the look and feel.
 */
package izone.client;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.net.URL;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Vector;

import javax.swing.ComboBoxModel;
import javax.swing.DefaultComboBoxModel;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JTextField;
import javax.swing.JTextPane;
import javax.swing.UIManager;

import org.apache.xmlrpc.client.XmlRpcClient;
import org.apache.xmlrpc.client.XmlRpcClientConfigImpl;

/**
 * Holds each component as a field so that the Inquiry listener and clearText can read and write
 * them after initGUI has built them.
 */
public class guiBalance extends JPanel {
	private JLabel InitiatorJLabel;
	private JLabel jLabel2;
	private JLabel jLabel3;
	private JButton jButton1;
	private JLabel jLabel4;
	private JLabel jLabel5;
	private JButton jButton4;
	private JTextPane jTextPane1;
	private JLabel jLabel9;
	private JButton jButton3;
	private JPasswordField jPasswordField1;
	private JComboBox jComboBox2;
	private JComboBox jComboBox1;
	private JLabel jLabel8;
	private JTextField jTextField8;
	private JTextField jTextField7;
	private JLabel jLabel7;
	private JLabel jLabel6;
	private JTextField jTextField6;
	private JTextField jTextField5;
	private JTextField jTextField4;
	private JButton jButton2;
	private JLabel jLabel1;

	/**
	* Displays this JPanel inside a new JFrame.
	*/
	public static void main(String[] args) {
		// pack sizes the frame from the panel's preferred size of 400 by 375. DISPOSE_ON_CLOSE
		// closes only this window, unlike the Exit button.
		JFrame frame = new JFrame();
		frame.getContentPane().add(new guiBalance());
		frame.setTitle("Balance Inquiry");
		frame.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
		frame.pack();
		frame.setVisible(true);
	}
	
	public guiBalance() {
		super();
		try{
			// If this look and feel cannot be loaded, for example because its class is not on the
			// classpath, the exception is printed and ignored, so the panel still builds with the
			// current look and feel.
			UIManager.setLookAndFeel("com.jgoodies.looks.plastic.Plastic3DLookAndFeel");
			}
		catch (Exception e) { e.printStackTrace(); }
		initGUI();
	}
	
	private void initGUI() {
		try {
			setPreferredSize(new Dimension(400, 375));
			// With a null layout, each component appears at the bounds set on it; a preferred size
			// alone does not position it.
			this.setLayout(null);
			{
				InitiatorJLabel = new JLabel();
				this.add(InitiatorJLabel);
				InitiatorJLabel.setPreferredSize(new java.awt.Dimension(49, 20));
				InitiatorJLabel.setText("Initiator");
			}
			{
				jLabel1 = new JLabel();
				this.add(jLabel1);
				jLabel1.setText("Initiator");
				jLabel1.setBounds(30, 15, 62, 16);
			}
			{
				jLabel2 = new JLabel();
				this.add(jLabel2);
				jLabel2.setText("PIN");
				jLabel2.setBounds(30, 43, 62, 16);
			}
			{
				jLabel3 = new JLabel();
				this.add(jLabel3);
				jLabel3.setText("Type");
				jLabel3.setBounds(30, 72, 62, 16);
			}
			{
				jButton1 = new JButton();
				this.add(jButton1);
				jButton1.setText("Inquiry");
				jButton1.setBounds(38, 332, 90, 32);
				jButton1.addActionListener(new ActionListener()
				{
					public void actionPerformed(ActionEvent evt) {
						// The gateway base URL comes from the izone.gateway system property, or
						// from a built-in default when the property is unset. The servlet path is
						// appended in either case.
						String url = System.getProperty("izone.gateway", "http://203.0.113.10:7002") + "/posservlet/SOAP";
						try {
							XmlRpcClientConfigImpl config = new XmlRpcClientConfigImpl();
							config.setServerURL(new URL(url));
							XmlRpcClient client = new XmlRpcClient();
							client.setConfig(config);
							// getSelectedItem does not return null here, because each
							// DefaultComboBoxModel starts with its first entry, the placeholder,
							// selected.
							String init = jComboBox2.getSelectedItem().toString();
							char[] pin = jPasswordField1.getPassword();
							System.out.println("!"+init+"!");
							String type = jComboBox1.getSelectedItem().toString();
							// Missing input is checked first. Only one message is shown, tested in
							// the order initiator, PIN, type, and no request is sent. The
							// placeholder entry counts as no selection.
							if (new String(pin).equals("") || (init.equals("Pilih Salah Satu")) || (type.equals("Pilih Salah Satu"))){
								if (init.equals("Pilih Salah Satu")) {
									JOptionPane.showMessageDialog(null, "Initiator tidak boleh kosong");
									jPasswordField1.setFocusable(true);
								}else if (new String(pin).equals("")) {
									JOptionPane.showMessageDialog(null, "PIN tidak boleh kosong");
									jComboBox2.setFocusable(true);
								}else if (type.equals("Pilih Salah Satu")) {
									JOptionPane.showMessageDialog(null, "Type tidak boleh kosong");
									jComboBox1.setFocusable(true);
								}
							}else {
								// A PIN is accepted only when it has at least six characters. For
								// example, a five-character PIN stops here with a message and no
								// call.
								if (new String(pin).length() < 6) {
										JOptionPane.showMessageDialog(null, "PIN tidak boleh kurang dari 6 digit");
								}
								else {
									// The request is one struct inside a one-element parameter
									// vector. Initiator and type are trimmed, while the PIN is
									// sent exactly as entered.
									Hashtable struct = new Hashtable();
									struct.put("ServiceName", "Balance");
									struct.put("Initiator", init.trim());
									struct.put("PIN", new String(pin));
									struct.put("Type", type.trim());
									Vector params = new Vector();
									params.add(struct);
									// The cast expects the server to return a struct. Any other
									// reply type, or a network or server fault, throws and is
									// handled by the catch block below.
									HashMap result = (HashMap)client.execute("SoapSEV.Balance", params);
									System.out.println("response"+result.toString());
									// If the reply has no result key, get returns null and
									// toString throws, which is also reported through the catch
									// block.
									String responseResult = result.get("result").toString();
									// Only result code "0" fills the balance fields. For any other
									// code, those fields keep whatever the previous inquiry or
									// Clear left in them.
									if (responseResult.equals("0")) {
										String sessionid = result.get("SessionID").toString();
										String current = result.get("current").toString();
										String pending = result.get("pending").toString();
										String avail = result.get("avail").toString();
										jTextField5.setText(avail);
										jTextField6.setText(pending);
										jTextField7.setText(current);
										jTextField8.setText(sessionid);
									}
									// Every call that completes writes the result code to both the
									// Result field and the message pane, whether or not the code
									// was "0".
									jTextField4.setText(responseResult);
									jTextPane1.setText(responseResult);
								}
							}
						} 
						catch (Exception ex) {
							// The PIN is read again to choose the message. With an empty PIN a
							// fixed text is shown; otherwise the exception text is added inside
							// HTML font markup.
							char[] pass = jPasswordField1.getPassword();
							if (new String(pass).equals("")) {
								JOptionPane.showMessageDialog(null, "PIN tidak boleh kosong\n Coba Lagi\nPesan Error :\n" +"<html><font color=#FF0000></font></html>");
							} else {
								JOptionPane.showMessageDialog(null, "Inquiry Gagal\n Coba Lagi\nPesan Error :\n" +"<html><font color=#FF0000>" + ex + "</font></html>");
							}
						}
					}
				});
			}
			{
				jButton2 = new JButton();
				this.add(jButton2);
				jButton2.setText("Exit");
				jButton2.setBounds(281, 332, 90, 32);
				jButton2.addActionListener(new ActionListener()
				{
					public void actionPerformed(ActionEvent evt)
					{
					// Ends the whole JVM, not just this window, even when the panel is hosted in
					// another frame.
					System.exit(0);
					}
				});
			}
			{
				jTextField4 = new JTextField();
				this.add(jTextField4);
				jTextField4.setBounds(110, 131, 42, 23);
				jTextField4.setEditable(false);
			}
			{
				jTextField5 = new JTextField();
				this.add(jTextField5);
				jTextField5.setBounds(110, 231, 42, 23);
				jTextField5.setEditable(false);
			}
			{
				jTextField6 = new JTextField();
				this.add(jTextField6);
				jTextField6.setBounds(110, 260, 42, 23);
				jTextField6.setEditable(false);
			}
			{
				jLabel4 = new JLabel();
				this.add(jLabel4);
				jLabel4.setText("Pending");
				jLabel4.setBounds(30, 263, 62, 16);
			}
			{
				jLabel5 = new JLabel();
				this.add(jLabel5);
				jLabel5.setText("Avail");
				jLabel5.setBounds(30, 234, 62, 16);
			}
			{
				jLabel6 = new JLabel();
				this.add(jLabel6);
				jLabel6.setText("Result");
				jLabel6.setBounds(30, 134, 62, 16);
			}
			{
				jLabel7 = new JLabel();
				this.add(jLabel7);
				jLabel7.setText("Current");
				jLabel7.setBounds(30, 294, 62, 16);
			}
			{
				jTextField7 = new JTextField();
				this.add(jTextField7);
				jTextField7.setBounds(110, 291, 42, 23);
				jTextField7.setEditable(false);
			}
			{
				jTextField8 = new JTextField();
				this.add(jTextField8);
				jTextField8.setBounds(110, 102, 199, 23);
				jTextField8.setEditable(false);
			}
			{
				jLabel8 = new JLabel();
				this.add(jLabel8);
				jLabel8.setText("SessionID");
				jLabel8.setBounds(30, 105, 62, 16);
			}
			{
				// The first entry is the placeholder that the Inquiry handler rejects. Any other
				// entry is sent, trimmed, as the Type value.
				ComboBoxModel jComboBox1Model = 
						new DefaultComboBoxModel(
								new String[] { "Pilih Salah Satu", "201", "202", "203", "204", "205", "206" });
				jComboBox1 = new JComboBox();
				this.add(jComboBox1);
				jComboBox1.setModel(jComboBox1Model);
				jComboBox1.setBounds(110, 69, 115, 23);
				jComboBox1.setBackground(new Color(255,255,255));
			}
			{
				// The first entry is the placeholder that the Inquiry handler rejects. Any other
				// entry is sent, trimmed, as the Initiator value.
				ComboBoxModel jComboBox2Model = 
						new DefaultComboBoxModel(
								new String[] { "Pilih Salah Satu", "Indosmart", "Circle K", "iZone", "Alfamart" });
				jComboBox2 = new JComboBox();
				this.add(jComboBox2);
				jComboBox2.setModel(jComboBox2Model);
				jComboBox2.setBounds(110, 12, 151, 23);
				jComboBox2.setBackground(new Color(255,255,255));
			}
			{
				jPasswordField1 = new JPasswordField();
				this.add(jPasswordField1);
				jPasswordField1.setBounds(110, 40, 111, 23);
			}
			{
				jButton3 = new JButton();
				this.add(jButton3);
				jButton3.setText("Clear");
				jButton3.setBounds(162, 332, 90, 32);
				jButton3.addActionListener(new ActionListener()
				{
					public void actionPerformed(ActionEvent evt)
					{
					clearText();
					}
				});
			}
			{
				jLabel9 = new JLabel();
				this.add(jLabel9);
				jLabel9.setText("Res Message");
				jLabel9.setBounds(30, 162, 80, 16);
			}
			{
				jTextPane1 = new JTextPane();
				this.add(jTextPane1);
				jTextPane1.setBounds(110, 165, 253, 54);
				jTextPane1.setEditable(false);
			}
			{
				jButton4 = new JButton();
				this.add(jButton4);
				jButton4.setText("Isi Ulang");
				jButton4.setBounds(164, 231, 75, 40);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	/**
	 * Resets the PIN and every output field. The two combo boxes keep their selections, so a
	 * following inquiry can reuse them.
	 */
	public void clearText(){
		jPasswordField1.setText("");
		jTextField8.setText("");
		jTextField4.setText("");
		jTextField5.setText("");
		jTextField6.setText("");
		jTextField7.setText("");
		jTextPane1.setText("");
	}
	
}
