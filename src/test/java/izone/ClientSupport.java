package izone;

import java.awt.AWTEvent;
import java.awt.Component;
import java.awt.Container;
import java.awt.Toolkit;
import java.awt.event.WindowEvent;
import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.swing.AbstractButton;
import javax.swing.JDialog;
import javax.swing.JOptionPane;

import org.assertj.swing.core.BasicRobot;
import org.assertj.swing.core.Robot;
import org.assertj.swing.edt.GuiActionRunner;
import org.assertj.swing.fixture.FrameFixture;
import org.assertj.swing.security.ExitException;
import org.assertj.swing.security.NoExitSecurityManagerInstaller;
import org.junit.After;
import org.junit.Before;

/**
 * Base of the tests: each test gets its own java.io.tmpdir (so its own databases), every
 * message dialog is recorded and answered OK, and System.exit is recorded instead of run.
 */
public abstract class ClientSupport {
	protected static final List<String> messages = new CopyOnWriteArrayList<String>();
	protected static final List<Integer> exits = new CopyOnWriteArrayList<Integer>();
	private static boolean installed;
	private NoExitSecurityManagerInstaller noExit;
	protected Robot robot;

	@Before
	public void freshClient() throws Exception {
		// The listener is added once per JVM. Adding it in every test would record each dialog
		// several times.
		if (!installed) {
			installed = true;
			Toolkit.getDefaultToolkit().addAWTEventListener(event -> {
				// Every option pane is answered OK as it opens, so modal dialogs never block the
				// test.
				if (event.getID() == WindowEvent.WINDOW_OPENED && event.getSource() instanceof JDialog) {
					JOptionPane pane = optionPane(((JDialog) event.getSource()).getContentPane());
					if (pane != null) {
						messages.add(String.valueOf(pane.getMessage()));
						pane.setValue(JOptionPane.OK_OPTION);
					}
				}
			}, AWTEvent.WINDOW_EVENT_MASK);
		}
		// Set before any DataConnection is created, because it reads java.io.tmpdir at
		// construction; the files then stay under target.
		File tmp = Files.createTempDirectory(new File("target").toPath(), "client").toFile();
		System.setProperty("java.io.tmpdir", tmp.getAbsolutePath());
		// The lists are static and shared, so they are cleared here to leave each test only its
		// own messages and exits.
		messages.clear();
		exits.clear();
		// A new AWT hierarchy keeps windows from earlier tests from being found.
		robot = BasicRobot.robotWithNewAwtHierarchy();
		// System.exit now throws ExitException instead of ending the JVM, and its status is
		// appended to exits.
		noExit = NoExitSecurityManagerInstaller.installNoExitSecurityManager(status -> exits.add(status));
	}

	@After
	public void closeWindows() {
		// Disposes this test's windows and restores normal System.exit.
		robot.cleanUp();
		noExit.uninstall();
	}

	private static JOptionPane optionPane(Container c) {
		// Depth-first search; the first pane found wins.
		for (Component child : c.getComponents()) {
			if (child instanceof JOptionPane) {
				return (JOptionPane) child;
			}
			JOptionPane pane = child instanceof Container ? optionPane((Container) child) : null;
			if (pane != null) {
				return pane;
			}
		}
		return null;
	}

	/** A private component of one of the program's windows, by its field name. */
	@SuppressWarnings("unchecked")
	protected static <T> T field(Object owner, String name) throws Exception {
		// getDeclaredField sees only fields declared on the exact runtime class, not inherited
		// ones.
		Field f = owner.getClass().getDeclaredField(name);
		f.setAccessible(true);
		return (T) f.get(owner);
	}

	/** The first column of each row a query gives on the client's own izonedb.db. */
	protected static List<String> column(String sql) throws Exception {
		List<String> values = new ArrayList<String>();
		// Reads java.io.tmpdir at call time, so it opens the running test's own database.
		File db = new File(System.getProperty("java.io.tmpdir"), "izonedb.db");
		try (Connection c = DriverManager.getConnection("jdbc:sqlite:" + db);
				ResultSet r = c.createStatement().executeQuery(sql)) {
			while (r.next()) {
				values.add(r.getString(1));
			}
		}
		return values;
	}

	/** Presses a button of a window as a click does, on the event thread (robot clicks get lost without a window manager). */
	protected static void press(FrameFixture window, String text) {
		AbstractButton button = (AbstractButton) window.robot().finder().find(window.target(),
				c -> c instanceof AbstractButton && text.equals(((AbstractButton) c).getText()));
		try {
			// doClick runs the button's listeners synchronously on the event thread, so their
			// effects are done when this returns.
			GuiActionRunner.execute(() -> button.doClick());
		} catch (ExitException recorded) {
			// the program ended: its status is in exits
		}
	}

	protected static boolean said(String text) {
		for (String m : messages) {
			// Substring match, so a message passes if it contains the text anywhere.
			if (m.contains(text)) {
				return true;
			}
		}
		return false;
	}
}
