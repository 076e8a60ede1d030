/*
 * Builds a fixed-layout login window and, when the login button is pressed, sends an encrypted
 * user ID and PIN to a remote XML-RPC gateway. The handler reads the terminal ID, version and
 * cipher key from the stored parameter row with ID "1". It decrypts that key using the machine's
 * MAC address and uses the result to encrypt the typed credentials. A response code of 0 hides
 * this window and opens mainClient, and any other code is turned into a message by
 * ResponseMessage.
 */
package izone.client;

import izone.client.util.Encryption;
import izone.client.util.ExitListener;
import izone.client.util.OnlyDigit;
import izone.client.util.ResponseMessage;
import izone.client.util.getMAC;
import izone.dao.parameter;
import izone.dao.parameterDAO;

import java.awt.Dimension;
import java.awt.GraphicsConfiguration;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.image.BufferedImage;
import java.io.File;
import java.net.URL;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Vector;

import javax.imageio.ImageIO;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPasswordField;
import javax.swing.JTextArea;
import javax.swing.JTextField;

import org.apache.xmlrpc.client.XmlRpcClient;
import org.apache.xmlrpc.client.XmlRpcClientConfigImpl;

public class loginClient extends JFrame {
	private JTextArea jTextArea1;
	private JButton jButton1;
	private JLabel jLabel3;
	private JPasswordField txtPIN;
	private JLabel jLabel2;
	private JTextField txtUserID;
	private JLabel jLabel1;
	private JButton jButton2;
	/**
	 * Holds the logo read from disk; it stays null when the logo file is absent.
	 */
	BufferedImage imgiZone = null;

	public static void main(String[] args) {
		try{
			loginClient logClient = new loginClient();
			logClient.setPreferredSize(new Dimension(83,31));
		}catch (Exception e) {
			JOptionPane.showMessageDialog(null, e);
		}
	}
	
	public loginClient() {
		super();
		initGUI(1);
	}
	
