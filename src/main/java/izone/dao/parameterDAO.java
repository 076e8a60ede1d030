/*
 * Reads and writes the terminal's configuration row in tblParameter and user rows in tblUser
 * through one DataConnection created with the object. Each method calls connect first, runs its
 * statement, and calls disconnect in a finally block, so the connection is released on both
 * success and failure. The select methods share the rset field rather than a local result set. An
 * SQLException is not thrown to the caller: its message is shown in a dialog, and the method then
 * returns null or leaves the table unchanged.
 */
package izone.dao;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;

import javax.swing.JOptionPane;

public class parameterDAO{
    /**
     * Created once in the constructor and reused by every method; it stays null if construction
     * fails.
     */
    private DataConnection dbConn;
	private ResultSet rset;

	/**
	 * A failure to create the connection is reported in a dialog instead of being thrown, so the
	 * object is still constructed.
	 */
	public parameterDAO(){
		try{
			dbConn = new DataConnection();
		}catch(Exception e){
			JOptionPane.showMessageDialog(null,e.getMessage());
		}
	}
    
    /**
     * The INSERT lists no column names, so the eleven values are matched to tblParameter's columns
     * by position and must follow the table's column order.
     */
    public void insertParams(parameter acs){
        try
		{
			dbConn.connect();
			PreparedStatement stmt = dbConn.preparedStatement("INSERT INTO tblParameter VALUES (?,?,?,?,?,?,?,?,?,?,?);");
                stmt.setString(1, acs.getParameterID());
		        stmt.setString(2, acs.getVersion());
		        stmt.setString(3, acs.getDisclaimer());
		        stmt.setString(4, acs.getUsers());
		        stmt.setString(5, acs.getTerminalID());
		        stmt.setString(6, acs.getMerchantID());
		        stmt.setString(7, acs.getRegionID());
		        stmt.setString(8, acs.getCipherKey());
		        stmt.setString(9, acs.getTerminalBalance());
		        stmt.setString(10, acs.getCipherLastUpdate());
		        stmt.setString(11, acs.getLastMAC());
		        
                
            // The single bound row is queued and executed as a batch of one.
            stmt.addBatch();
            stmt.executeBatch();
		}catch(SQLException sqle){
			JOptionPane.showMessageDialog(null,sqle.getMessage());	
		}finally{
			dbConn.disconnect();
		}
    }

    /**
     * Values are matched to tblUser's columns by position: user ID, password, admin flag, last
     * login.
     */
    public void insertUsers(users usr){
        try
		{
			dbConn.connect();
			PreparedStatement stmt = dbConn.preparedStatement("INSERT INTO tblUser VALUES (?,?,?,?);");
                stmt.setString(1, usr.getUserID());
		        stmt.setString(2, usr.getUserPassword());
		        stmt.setString(3, usr.getIsAdmin());
		        stmt.setString(4, usr.getLastLogin());
		        
		        
                
            stmt.addBatch();
            stmt.executeBatch();
		}catch(SQLException sqle){
			JOptionPane.showMessageDialog(null,sqle.getMessage());	
		}finally{
			dbConn.disconnect();
		}
    }
    
    /**
     * Reads every row of tblParameter with no filter. Each row replaces the previous object, so
     * the result is the last row the driver returns, or null if the table is empty or the query
     * fails.
     */
    public parameter selectByTerminalID(){
        parameter data = null;
		String query = null;
		query = "SELECT * FROM tblParameter;";

		try
		{
			dbConn.connect();
			rset = dbConn.getResultSet(query);

			while(rset.next())
			{	
				data = new parameter();
				

				data.setParameterID(rset.getString("parameterID"));
				data.setVersion(rset.getString("version"));
				data.setDisclaimer(rset.getString("disclaimer"));
	            data.setUsers(rset.getString("users"));
	            data.setTerminalID(rset.getString("terminalID"));
	            data.setMerchantID(rset.getString("merchantID"));
	            data.setRegionID(rset.getString("regionID"));
	            data.setCipherKey(rset.getString("cipherKey"));
	            data.setTerminalBalance(rset.getString("terminalBalance"));
	            data.setCipherLastUpdate(rset.getString("cipherLastUpdate"));
	            data.setLastMAC(rset.getString("lastMAC"));
				

			}
			return data;
		}catch(SQLException sqle){
			JOptionPane.showMessageDialog(null,sqle.getMessage());	
			return data;
		}finally{
			dbConn.disconnect();	
		}
	}
    
