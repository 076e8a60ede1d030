/*
 * Builds and shows a small receipt window for a transaction whose status is "Sukses", and returns
 * straight away for any other status. The receipt text is assembled into a StringBuffer and shown
 * in a read-only Courier text area. The Print button temporarily drops the font to 8pt, prints the
 * text area through PrintUtilities, restores 12pt and hides the window. The other button only
 * hides the window.
 */
package izone.client;

import izone.client.util.PrintUtilities;
import izone.client.util.WindowUtilities;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Point;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.text.SimpleDateFormat;
import java.util.Date;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JTextArea;

public class PrintExample extends JFrame {
    private JTextArea jTextArea1;
    private SimpleDateFormat sdfDate;
    private SimpleDateFormat sdfTime;
    private JButton jButton1;

    /**
     * Calls printReceipt with fixed sample values and the current time; nothing is printed until
     * the Print button is clicked.
     */
    public static void main(String[] args) {
        PrintExample example = new PrintExample();
        Date now = new Date();
        example.printReceipt("58000001", now, "080011112222", "5000", "222333444555666", "123456789012", "Sukses");
    }

    /**
     * Returns 0 whether or not a window is shown, so callers cannot tell the two cases apart; the
     * status check is exact and case-sensitive, and a null trxStatus throws NullPointerException.
     */
    public int printReceipt(String TID, Date date, String payee, String amount, String refNo, String serialNo, String trxStatus) {
        if (!trxStatus.equals("Sukses"))
            return 0;

        // With a null layout each child is placed only by its own setBounds call, so the
        // BorderLayout.CENTER constraint used below has no effect.
        getContentPane().setLayout(null);
        WindowUtilities.setNativeLookAndFeel();

        Container content = getContentPane();
        content.setBounds(-5, -25, 348, 127);

        sdfDate = new SimpleDateFormat("yyyy-MM-dd");
        sdfTime = new SimpleDateFormat("HH:mm:ss");

        // Tabs and newlines lay the fields out in pairs per line; the date is shown only as a time
        // of day.
        StringBuffer buff = new StringBuffer();
        buff.append("Isi Ulang E-voucher").append("\n")
                .append("\n")
                .append("TID\t:").append(TID)
                .append("\tTime\t:")
                .append(sdfTime.format(date))
                .append("\n")
                .append("MSISDN\t:").append(payee)
                .append("\tAmount\t: Rp.")
                .append(amount)
                .append("\n")
                .append("Ref No\t:").append(refNo)
                .append("\tS/N\t:")
                .append(serialNo)
                .append("\n\n")
                .append("\tUNTUK KELUHAN/GANGGUAN HUBUNGI\n")
                .append("\t\t021-55501234\n")
                .append("\t\tTerima Kasih");

        Font font = new Font("Courier New", Font.PLAIN, 12);
        jTextArea1 = new JTextArea();
        content.add(jTextArea1, BorderLayout.CENTER);
        jTextArea1.setFont(font);
        jTextArea1.setText(buff.toString());
        jTextArea1.setEditable(false);
        jTextArea1.setBounds(12, 1, 324, 138);

        // Print button
        final JButton printButton = new JButton("Print");
        content.add(printButton);
        printButton.setBounds(79, 168, 65, 22);
        printButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                // The printed output uses the component's current font, so the text is shrunk for
                // printing and set back to 12pt afterwards for the screen.
                Font font = new Font("Courier New", Font.PLAIN, 8);
                jTextArea1.setFont(font);
                PrintUtilities.printComponent(jTextArea1);
                Font font1 = new Font("Courier New", Font.PLAIN, 12);
                jTextArea1.setFont(font1);
                setVisible(false);
            }
        });

        jButton1 = new JButton();
        content.add(jButton1);
        jButton1.setText("Batal");
        jButton1.setBounds(191, 168, 65, 22);
        jButton1.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                setVisible(false);
            }
        });

        // The frame has not been sized yet, so getWidth and getHeight are 0 here; on a
        // 1920-pixel-wide screen l is 640.
        Dimension screen = Toolkit.getDefaultToolkit().getScreenSize();
        int l = (screen.width - getWidth()) / 3;
        int t = (screen.height - getHeight()) / 3;
        setLocation(new Point(l, t));
        pack();
        // The fixed size replaces whatever pack computed, matching the hand-placed bounds of the
        // children.
        setSize(356, 231);
        setAlwaysOnTop(true);
        setVisible(true);
        return 0;
    }
}
