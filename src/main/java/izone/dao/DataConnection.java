/*
 * Opens JDBC connections to two SQLite database files in the system temp directory: izonedb.db
 * through connect and izoneProduct.db through connectPRD. The constructor runs unjar.main first if
 * the product file does not exist yet. Both connect methods store into the one conn field, so a
 * later call replaces the earlier connection and disconnect closes only the latest.
 * preparedStatement, statement and getResultSet all use conn directly, so one of the connect
 * methods must be called before them.
 */
package izone.dao;

import izone.client.util.unjar;

import java.awt.HeadlessException;
import java.io.File;
import java.io.IOException;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;

import javax.swing.JOptionPane;

public class DataConnection {
	
	private String url = "";
	private String urlPRD = "";
	private String DRIVER = "";
	
	/**
	 * Shared by every connect and query method; null until connect or connectPRD succeeds and
	 * again after disconnect.
	 */
	private Connection conn = null;
	private Statement stmt = null;
	private ResultSet rset = null;
	
	public DataConnection()  throws HeadlessException, IOException{
            String tempFolder=   new File(System.getProperty("java.io.tmpdir")).getAbsolutePath();
             File dbFile= new File(tempFolder,"izonedb.db");  
             
             
             File dbPrd= new File(tempFolder,"izoneProduct.db");
             
             // The product database is extracted only when it is absent; when it exists, a message
             // dialog is shown instead.
             if (!dbPrd.exists()) {
                 unjar.main();
                 
             }else{
                 JOptionPane.showMessageDialog(null, "ADA");
             
             }
            
             
		this.url = "jdbc:sqlite:" + dbFile;          
                this.urlPRD = "jdbc:sqlite:" +  dbPrd;
		// Both URLs point at the temp-folder files built above, e.g. "jdbc:sqlite:" followed by
		// the absolute path of izonedb.db.
		this.DRIVER = "org.sqlite.JDBC";
                
                getClass().getResource("izonedb.db").toString();
	}
	
	public Connection connect(){
		try{
			// Loading the SQLite driver class makes it available to DriverManager before the URL
			// is opened.
			Class.forName(DRIVER);
			conn = DriverManager.getConnection(url);			
		}catch(SQLException sqle){
			JOptionPane.showMessageDialog(null, "1DB path not found");
			// Connection failures end the whole application rather than returning null to the
			// caller.
			System.exit(0);
		}catch(ClassNotFoundException cnfe){
			JOptionPane.showMessageDialog(null, "2"+cnfe.getMessage());
			System.exit(0);
		}
		
		return conn;
	}
	
     public Connection connectPRD(){
		try{
			Class.forName(DRIVER);
			conn = DriverManager.getConnection(urlPRD);			
		}catch(SQLException sqle){
			JOptionPane.showMessageDialog(null, "1DB path not found");
			System.exit(0);
		}catch(ClassNotFoundException cnfe){
			JOptionPane.showMessageDialog(null, "2"+cnfe.getMessage());
			System.exit(0);
		}
		
		return conn;
	}
	
	/**
	 * Closes the current connection first and then any statement; each closed field is reset so a
	 * second call does nothing.
	 */
	public void disconnect(){
		
		try{
			
			if(conn!=null){
				conn.close();
				conn = null;				
			}
			
			if(rset!=null){
				rset.close();
				conn = null;				
			}
			
			if(stmt!=null){
				stmt.close();
				stmt = null;				
			}
		
		}catch(SQLException sqle){
			JOptionPane.showMessageDialog(null, sqle.getMessage());
			System.exit(1);
		}
	}
	
	/**
	 * Shows a dialog and returns null if the statement cannot be prepared.
	 */
	public PreparedStatement preparedStatement(String query){
		PreparedStatement stmt = null;
		try {
			stmt = conn.prepareStatement(query);

		} catch (SQLException sqle) {
			JOptionPane.showMessageDialog(null, sqle.getMessage());
		}
		
			return stmt;
	}
	
	public Statement statement(String query){
		Statement stat = null;
		try {
           stat = conn.createStatement();

		} catch (SQLException sqle) {
			JOptionPane.showMessageDialog(null, sqle.getMessage());
		}
		return stat;
	}
	
	/**
	 * Turns off auto-commit on the shared connection before running the query. The returned result
	 * set is only readable while conn stays open, so disconnect must come after the rows are read.
	 */
	public ResultSet getResultSet(String query){
		ResultSet rstat = null;
		Statement stat = null;
		try {
            stat = conn.createStatement();
            conn.setAutoCommit(false);
			rstat = stat.executeQuery(query);
		} catch (SQLException sqle) {
			
			JOptionPane.showMessageDialog(null, sqle.getMessage());
		}
		
		return rstat;
	}
	
	/**
	 * Prints the user home folder and a db folder path under the working directory; it opens no
	 * connection.
	 */
	public static void main(String[] args) {

		String userHome=System.getProperty("user.home");
        String separator=System.getProperty("file.separator");
        String rootPath=System.getProperty("user.dir"); 
        String dbPath=rootPath + separator + "db"+separator;
        System.out.println(userHome); 
        System.out.println(dbPath); 
                
	}
}
