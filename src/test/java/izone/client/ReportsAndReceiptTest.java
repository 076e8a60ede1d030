/*
 * Checks the report tools and the receipt window. The summary report must compile to a loadable
 * file, and the viewer must open on a filled one-page report. A receipt must show the
 * transaction's values only for status Sukses and close on Batal. Printing without a printer must
 * report the failure.
 */
package izone.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import izone.ClientSupport;

import java.io.File;
import java.text.SimpleDateFormat;

import javax.print.PrintServiceLookup;
import javax.swing.JTextArea;

import net.sf.jasperreports.engine.JasperPrint;
import net.sf.jasperreports.engine.JasperReport;
import net.sf.jasperreports.engine.util.JRLoader;
import net.sf.jasperreports.engine.xml.JRPrintXmlLoader;
import net.sf.jasperreports.view.JasperViewer;

import org.assertj.swing.finder.WindowFinder;
import org.assertj.swing.fixture.FrameFixture;
import org.junit.Assume;
import org.junit.Test;

public class ReportsAndReceiptTest extends ClientSupport {

	@Test
	public void compilingReportToFileWritesALoadableSummary() throws Exception {
		File jasper = new File("jReport/summary.jasper");
		// Deleted first so the check reads a file written by this run, not one left from an
		// earlier run.
		jasper.delete();
		compilingReportToFile.main(new String[0]);
		assertEquals("summary", ((JasperReport) JRLoader.loadObject(jasper)).getName());
	}

	@Test
	public void reportViewerShowsTheFilledReport() throws Exception {
		ReportViewer.main(new String[0]);
		WindowFinder.findFrame(JasperViewer.class).using(robot).requireVisible();
		// ReportViewer is expected to also write the filled report to jReport/DbReport.jrprint,
		// read back here to count pages and elements.
		JasperPrint print = JRPrintXmlLoader.load("jReport/DbReport.jrprint");
		assertEquals(1, print.getPages().size());
		assertTrue(print.getPages().get(0).getElements().size() > 20);
	}

	private PrintExample receipt(String status) throws Exception {
		PrintExample example = new PrintExample();
		// Fixed values so the receipt text can be matched exactly, e.g. the parsed time prints
		// back as 14:23:46.
		example.printReceipt("58000001", new SimpleDateFormat("HH:mm:ss").parse("14:23:46"), "080011112222",
				"5000", "222333444555666", "123456789012", status);
		return example;
	}

	@Test
	public void aSuccessfulTransactionShowsItsReceiptAndOthersNothing() throws Exception {
		// With status Gagal the receipt window is never shown.
		assertFalse(receipt("Gagal").isVisible());
		FrameFixture w = new FrameFixture(robot, receipt("Sukses"));
		String text = ((JTextArea) field(w.target(), "jTextArea1")).getText();
		for (String value : new String[] { "TID\t:58000001", "Time\t:14:23:46", "MSISDN\t:080011112222",
				"Rp.5000", "Ref No\t:222333444555666", "S/N\t:123456789012" }) {
			assertTrue(value, text.contains(value));
		}
		press(w, "Batal");
		assertFalse(w.target().isVisible());
	}

	@Test
	public void printWithoutAPrinterIsReported() throws Exception {
		// Runs only where no default print service exists, since elsewhere pressing Print would
		// really print; otherwise the test is skipped.
		Assume.assumeTrue(PrintServiceLookup.lookupDefaultPrintService() == null);
		FrameFixture w = new FrameFixture(robot, receipt("Sukses"));
		press(w, "Print");
		// The message comes from PrintUtilities' handling of a PrinterException.
		assertTrue(said("Gagal mencetak"));
	}
}
