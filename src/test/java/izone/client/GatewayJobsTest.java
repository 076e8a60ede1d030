/*
 * Drives the client's windows against a real GatewayServer started once for the class: activation,
 * login and balance inquiry. Each test starts with ClientSupport's fresh temp folder and
 * databases. It fills private text fields by reflection on the event thread and presses buttons by
 * their text. It then checks the dialogs recorded in messages, the visible windows and the stored
 * rows. The gateway's address reaches the client through the izone.gateway system property, which
 * one test points at a closed port for the duration of its call.
 */
package izone.client;

import static org.assertj.swing.core.matcher.JButtonMatcher.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import izone.ClientSupport;
import izone.client.util.Encryption;
import izone.client.util.getMAC;
import izone.dao.parameter;
import izone.dao.parameterDAO;
import izone.gateway.GatewayServer;

import java.net.ServerSocket;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JTextField;

import org.assertj.swing.core.BasicRobot;
import org.assertj.swing.core.matcher.FrameMatcher;
import org.assertj.swing.edt.GuiActionRunner;
import org.assertj.swing.finder.WindowFinder;
import org.assertj.swing.fixture.FrameFixture;
import org.junit.BeforeClass;
import org.junit.Test;

public class GatewayJobsTest extends ClientSupport {

	@BeforeClass
	public static void startGateway() throws Exception {
		// The gateway keeps its state in a copy of stubs/gateway.properties in a fresh folder, so
		// a run leaves the checked-in file as it was.
		Path state = Files.createTempDirectory(Paths.get("target"), "gateway").resolve("gateway.properties");
		Files.copy(Paths.get("stubs/gateway.properties"), state);
		// Port 0 lets the server take any free port; the port it actually got is read back for the
		// client's address.
		int port = GatewayServer.start(0, state.toString()).getPort();
		System.setProperty("izone.gateway", "http://localhost:" + port);
	}

	private void type(Object window, String field, String text) throws Exception {
		JTextField f = field(window, field);
		// Swing components must be changed on the event thread, so setText goes through
		// GuiActionRunner.
		GuiActionRunner.execute(() -> f.setText(text));
	}

	private FrameFixture activationWindow() {
		activateClient.main(new String[0]);
		// The frame is found by class among the windows this test's robot sees.
		return WindowFinder.findFrame(activateClient.class).using(robot);
	}

	private void activate(FrameFixture w, String terminalID, String code) throws Exception {
		type(w.target(), "txtTerminalID", terminalID);
		type(w.target(), "txtKodeAktivasi", code);
		press(w, "AKTIVASI");
	}

	@Test
	public void activationStoresTheKeyEncryptedAndOpensLogin() throws Exception {
		test2.main(new String[0]); // a stored terminal, not activated yet, is rewritten
		FrameFixture w = activationWindow();
		type(w.target(), "txtTerminalID", "ab");
		// The terminal ID field refuses "ab" whole and stays empty.
		assertEquals("", ((JTextField) field(w.target(), "txtTerminalID")).getText());
		// AKTIVASI stays disabled until the agreement button is pressed.
		w.button(withText("AKTIVASI")).requireDisabled();
		press(w, "Saya setuju dengan ketentuan tersebut");
		activate(w, "58000002", "246810");
		WindowFinder.findFrame(loginClient.class).using(robot).requireVisible();
		assertTrue(said("Aktivasi Berhasil"));
		parameter p = new parameterDAO().selectByparameterID("1");
		assertEquals("58000002", p.getTerminalID());
		assertEquals("1", p.getDisclaimer());
		// The stored cipher key decrypts, with this machine's MAC address as the key, to a
		// 32-character text.
		assertEquals(32, Encryption.decryptor(p.getCipherKey(), getMAC.getMacAddr()).length());
	}

	@Test
	public void aWrongCodeOrAnUnknownTerminalIsRefusedAndNothingStored() throws Exception {
		FrameFixture w = activationWindow();
		press(w, "Saya setuju dengan ketentuan tersebut");
		// Both refusals happen in one window, the first for the code and the second for the
		// terminal; afterwards parameter row 1 still does not exist.
		activate(w, "58000001", "999999");
		assertTrue(said("Kode Aktivasi salah"));
		activate(w, "59999999", "123456");
		assertTrue(said("TerminalID tidak dikenal"));
		assertEquals(null, new parameterDAO().selectByparameterID("1"));
	}

