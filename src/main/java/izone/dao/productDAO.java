/*
 * Looks up products by type name in the product database, which is opened with connectPRD.
 * Products and types are joined on typeID. getLength counts a type's products, and selectByType
 * uses that count to size the array it fills. SQL errors are printed, shown in a dialog, and end
 * in a default return value.
 */
package izone.dao;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import javax.swing.JOptionPane;

public class productDAO{
    private DataConnection dbConn;
	private ResultSet rset;

	public productDAO(){
		try{
			dbConn = new DataConnection();
		}catch(Exception e){
			JOptionPane.showMessageDialog(null,e.getMessage());
		}
	}
    
    /**
     * Returns the number of products of the given type plus one. If the query throws, ar stays 0,
     * so the result is 1.
     */
    public Integer getLength(String type){
        type data = null;
        String query = null;
        Integer ar = 0;
        
        query = "select COUNT(*) as total from type as t inner join product as p ON t.typeID = p.typeID where t.typeName=?;";

		try{
			dbConn.connectPRD();
			PreparedStatement stmt = dbConn.preparedStatement(query);
			stmt.setString(1, type);
			ResultSet r = stmt.executeQuery();
            
            ar = r.getInt("total");
            System.out.println(ar);
            
		}catch(SQLException sqle){
            System.out.println(sqle.getMessage());
			JOptionPane.showMessageDialog(null,sqle.getMessage());	
		}finally{
			dbConn.disconnect();	
		}
        
        // The extra slot lets selectByType fill names from index 1. For example, 3 products give
        // an array of length 4.
        return ar+1;
    }

    /**
     * Fills the array from index 1 to the end and leaves index 0 null. If an exception occurs
     * before resizing, the one-element array {""} is returned.
     */
    public String[] selectByType(String type){
        type data = null;
		String query = null;
        String ar[] = {""};
		
		try
		{
            query = "select t.typeName , p.prodName as Name from type as t inner join product as p ON t.typeID = p.typeID where t.typeName=?;";
            
			dbConn.connectPRD();
			PreparedStatement stmt = dbConn.preparedStatement(query);
			stmt.setString(1, type);
			rset = stmt.executeQuery();
            // The count comes from a separate call to getLength, which connects and disconnects on
            // its own.
            ar = new String[getLength(type)];
            Integer i = 1;

			while(rset.next())
			{	
				ar[i] = rset.getString("Name").toString();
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

    /**
     * Returns the last matching row, or null if no product matches. typeName is selected but not
     * stored.
     */
    public product selectByProductAndType(String product, String type){
        product data = null;
		String query = null;
		query = "select prodName,prodCode, typeName from product as p inner join type as t on t.typeID=p.typeID where prodName = ? and typeName = ?;" ;

		try
		{
            
			dbConn.connectPRD();
			PreparedStatement stmt = dbConn.preparedStatement(query);
			stmt.setString(1, product);
			stmt.setString(2, type);
			rset = stmt.executeQuery();

			while(rset.next())
			{	
				data = new product();
				
				data.setProdName(rset.getString("prodName").toString());
				data.setProdCode(rset.getInt("prodCode"));

			}
			return data;
		}catch(SQLException sqle){
			JOptionPane.showMessageDialog(null,sqle.getMessage());	
			return data;
		}finally{
			dbConn.disconnect();	
		}
    }
}