	/**
	 * Creates every component and shows the frame from inside the constructor; any exception
	 * during setup, including a failed image read, is printed and shown in a dialog.
	 */
	private int initGUI(int  status) {
		try {	    
				String separator = System.getProperty("file.separator");
			    String rootPath= System.getProperty("user.dir");
			    // Images are looked up in a pic folder under the working directory, so what
			    // appears depends on where the program is started; a missing file is skipped, not
			    // reported.
			    String imgPath = rootPath+separator+"pic"+separator;
			    
			    addWindowListener(new ExitListener());
				setTitle("Login iZone Client");
				// With no layout manager, each component below is placed only by its absolute
				// setBounds coordinates.
				getContentPane().setLayout(null);
				this.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
				this.setLocationRelativeTo(null);
				
				GraphicsConfiguration gc = this.getGraphicsConfiguration();
				// The screen bounds captured here are used at the end of this method to place the
				// window.
				Rectangle bounds = gc.getBounds();
				pack();
				File fileCircle = new File(imgPath+"CircleLogo.jpg");
	    		if(fileCircle.exists()==true){
	    			BufferedImage image = ImageIO.read(fileCircle);
	    			this.setIconImage(image); 
	    		}
				{
					jButton1 = new JButton();
					getContentPane().add(jButton1);
					jButton1.setText("BATAL");
					jButton1.setBounds(215, 132, 104, 29);
					jButton1.addActionListener(new ActionListener() {
						public void actionPerformed(ActionEvent event) {
							// Ends the whole JVM, not just this window.
							System.exit(0);
						}
					});
				}
				System.out.println("++++++++++PPPPAAASSSEEEDDD 2222++++++++");

				{
					jButton2 = new JButton();
					getContentPane().add(jButton2);
					jButton2.setText("LOGIN");
					jButton2.setBounds(100, 133, 104, 28);
					jButton2.addActionListener(new ActionListener() {
						public void actionPerformed(ActionEvent event) {
							// The gateway base comes from the izone.gateway system property, with
							// a built-in default, and the service path is always appended.
							String url = System.getProperty("izone.gateway", "http://203.0.113.10:7002") + "/connector/pcgateway";
							String pesan = "";
							// Stays 99 unless the server's reply is parsed below.
							int responseCode = 99;
							try {
								String mac = getMAC.getMacAddr();
								// A missing MAC or the dashed all-zero form is replaced by twelve
								// zero digits, so the later decrypt call and the request always
								// get a MAC string.
								if(mac == null || "00-00-00-00-00-00".equals(mac)){
									mac = "000000000000";
								}
								parameterDAO daoparam = new parameterDAO();
								parameter acc = daoparam.selectByparameterID("1");
								
								// Without the stored parameter row there is no terminal ID or key,
								// so the process exits with status 1.
								if(acc==null){
									JOptionPane.showMessageDialog(null, "Login Gagal\n Coba Lagi" +
											"\nPesan Error :<html><font color=#0000FF>database error</font></html>");
									System.exit(1);
								}
								String terminalID = acc.getTerminalID();
								String version		= acc.getVersion();
								String key = acc.getCipherKey();
								char[] pin;
								pin = txtPIN.getPassword();
								System.out.println("++++++++++PPPPAAASSSEEEDDD 55++++++++");
								// the cipher key is not written to the log
								System.out.println(terminalID + " | "+version + " | "+"****" + " | "+pin);
								XmlRpcClientConfigImpl config = new XmlRpcClientConfigImpl();
								config.setServerURL( new URL(url));
								XmlRpcClient client = new XmlRpcClient();
							    client.setConfig(config);
							   
							    System.out.println("++++++++++PPPPAAASSSEEEDDD 7777++++++++");
								
								// The MAC address is passed as the key that decrypts the stored
								// cipher key; the trimmed plaintext then encrypts the user ID and
								// PIN below.
								String plainstr = Encryption.decryptor(key,mac);
								
								System.out.println("++++++++++PPPPAAASSSEEEDDD 6666++++++++");
							    Hashtable struct = new Hashtable();
							    struct.put("TransactionDateTime",new java.util.Date());				    
							    struct.put("Version",version);
							    struct.put("TerminalID",terminalID);
							    System.out.println("++++++++++PPPPAAASSSEEEDDD++++++++");
							    System.out.println("TEST : "+txtUserID.getText().trim());
							    // The user ID is trimmed before encryption, but the PIN is
							    // encrypted exactly as typed.
							    struct.put("FirstName",Encryption.performEncrypt(txtUserID.getText().trim(),plainstr.trim()));
							    struct.put("PIN",Encryption.performEncrypt(new String(pin),plainstr.trim()));
							    // Unlike the credentials, the MAC address goes into the request
							    // unencrypted.
							    struct.put("MACAddress",mac);
							    
							    Vector params = new Vector();
							    params.add(struct);
							   							   
							    // The whole struct is the single positional argument; a reply
							    // without ResponseCode or with a non-numeric one throws, and that
							    // lands in the catch below.
							    HashMap result = (HashMap)	client.execute("iZoneGateway.loginClient", params);
						    	 
						    	    responseCode = Integer.parseInt(result.get("ResponseCode").toString());
						    	    
						    	    if(responseCode==0){
					    	    	JOptionPane.showMessageDialog(null, "<html><font color=#0000FF>Login Berhasil, Silahkan Transaksi! </font></html>");
					    			// The login window is only hidden, then mainClient is opened.
					    			setVisible(false);
					    			new mainClient();					    			
						    	    }else{
						    	    	pesan =ResponseMessage.getResponseLogin(responseCode);
						    	    	JOptionPane.showMessageDialog(null, "<html><font color=#0000FF> Login Gagal, "+pesan+"</font></html>");				    	    	
						    	    }
							} catch (Exception e) {
								e.printStackTrace();
								JOptionPane.showMessageDialog(null, e);
							}
							
						}
					});
				}
				
				{
					jLabel1 = new JLabel();
					getContentPane().add(jLabel1);
					jLabel1.setText("UserID");
					jLabel1.setBounds(56, 75, 89, 14);
				}
				{
					jLabel2 = new JLabel();
					getContentPane().add(jLabel2);
					jLabel2.setText("PIN");
					jLabel2.setBounds(56, 102, 94, 14);
				}
				{
					txtUserID = new JTextField();
					getContentPane().add(txtUserID);
					txtUserID.setBounds(125, 72, 149, 21);
					txtUserID.setFocusable(true);
					txtUserID.requestFocusInWindow();
				}
				{
					txtPIN = new JPasswordField();
					getContentPane().add(txtPIN);
					txtPIN.setText("");
					txtPIN.setBounds(126, 99, 149, 22);
					// The PIN field's document comes from OnlyDigit, which governs what the field
					// accepts.
					txtPIN.setDocument(new OnlyDigit().getOnlyDigit());
				}
				
				File fileLogin = new File(imgPath+"iZoneLogo.bmp");
				jLabel3 = new JLabel();
	    		if(fileLogin.exists()==true){
	    			imgiZone = ImageIO.read(fileLogin); 
	    			jLabel3.setIcon(new ImageIcon(imgiZone));
	    		}
				getContentPane().add(jLabel3);				
				jLabel3.setBounds(105, 16, 115, 44);
			
				Dimension size = getPreferredSize();
			    setResizable(false);
				// The size is fixed, so the bounds set above decide the layout.
				this.setSize(398, 240);
				// Overrides the earlier centring. For example, on a 1920x1080 screen with a
				// 200x100 preferred size, x = 1920/4 - 200/4 = 480 - 50 = 430 and y = 270 - 25 =
				// 245; the screen division is integer, so a 1921-wide screen also gives 480.
				this.setLocation((int)((bounds.width/4)-(size.getWidth()/4)), (int)((bounds.height/4)-(size.getHeight()/4)));
				setVisible(true);
			
		} catch (Exception e) {
			e.printStackTrace();
			JOptionPane.showMessageDialog(null, e);
		}
		return 0;
	}

}