    /**
     * Returns the last matching row in parameterID order, or null if none match.
     */
    public parameter selectByTerminalID(String terminalID){
        parameter data = null;
		String query = null;
		query = "SELECT * FROM tblParameter WHERE terminalID=? ORDER BY parameterID";

		try
		{
			dbConn.connect();
			PreparedStatement stmt = dbConn.preparedStatement(query);
			// String.valueOf turns a null argument into the text "null", so a null ID only matches
			// rows whose terminalID holds that text.
			stmt.setString(1, String.valueOf(terminalID));
			rset = stmt.executeQuery();

			// Each row overwrites data, which is why the ORDER BY decides which row is returned.
			while(rset.next())
			{	
				data = new parameter();
				

				data.setParameterID(rset.getString("parameterID"));
				data.setVersion(rset.getString("version"));
				data.setDisclaimer(rset.getString("disclaimer"));
	            data.setUsers(rset.getString("users"));
	            data.setTerminalID(rset.getString("terminalID"));
	            data.setMerchantID(rset.getString("merchantID"));
	            data.setRegionID(rset.getString("regionID"));
	            data.setCipherKey(rset.getString("cipherKey"));
	            data.setTerminalBalance(rset.getString("terminalBalance"));
	            data.setCipherLastUpdate(rset.getString("cipherLastUpdate"));
	            data.setLastMAC(rset.getString("lastMAC"));
				

			}
			return data;
		}catch(SQLException sqle){
			JOptionPane.showMessageDialog(null,sqle.getMessage());	
			return data;
		}finally{
			dbConn.disconnect();	
		}
	}
	
	/**
	 * Like the terminal lookup, this keeps only the last matching row and returns null when
	 * nothing matches.
	 */
	public parameter selectByparameterID(String parameterID){
        parameter data = null;
		String query = null;
		query = "SELECT * FROM tblParameter WHERE parameterID=?";

		try
		{
			dbConn.connect();
			PreparedStatement stmt = dbConn.preparedStatement(query);
			stmt.setString(1, String.valueOf(parameterID));
			rset = stmt.executeQuery();

			while(rset.next())
			{	
				data = new parameter();
				

				data.setParameterID(rset.getString("parameterID"));
				data.setVersion(rset.getString("version"));
				data.setDisclaimer(rset.getString("disclaimer"));
	            data.setUsers(rset.getString("users"));
	            data.setTerminalID(rset.getString("terminalID"));
	            data.setMerchantID(rset.getString("merchantID"));
	            data.setRegionID(rset.getString("regionID"));
	            data.setCipherKey(rset.getString("cipherKey"));
	            data.setTerminalBalance(rset.getString("terminalBalance"));
	            data.setCipherLastUpdate(rset.getString("cipherLastUpdate"));
	            data.setLastMAC(rset.getString("lastMAC"));
				

			}
			return data;
		}catch(SQLException sqle){
			JOptionPane.showMessageDialog(null,sqle.getMessage());	
			return data;
		}finally{
			dbConn.disconnect();	
		}
	}

    /**
     * TID selects the row by its current terminal ID, while terminalID is set from data, so a call
     * can move a row to a new terminal ID. parameterID and merchantID are not changed.
     */
    public void update(String TID, parameter data){
        String query = null;
        
        // These defaults are written when data leaves version, users or regionID null. For
        // example, data with only version "3" set stores version "3", users "1" and regionID "01".
        String ver = "0", usr = "1", regID = "01";
        
        if(data.getVersion()!= null){ver = data.getVersion();}
        if(data.getUsers()!= null){usr = data.getUsers();}
        if(data.getRegionID()!= null){regID = data.getRegionID();}
        
        // disclaimer and terminalBalance are reset to '1' and '0' on every update, whatever data
        // holds.
        query = "UPDATE tblParameter set "+
        "version=?"+
        ", disclaimer='1'"+
        ", users=?"+
        ", regionID=?"+
        ", terminalID=?"+
        ", cipherKey=?"+
        ", terminalBalance='0'"+
        ", cipherLastUpdate=?"+
        ", lastMAC=?"+
        " WHERE terminalID=?;";
		
		try{
			dbConn.connect();
			PreparedStatement stmt = dbConn.preparedStatement(query);
			stmt.setString(1, ver);
			stmt.setString(2, usr);
			stmt.setString(3, regID);
			// Null fields in data are stored as the text "null" by String.valueOf, not as SQL
			// NULL.
			stmt.setString(4, String.valueOf(data.getTerminalID()));
			stmt.setString(5, String.valueOf(data.getCipherKey()));
			stmt.setString(6, String.valueOf(data.getCipherLastUpdate()));
			stmt.setString(7, String.valueOf(data.getLastMAC()));
			stmt.setString(8, TID);
			stmt.executeUpdate();
		}catch(SQLException sqle){
			JOptionPane.showMessageDialog(null,sqle.getMessage());	
		}finally{
			dbConn.disconnect();
		}
    }
    
    /**
     * Empties both the parameter and user tables on one connection.
     */
    public void delete(){
        String query = null;
        String query2 = null;
		query = "delete from tblparameter;";
        query2 = "delete from tbluser;";
		
		try{
			dbConn.connect();
			Statement stmt = dbConn.statement(query);
			stmt.executeUpdate(query);
            // If the first delete throws, control goes straight to the catch block and the user
            // table is not cleared.
            stmt.executeUpdate(query2);
		}catch(SQLException sqle){
			JOptionPane.showMessageDialog(null,sqle.getMessage());	
		}finally{
			dbConn.disconnect();
		}
    }
}
