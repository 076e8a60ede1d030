/*
 * Prints one Swing component on one page. print() hands this Printable to the platform's printer
 * job, and the job calls print(Graphics, PageFormat, int) back for each page it asks for. A
 * PrinterException is shown in a dialog rather than thrown.
 */
package izone.client.util;

import java.awt.Component;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.print.PageFormat;
import java.awt.print.Printable;
import java.awt.print.PrinterException;
import java.awt.print.PrinterJob;

import javax.swing.JOptionPane;

public class PrintUtilities implements Printable {
	private Component componentToBePrinted;

	public static void printComponent(Component c) {
		new PrintUtilities(c).print();
	}

	public PrintUtilities(Component componentToBePrinted) {
		this.componentToBePrinted = componentToBePrinted;
	}

	public void print() {
		PrinterJob printJob = PrinterJob.getPrinterJob();
		printJob.setPrintable(this);
		try {
			printJob.print();
		} catch (PrinterException pe) {
			JOptionPane.showMessageDialog(null, "Gagal mencetak: " + pe);
		}
	}

	public int print(Graphics g, PageFormat pageFormat, int pageIndex) {
		// Only index 0 is drawn; any later index reports NO_SUCH_PAGE, so the job stops after one
		// page.
		if (pageIndex > 0) {
			return NO_SUCH_PAGE;
		}
		Graphics2D g2d = (Graphics2D) g;
		// Moves the origin to the printable area's corner so the component is not drawn into the
		// page margins.
		g2d.translate(pageFormat.getImageableX(), pageFormat.getImageableY());
		componentToBePrinted.printAll(g2d);
		return PAGE_EXISTS;
	}
}
