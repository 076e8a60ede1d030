/*
 * Compiles the summary JRXML template from the "jReport" path into a compiled report file,
 * printing progress, or the stack trace of any compile error.
 */
package izone.client;

import izone.client.util.setPath;

import net.sf.jasperreports.engine.JRException;
import net.sf.jasperreports.engine.JasperCompileManager;

public class compilingReportToFile {	  
	  public static void main(String[] args) {
		  System.out.println("Compiling reports..");
		  try{
			  setPath gPath = new setPath();
		    String reportPath = gPath.getPath("jReport"); 
		    // Plain string concatenation, so the configured path must already end with a
		    // separator.
		    String sjrxml = reportPath + "summary.jrxml";
		    JasperCompileManager.compileReportToFile(sjrxml);
		    System.out.println("done");
		  }
		  catch (JRException e){
			  e.printStackTrace();
		  } 
	  }  
	}
