package izone.client;

import net.sf.jasperreports.engine.JRException;
import net.sf.jasperreports.view.JasperViewer;

public class ReportViewer {
    public static void main(String[] args) {
        try {
            // Opens a saved, already-filled report from a relative path; true makes the viewer
            // read the file as XML.
            JasperViewer.viewReport("jReport/DbReport.jrprint", true);
        } catch (JRException e) {
            e.printStackTrace();
        }
    }

}