	@Test
	public void loginWithTheShownUserAndPinOpensTheMainWindow() throws Exception {
		FrameFixture w = activationWindow();
		press(w, "Saya setuju dengan ketentuan tersebut");
		activate(w, "58000002", "246810");
		// The activation dialogs show the new user's ID and PIN; DOTALL lets one match span the
		// text between them, with group 1 the ID and group 2 the PIN.
		Matcher shown = Pattern.compile("UserID : (\\w+).*PIN    : (\\d+)", Pattern.DOTALL).matcher(String.join("\n", messages));
		assertTrue(shown.find());
		// The robot is replaced so the windows from activation are closed and the second start's
		// windows are the ones found.
		robot.cleanUp();
		robot = BasicRobot.robotWithNewAwtHierarchy();

		activateClient.main(new String[0]); // an activated terminal starts at login
		FrameFixture login = WindowFinder.findFrame(loginClient.class).using(robot);
		type(login.target(), "txtUserID", shown.group(1));
		// The shown PIN is expected to differ from 000000, so this login must be refused and open
		// no main window.
		type(login.target(), "txtPIN", "000000");
		press(login, "LOGIN");
		assertTrue(said("Login Gagal, PIN salah"));
		assertTrue(robot.finder().findAll(c -> c instanceof mainClient && c.isShowing()).isEmpty());

		type(login.target(), "txtPIN", shown.group(2));
		press(login, "LOGIN");
		assertTrue(said("Login Berhasil"));
		mainClient main = (mainClient) WindowFinder.findFrame(mainClient.class).using(robot).target();
		// The main window's only content is the balance panel.
		assertTrue(main.getContentPane().getComponent(0) instanceof guiBalance);
	}

	/**
	 * Set by balance() so shown() can read that panel's result fields afterwards.
	 */
	private guiBalance panel;

	/**
	 * Opens the Balance Inquiry frame, selects the initiator and the item "201", enters the PIN
	 * and presses Inquiry. It returns the frame so a test can press again.
	 */
	private FrameFixture balance(String initiator, String pin) throws Exception {
		guiBalance.main(new String[0]);
		FrameFixture f = WindowFinder.findFrame(FrameMatcher.withTitle("Balance Inquiry")).using(robot);
		panel = (guiBalance) ((JFrame) f.target()).getContentPane().getComponent(0);
		JComboBox initiators = field(panel, "jComboBox2"), types = field(panel, "jComboBox1");
		GuiActionRunner.execute(() -> {
			initiators.setSelectedItem(initiator);
			types.setSelectedItem("201");
		});
		type(panel, "jPasswordField1", pin);
		press(f, "Inquiry");
		return f;
	}

	private String shown(String field) throws Exception {
		return ((JTextField) field(panel, field)).getText();
	}

	@Test
	public void balanceInquiryShowsTheGatewayFigures() throws Exception {
		balance("iZone", "123456");
		assertEquals("0", shown("jTextField4")); // Result
		assertEquals(Arrays.asList("475000", "25000", "500000"), // Avail, Pending, Current
				Arrays.asList(shown("jTextField5"), shown("jTextField6"), shown("jTextField7")));
		assertFalse(shown("jTextField8").isEmpty()); // SessionID
	}

	@Test
	public void anUnreachableGatewayIsSaid() throws Exception {
		String gateway = System.getProperty("izone.gateway");
		// A port taken and released right away most likely has no listener, so the inquiry cannot
		// connect.
		try (ServerSocket closed = new ServerSocket(0)) {
			System.setProperty("izone.gateway", "http://localhost:" + closed.getLocalPort());
		}
		try {
			balance("iZone", "123456");
		} finally {
			// The address is put back even if balance() throws, so later tests reach the gateway.
			System.setProperty("izone.gateway", gateway);
		}
		assertTrue(said("Inquiry Gagal"));
	}

	@Test
	public void anEmptyOrShortPinIsRefusedBeforeAnyCall() throws Exception {
		FrameFixture f = balance("iZone", "");
		assertTrue(said("PIN tidak boleh kosong"));
		type(panel, "jPasswordField1", "12345");
		press(f, "Inquiry");
		assertTrue(said("PIN tidak boleh kurang dari 6 digit"));
		// The Result field stays empty, showing that no inquiry result came back for the refused
		// PINs.
		assertEquals("", shown("jTextField4"));
	}
}
