/*
 * Shows a Swing window that activates this client with a gateway server, or skips straight to
 * login when the local parameter store shows activation already done. main reads parameter row "1"
 * and picks the window to open. In the activation window, the AKTIVASI button stays disabled until
 * the agreement box is ticked. A click sends the terminal ID, activation code and MAC address over
 * XML-RPC. A reply code of 0 saves an encrypted key and a user record through parameterDAO and
 * opens loginClient; any other code only shows a message.
 */
package izone.client;

import izone.client.util.Encryption;
import izone.client.util.OnlyDigit;
import izone.client.util.ResponseMessage;
import izone.client.util.getMAC;
import izone.client.util.setPath;
import izone.dao.parameter;
import izone.dao.parameterDAO;
import izone.dao.users;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.GraphicsConfiguration;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.image.BufferedImage;
import java.io.File;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Vector;

import javax.imageio.ImageIO;
import javax.jnlp.BasicService;
import javax.jnlp.ServiceManager;
import javax.jnlp.UnavailableServiceException;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;

import org.apache.xmlrpc.client.XmlRpcClient;
import org.apache.xmlrpc.client.XmlRpcClientConfigImpl;

/**
 * Builds and shows its whole window from the constructor, so creating an instance is enough to
 * display it.
 */
public class activateClient extends javax.swing.JFrame {
	private JLabel jLabel2;	
	private JLabel jLabel3;
	private JLabel jLabel4;
	private JLabel jLabel5;
	private JLabel jLabel7;
	private JCheckBox jCheckBox1;
	private JTextArea jTextArea1;
	private JLabel jLabel6;	
	private JButton jButton2;
	private JButton jButton1;
	private JScrollPane jScrollPane1;
	private JTextField txtTerminalID;	
	private JTextField txtKodeAktivasi;
	private JLabel jLabel1;
	/**
	 * Static so main can set it before the constructor runs; initGUI shows it in jLabel6. It stays
	 * null when no parameter row exists.
	 */
	private static String version;
	/**
	 * Created again on each activation click; formats both saved timestamps as yyyy-MM-dd
	 * HH:mm:ss.
	 */
	private SimpleDateFormat sdf;
	
	static BasicService basicService = null;
	
	BufferedImage imgiZone = null;
	/**
	 * Holds the address used for one activation attempt; it is both sent to the server and used as
	 * the encryption key for the stored cipher.
	 */
	private String mac;
	public static void main(String[] args) {
		
		try {
			// Outside Java Web Start this lookup throws; the trace is printed and startup
			// continues with basicService left null.
			basicService = (BasicService) ServiceManager
					.lookup("javax.jnlp.BasicService");
		} catch (UnavailableServiceException e1) {
			e1.printStackTrace();
			
		}
		try {
			parameterDAO query = new parameterDAO();
			parameter result = query.selectByparameterID("1");
			if (result != null) {
				// disclaimer "1" is stored after a successful activation
				if (result.getDisclaimer().equals("1")) {
					loginClient login = new loginClient();
				} else {
					version = result.getVersion();
					System.out.println(version);
					activateClient inst = new activateClient();

				}
			} else {
				activateClient inst = new activateClient();
			}
		} catch (Exception e) {
			// Any startup failure, such as a database error, is shown as the exception's text in a
			// dialog and no window opens.
			JOptionPane.showMessageDialog(null,e);
		}
	}

	public activateClient() {
		super();
		initGUI();
	
		
	}

