package izone.client;

import izone.client.util.setPath;

import net.sf.jasperreports.engine.JRException;
import net.sf.jasperreports.engine.JasperCompileManager;

public class compilingReportToFile {	  
	  public static void main(String[] args) {
		  System.out.println("Compiling reports..");
		  try{
			  setPath gPath = new setPath();
		    String imgPath = gPath.getPath("jReport"); 
		    String sjrxml = imgPath + "summary.jrxml";
		    JasperCompileManager.compileReportToFile(sjrxml);
		    System.out.println("done");
		  }
		  catch (JRException e){
			  e.printStackTrace();
		  } 
	  }  
	}
