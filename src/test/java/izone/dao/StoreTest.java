/*
 * Checks the DAO layer against each test's own database. test2 stores the terminal parameters as
 * row 1, and update rewrites one terminal found by its ID. test5 records a transaction that a
 * later one with the same reference replaces. The catalogue lookups return arrays whose index 0 is
 * null.
 */
package izone.dao;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import izone.ClientSupport;
import izone.client.test2;
import izone.client.test5;

import java.util.Arrays;

import org.junit.Test;

public class StoreTest extends ClientSupport {

	@Test
	public void test2StoresTheTerminalParametersAsRowOne() {
		test2.main(new String[0]);
		parameter p = new parameterDAO().selectByparameterID("1");
		assertEquals("58000001", p.getTerminalID());
		assertEquals("0", p.getDisclaimer());
		// test2 stores this cipher key as plain text; it is not encrypted.
		assertEquals("12345678901234567890123456789012", p.getCipherKey());
	}

	@Test
	public void updateRewritesTheTerminalAndMarksItActivated() {
		test2.main(new String[0]);
		parameter other = new parameter(); // another terminal, its other columns NULL
		other.setTerminalID("58000009");
		parameterDAO dao = new parameterDAO();
		dao.insertParams(other);
		parameter data = new parameter();
		data.setTerminalID("58000002");
		data.setCipherKey("kunci");
		data.setCipherLastUpdate("2026-01-01 10:00:00");
		data.setLastMAC("02-00-00-00-00-01");
		// The row is found by the old ID 58000001; update is expected to set the disclaimer to 1
		// and the version and balance to 0.
		dao.update("58000001", data);
		parameter p = dao.selectByTerminalID("58000002");
		assertEquals("1", p.getDisclaimer());
		assertEquals("0", p.getVersion());
		assertEquals("kunci", p.getCipherKey());
		assertEquals("0", p.getTerminalBalance());
		assertEquals("58000009", dao.selectByparameterID("2").getTerminalID());
		// The other terminal's cipher key stays NULL, so update touches only the named terminal.
		assertEquals(null, dao.selectByTerminalID("58000009").getCipherKey());
	}

	@Test
	public void test5RecordsATransactionAndTheSameReferenceReplacesIt() throws Exception {
		test5.main(new String[0]);
		assertEquals(Arrays.asList("2011-12-09 14:23:46|080011112222|Sukses"),
				column("select trxDate || '|' || payee || '|' || trxStatus from tblTransaction"));
		transaction trx = new transaction();
		trx.setTrxDate(new java.text.SimpleDateFormat("yyyy-MM-dd").parse("2011-12-10"));
		trx.setReferenceNo("222333444555666");
		trx.setTrxStatus("Gagal");
		// Same reference as test5's row, with a later date and status Gagal; afterwards a single
		// row remains and it holds the new status.
		new transactionDAO().updateTrxData(trx);
		assertEquals(Arrays.asList("Gagal"), column("select trxStatus from tblTransaction"));
	}

	@Test
	public void catalogueListsKeepIndexZeroEmpty() {
		assertArrayEquals(new String[] { null, "Pulsa", "Game" }, new typeDAO().select());
		assertArrayEquals(new String[] { null, "Indosat", "Telkomsel" }, new productDAO().selectByType("Pulsa"));
		// A type with no products gives an array holding only the null at index 0.
		assertArrayEquals(new String[] { null }, new productDAO().selectByType("Listrik"));
		assertEquals(202, new productDAO().selectByProductAndType("Telkomsel", "Pulsa").getProdCode());
		VoucherTypeDAO vt = new VoucherTypeDAO();
		assertArrayEquals(new String[] { null, "IM3", "Mentari" }, vt.selectVtypeByProductAndType("Pulsa", "Indosat"));
		assertArrayEquals(new String[] { null, "25000", "50000" }, vt.selectDenomByProductAndVtype("Indosat", "Mentari"));
		assertEquals("MT50", vt.getVoucherType("Mentari", "50000"));
	}
}
