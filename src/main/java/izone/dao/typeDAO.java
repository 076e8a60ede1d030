/*
 * Lists every type name in the product database's type table. select sizes its result array
 * through getLength, opening the connection with connectPRD. SQL errors are shown in a dialog.
 */
package izone.dao;

import java.sql.ResultSet;
import java.sql.SQLException;

import javax.swing.JOptionPane;

public class typeDAO{
    private DataConnection dbConn;
	private ResultSet rset;

	public typeDAO(){
		try{
			dbConn = new DataConnection();
		}catch(Exception e){
			JOptionPane.showMessageDialog(null,e.getMessage());
		}
	}
    
    /**
     * table is pasted into the SQL text rather than bound as a parameter, so it must be a plain
     * table name. The count plus one is returned.
     */
    public Integer getLength(String table){
        type data = null;
        String query = null;
        Integer ar = null;
        query = "SELECT COUNT(*) AS total FROM "+table+";";

		try{
			dbConn.connectPRD();
			ResultSet r = dbConn.getResultSet(query);
            
            ar = r.getInt("total");
            System.out.println(ar);
            
		}catch(SQLException sqle){
			JOptionPane.showMessageDialog(null,sqle.getMessage());	
		}finally{
			dbConn.disconnect();	
		}

       
        return ar+1;
    }

    /**
     * Names fill indices 1 to the end and index 0 stays null. For example, 2 types give {null, a,
     * b}. On an SQL error, the array built so far is returned.
     */
    public String[] select(){
        type data = null;
		String query = null;
        String[] ar = {""};
		
		try
		{
			query = "SELECT * FROM type;";
			dbConn.connectPRD();
			rset = dbConn.getResultSet(query);
            ar = new String[getLength("type")];
            Integer i = 1;

			while(rset.next())
			{	
			 ar[i] = rset.getString("typeName").toString();
                i++;
			}
			return ar;
		}catch(SQLException sqle){
            System.out.println(sqle.getMessage());
			JOptionPane.showMessageDialog(null,sqle.getMessage());	
			return ar;
		}finally{
			dbConn.disconnect();	
		}
    }
}