	private void initGUI() {
		try {
			setPath Path = new setPath();
			String imgPath = Path.getPath("pic");

			// With a null layout, each component appears only where its setBounds call places it.
			this.getContentPane().setLayout(null);
			this.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
			this.setLocationRelativeTo(null);
			
			GraphicsConfiguration gc = getGraphicsConfiguration();
			// Screen bounds of this frame's device, used at the end to place the window.
			Rectangle bounds = gc.getBounds();
			
			File fileCircle = new File(imgPath + "CircleLogo.jpg");
			// The icon is optional; if the file is missing, the default frame icon is kept.
			if (fileCircle.exists()) {
				BufferedImage image = ImageIO.read(fileCircle);
				this.setIconImage(image);			
			}
			this.setTitle("iZone Client");
			{
				jLabel1 = new JLabel();
				getContentPane().add(jLabel1);
				jLabel1.setText("Kode Aktivasi");
				jLabel1.setBounds(39, 130, 118, 14);
			}
			{
				txtKodeAktivasi = new JTextField();
				getContentPane().add(txtKodeAktivasi);
				txtKodeAktivasi.setBounds(164, 127, 149, 21);
				// The document returned by OnlyDigit replaces the field's default one and governs
				// what text the field accepts.
				txtKodeAktivasi.setDocument(new OnlyDigit().getOnlyDigit());
			}

			{
				txtTerminalID = new JTextField();
				getContentPane().add(txtTerminalID);
				txtTerminalID.setBounds(163, 100, 150, 21);
				txtTerminalID.requestFocusInWindow();
				txtTerminalID.setDocument(new OnlyDigit().getOnlyDigit());
			}
			{
				jLabel2 = new JLabel();
				getContentPane().add(jLabel2);
				jLabel2.setText("TerminalID");
				jLabel2.setBounds(39, 103, 118, 14);
			}
			{
				jButton1 = new JButton();
				getContentPane().add(jButton1);
				jButton1.setText("BATAL");
				jButton1.setBounds(175, 314, 121, 29);
				jButton1.addActionListener(new ActionListener() {
					public void actionPerformed(ActionEvent event) {
						// Ends the whole JVM rather than only closing this frame.
						System.exit(0);
					}
				});
			}
			{
				jButton2 = new JButton();
				getContentPane().add(jButton2);
				jButton2.setText("AKTIVASI");
				jButton2.setBounds(43, 315, 121, 28);
				// Enabled only while jCheckBox1 is ticked; see its listener below.
				jButton2.setEnabled(false);
				jButton2.addActionListener(new ActionListener() {
					public void actionPerformed(ActionEvent event) {

						String pesan = "";
						// Placeholder until the server reply is parsed; it is read only inside the
						// try block.
						int responseCode = 99;
						// The gateway base comes from the izone.gateway system property, with a
						// built-in default, and the connector path is appended.
						String url = System.getProperty("izone.gateway", "http://gateway.example:7002") + "/connector/pcgateway";
						sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
						try {
							mac = getMAC.getMacAddr();
							String terminalID = txtTerminalID.getText().trim();
							// A missing or all-zero address is replaced by twelve zero characters,
							// so the request and encryption always get a non-null value.
							if (mac == null || mac.equals("00-00-00-00-00-00")) {
								mac = "000000000000";
								pesan = "Phisical Address tidak dikenal";
							}
							XmlRpcClientConfigImpl config = new XmlRpcClientConfigImpl();
							config.setServerURL(new URL(url));
							XmlRpcClient client = new XmlRpcClient();
							client.setConfig(config);
							// Raw Hashtable and Vector are what the XML-RPC client serialises as a
							// struct and its parameter list; the Date travels as an XML-RPC
							// dateTime.
							Hashtable struct = new Hashtable();
							struct.put("ActivationDateTime", new Date());
							struct.put("ActivationKey", txtKodeAktivasi.getText().trim());
							struct.put("TerminalID", terminalID);
							struct.put("MACAddress", mac);
							struct.put("GroupID", "6013");
							Vector params = new Vector();
							params.add(struct);

							// The reply must be a map holding ResponseCode and ActivationDateTime;
							// if either is absent, toString throws and the catch block reports it.
							HashMap result = (HashMap) client.execute(
									"iZoneGateway.activateClient", params);
							System.out.println("response"+result.get("ResponseCode"));
							// The code is parsed from its text form, for example "40" becomes 40,
							// which selects the branch that refocuses the activation code field.
							responseCode = Integer.parseInt(result.get("ResponseCode").toString());
							String activationDateTime = result.get("ActivationDateTime").toString();
							if (responseCode == 0) {

								String parameterID = null;
								String version = "1.1.8";
								String disclaimer = "1";
								String users = "2";
								// A success reply must also carry EncryptionKey, FirstName and
								// PIN.
								String cipher = result.get("EncryptionKey").toString();
								String userID = result.get("FirstName").toString();
								String PIN = result.get("PIN").toString();
								System.out.println("mac:"+mac);
								// the received key is stored encrypted with the MAC address
								String cipherstr = Encryption.performEncrypt(cipher, mac.trim());
								System.out.println("Sukses");
								// JOptionPane splits the message at each newline, so the lines
								// starting with <html> render in blue.
								JOptionPane.showMessageDialog(null,"Aktivasi Berhasil " + "\n"
													+ "<html><font color=#0000FF>"
													+ "UserID : " + userID
													+ "</font></html>" + "\n"
													+ "<html><font color=#0000FF>"
													+ "PIN    : " + PIN
													+ "</font></html>");
								parameterDAO dao = new parameterDAO();
								parameter data = new parameter();
								users usr = new users();
								data.setParameterID(parameterID);
								data.setVersion(version);
								data.setDisclaimer(disclaimer);
								data.setUsers(users);
								data.setTerminalID(terminalID);
								data.setMerchantID("6012");
								data.setRegionID("01");
								data.setCipherKey(cipherstr.trim());
								data.setTerminalBalance("100000");
								data.setCipherLastUpdate(sdf
										.format(new Date()));
								data.setLastMAC(mac);
								usr.setUserID(userID);
								usr.setIsAdmin("0");
								usr.setUserPassword("");
								usr.setLastLogin(sdf.format(new Date()));

								// An existing row is updated, keyed by its own terminal ID.
								// Otherwise the parameters and the user are inserted, so a user
								// record is written only on first activation.
								parameter query = dao.selectByTerminalID();
								if (query == null) {
									System.out.println("Insert Data");
									dao.insertParams(data);
									dao.insertUsers(usr);
								} else {
									System.out.println("Update data");
									dao.update(query.getTerminalID(), data);
								}
								// Fields are cleared and the frame is only hidden, not disposed,
								// before the login window opens.
								txtTerminalID.setText("");
								txtKodeAktivasi.setText("");
								activateClient.this.setVisible(false);
								loginClient login = new loginClient();
								
							} else if (responseCode == 33) {
								pesan = ResponseMessage
										.getResponseActivation(responseCode);
								JOptionPane.showMessageDialog(
										null,
										"Tanggal : " + activationDateTime + "\n"
												+ "Aktivasi Gagal\n"
												+ "<html><font color=#0000FF>"
												+ pesan + "</font></html>");
								txtTerminalID.requestFocus();
							} else if (responseCode == 40) {
								pesan = ResponseMessage
										.getResponseActivation(responseCode);
								JOptionPane.showMessageDialog(
										null,
										"Tanggal : " + activationDateTime + "\n"
												+ "Aktivasi Gagal\n"
												+ "<html><font color=#0000FF>"
												+ pesan + "</font></html>");
								txtKodeAktivasi.requestFocus();

							} else {
								pesan = ResponseMessage
										.getResponseActivation(responseCode);
								JOptionPane.showMessageDialog(
										null,
										"Tanggal : " + activationDateTime + "\n"
												+ "Aktivasi Gagal\n"
												+ "<html><font color=#0000FF>"
												+ pesan + "</font></html>");
							}
						} catch (Exception e) {
							// Covers bad URLs, network or XML-RPC faults, non-numeric codes and
							// missing reply keys; the user sees the exception text.
							e.printStackTrace();
							JOptionPane.showMessageDialog(
									null,e);
						}
					}
				});
			}
			{
				jLabel3 = new JLabel();
				getContentPane().add(jLabel3);
				jLabel3.setText("iZone Client Ver.");
				jLabel3.setBounds(37, 21, 109, 15);
				jLabel3.setForeground(Color.BLUE);
			}
			{
				jLabel4 = new JLabel();
				getContentPane().add(jLabel4);
				jLabel4.setText("TerminalID dan Kode Aktivasi digunakan");
				jLabel4.setBounds(37, 42, 360, 15);
			}
			{
				jLabel5 = new JLabel();
				getContentPane().add(jLabel5);
				jLabel5.setText("untuk aktivasi iZone Client");
				jLabel5.setAlignmentX(1f);
				jLabel5.setAlignmentY(1f);
				jLabel5.setBounds(39, 63, 251, 15);
			}
			{
				jLabel6 = new JLabel();
				// Shows the version main read from the parameter row, or nothing if it was never
				// set.
				jLabel6.setText(version);
				getContentPane().add(jLabel6);
				jLabel6.setBounds(146,21, 74, 15);
				jLabel6.setForeground(Color.BLUE);
			}
			// The logo is optional; without the file, jLabel7 is still added but stays empty.
			File filezn = new File(imgPath + "iZoneLogo.bmp");
			jLabel7 = new JLabel();
			if (filezn.exists()) {
				BufferedImage img = ImageIO.read(filezn);
				jLabel7.setIcon(new ImageIcon(img));
			}

			getContentPane().add(jLabel7);
			jLabel7.setBounds(409, 23, 112, 42);
			jScrollPane1 = new JScrollPane();
			getContentPane().add(jScrollPane1);
			jScrollPane1.setBounds(39, 161, 518, 113);
			{
				jTextArea1 = new JTextArea();
				jScrollPane1.setViewportView(jTextArea1);
				jTextArea1
						.setText("CV Maju Jaya Digital adalah pemilik Hak Cipta aplikasi terpadu iZone yang "
								+ "\r\n"
								+ "terdiri dari platform Back End dan perangkat iZone Client untuk "
								+ "\r\n"
								+ "menyelenggarakan layanan pendistribusian produk dan pembayaran secara "
								+ "\r\n"
								+ "elektronik.  Aplikasi ini dilindungi oleh hukum HAKI yang berlaku. Penggandaan "
								+ "\r\n"
								+ "aplikasi atau re-distribusi tanpa sepengetahuan CV Maju Jaya Digital, "
								+ "\r\n"
								+ "perubahan atau <reverse engineering?> dari aplikasi ini adalah perbuatan "
								+ "\r\n"
								+ "melanggar hukum.\r\n"
								+ "       \r\n"
								+ "Dengan ini saya telah membaca dan setuju atas Syarat dan ketentuan layanan "
								+ "\r\n"
								+ "iZone serta menggunakan perangkat keras dan terminal ID ini sebagai identifikasi "
								+ "\r\n" + "sah saya.");
				jTextArea1.setBounds(39, 162, 499, 169);
				jTextArea1.setEditable(false);
				jTextArea1.setBackground(Color.white);
			}
			{
				// Starts unticked, matching the disabled AKTIVASI button.
				jCheckBox1 = new JCheckBox();
				getContentPane().add(jCheckBox1);
					jCheckBox1
							.setText("Saya setuju dengan ketentuan tersebut");
					jCheckBox1.setBounds(39, 286, 370, 19);
				jCheckBox1.setSelected(false);
				jCheckBox1.addActionListener(new java.awt.event.ActionListener() {
					public void actionPerformed(java.awt.event.ActionEvent Event) {
						// Enables or disables the button to match the box on every toggle.
						if (jCheckBox1.isSelected()) {
							jButton2.setEnabled(true);
						} else {

							jButton2.setEnabled(false);
						}
					}
				});
			}
			// Taken before pack and setSize, so the position below uses the pre-pack preferred
			// size.
			Dimension size = this.getPreferredSize();
			this.pack();
			this.setResizable(false);
			// Overrides the packed size with a fixed window size.
			this.setSize(607, 437);
			// Places the window at a quarter of the screen less a quarter of its size, e.g. a
			// 1920x1080 screen and a 600x400 size give x = 480 - 150 = 330 and y = 270 - 100 =
			// 170.
			this.setLocation((int) ((bounds.width) / 4 - size.getWidth() / 4),
					(int) ((bounds.height) / 4 - size.getHeight() / 4));
			this.setVisible(true);
			this.setLayout(null);

		} catch (Exception e) {
			e.printStackTrace();
			JOptionPane.showMessageDialog(null,e);
		}

	}

	

}
