/*
 * Writes transaction records to the local database. Each call connects, binds the record's ten
 * values by position, runs one insert-or-replace and disconnects again. SQL errors are shown in a
 * dialog rather than thrown, so callers cannot tell whether the write succeeded.
 */
package izone.dao;

import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.text.SimpleDateFormat;

import javax.swing.JOptionPane;

public class transactionDAO{
    private DataConnection dbConn;

	public transactionDAO(){
		try{
			// A failure here is only shown in a dialog; the object is still built.
			dbConn = new DataConnection();
		}catch(Exception e){
			JOptionPane.showMessageDialog(null,e.getMessage());
		}
	}

    // the same referenceNo replaces its row
    public void updateTrxData(transaction trx){
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        
        try
		{
			dbConn.connect();
			// No column names are given, so the ten values must follow the table's own column
			// order, and the count must match the table's columns or the insert fails.
			PreparedStatement stmt = dbConn.preparedStatement("INSERT OR REPLACE INTO tblTransaction VALUES (?,?,?,?,?,?,?,?,?,?);");
		        // A Date of 9 Dec 2011 14:23:46 is stored as "2011-12-09 14:23:46", the text
		        // StoreTest reads back.
		        stmt.setString(1, sdf.format(trx.getTrxDate()));
		        stmt.setString(2, trx.getTrxType());
		        stmt.setString(3, trx.getProductID());
		        stmt.setString(4, trx.getAmount());
		        stmt.setString(5, trx.getPayee());
		        stmt.setString(6, trx.getSerialNo());
		        stmt.setString(7, trx.getReferenceNo());
		        stmt.setString(8, trx.getTrxStatus());
		        stmt.setString(9, trx.getPreviousBalance());
		        stmt.setString(10, trx.getCurrentBalance());
            stmt.executeUpdate();
		}catch(SQLException sqle){
			JOptionPane.showMessageDialog(null,sqle.getMessage());	
		}finally{
			// Runs after success and after an SQL error alike, so the connection is released
			// either way.
			dbConn.disconnect();
		}
    }
}
