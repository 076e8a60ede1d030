/*
 * Checks the reset window on a terminal stored by test2 with one user. Ya empties tblParameter and
 * tblUser, while Tidak leaves both as they were. Either way the program exits with status 0, which
 * ClientSupport records instead of ending the JVM.
 */
package izone.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import izone.ClientSupport;
import izone.dao.parameterDAO;
import izone.dao.users;

import java.util.Arrays;

import org.assertj.swing.finder.WindowFinder;
import org.assertj.swing.fixture.FrameFixture;
import org.junit.Before;
import org.junit.Test;

public class ResetTest extends ClientSupport {

	/**
	 * Each test starts with terminal 58000001 and user kasir58000001 in its own database.
	 */
	@Before
	public void activatedTerminal() {
		test2.main(new String[0]);
		users usr = new users();
		usr.setUserID("kasir58000001");
		new parameterDAO().insertUsers(usr);
	}

	private FrameFixture resetWindow() {
		reset.main(new String[0]);
		return WindowFinder.findFrame(reset.class).using(robot);
	}

	@Test
	public void yaDeletesTheParametersAndUsers() throws Exception {
		press(resetWindow(), "Ya");
		assertTrue(said("Reset Berhasil.."));
		// Exactly one exit call, with status 0.
		assertEquals(Arrays.asList(0), exits);
		assertEquals(0, column("select * from tblParameter").size());
		assertEquals(0, column("select * from tblUser").size());
	}

	@Test
	public void tidakEndsAndKeepsThem() throws Exception {
		press(resetWindow(), "Tidak");
		assertEquals(Arrays.asList(0), exits);
		assertEquals(Arrays.asList("58000001"), column("select terminalID from tblParameter"));
		assertEquals(Arrays.asList("kasir58000001"), column("select userID from tblUser"));
	}
}
