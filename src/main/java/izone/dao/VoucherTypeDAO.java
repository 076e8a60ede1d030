/*
 * Looks up voucher type names, denominations and data codes in the product database through
 * DataConnection.connectPRD. Each query method binds two string parameters, reads the rows, and
 * calls disconnect in a finally block. The two select methods size their arrays with getLength or
 * getLengthDenom, which return the matching row count plus one, so results start at index 1.
 */
package izone.dao;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import javax.swing.JOptionPane;

public class VoucherTypeDAO {
    
    private DataConnection dbConn;
    private ResultSet rset;
    
    public VoucherTypeDAO() {
        try{
           dbConn = new DataConnection();
           
        }catch (Exception e){
            JOptionPane.showMessageDialog(null,e.getMessage());
	}
    }
    
    /**
     * Counts the distinct Name values for a product name and type name by wrapping a grouped query
     * in COUNT. The result is one more than the count, e.g. three distinct names give 4.
     */
    public Integer getLength( String prod, String type){
		type data = null;
		String query = null;
                Integer ar=null ;
		query = "select COUNT(*) as total from ( select Name from voType as v  Inner Join product as p ON p.prodID = v.prodID Inner join type as t on p.typeID = t.typeID  where prodName=? and typeName=? " +
                        "group by Name) ";
                
		
		try {
			PreparedStatement ps = dbConn.connectPRD().prepareStatement(query);
                        ps.setString(1, prod);
                        ps.setString(2, type);
                        ResultSet r = ps.executeQuery(); 
                        ar= r.getInt("total");
                        System.out.println(query);
                        
                
                } catch (SQLException sqle) {
			JOptionPane.showMessageDialog(null, sqle.getMessage());
		} finally {
			dbConn.disconnect();

		}

		return ar+1;
	}
    
      /**
       * Counts the voType rows matching a product name and voucher type name without grouping,
       * then adds one, e.g. two denominations give 3.
       */
      public Integer getLengthDenom( String product, String vType){
		type data = null;
		String query = null;
                Integer ar=null ;
		query = "select count(*) as total from voType as v Inner join product as p on v.prodID= p.prodID where prodName=? and Name=?; ";
                
		
		try {
			PreparedStatement ps = dbConn.connectPRD().prepareStatement(query);
                        ps.setString(1, product);
                        ps.setString(2, vType);
                        ResultSet r = ps.executeQuery(); 
                        ar= r.getInt("total");
                        System.out.println(query);
                        
                
                } catch (SQLException sqle) {
			JOptionPane.showMessageDialog(null, sqle.getMessage());
		} finally {
			dbConn.disconnect();

		}

		return ar+1;
	}
    
    /**
     * Arguments arrive as (type, Product) but are bound in SQL order: Product to prodName, type to
     * typeName. If the query fails before the array is built, the one-element array {""} is
     * returned.
     */
    public String[] selectVtypeByProductAndType(String type, String Product) {

		type data=null;
                String query = null;
                String[] ar= {""} ;
                try{
		
		query = "select typeName,prodName,Name from voType as v  Inner Join product as p ON p.prodID = v.prodID Inner join type as t on p.typeID = t.typeID  where prodName=? and typeName=? "+
                        "group by Name ";
                
		
		PreparedStatement ps = dbConn.connectPRD().prepareStatement(query);
                ps.setString(1, Product);
                ps.setString(2, type);
		rset = ps.executeQuery();
                // getLength opens and closes its own connection through the same dbConn while rset
                // is still being read from the connection opened above.
                ar=new String[getLength(Product, type)];
                
                // index 0 stays empty; entries start at 1
                Integer i=1;
                // With two names the array has length 3: ar[0] remains null and the names fill
                // ar[1] and ar[2].
                while (rset.next()) {
                    ar[i] = rset.getString("Name").toString();
                    i+=1;
                }
            }catch (SQLException sqle) {
                   System.out.println(sqle.getMessage());
                   JOptionPane.showMessageDialog(null, sqle.getMessage());
                   
                } finally {
                    dbConn.disconnect();
                }

		return ar;
        
        }
    
    /**
     * Returns the denominations for a product and voucher type name, one per matching row,
     * starting at index 1; ar[0] is null.
     */
    public String[] selectDenomByProductAndVtype(String product, String vType){
		type data=null;
                String query = null;
                String[] ar= {""} ;
                try{
		
                query = "select Name,prodName,denom from voType as v Inner join product as p on v.prodID= p.prodID where prodName=? and Name=?; ";
                
                System.out.println("SQL :: " + query);
		PreparedStatement ps = dbConn.connectPRD().prepareStatement(query);
                ps.setString(1, product);
                ps.setString(2, vType);
		rset = ps.executeQuery();
                // Sized by getLengthDenom, which repeats the same WHERE clause as a count, so the
                // loop fits exactly when both queries see the same rows.
                ar=new String[getLengthDenom(product, vType)];
                Integer i=1;
                while (rset.next()) {
                ar[i] = rset.getString("denom").toString();
                i+=1;
                }
                }catch (SQLException sqle) {
                    System.out.println(sqle.getMessage());
                    JOptionPane.showMessageDialog(null, sqle.getMessage());
                }
                finally {
                    dbConn.disconnect();
                }
		return ar;
        
        }
    /**
     * Finds the dataCode for a voucher name and denomination. If several rows match, the last one
     * read wins. If none match or the query fails, it returns an empty string.
     */
    public String getVoucherType( String name , String denom) {
		String res = "";
                String query = null;
        query = "select * from voType where name=? and denom=?;";
		try {
			PreparedStatement ps = dbConn.connectPRD().prepareStatement(query);
			ps.setString(1, name);
			ps.setString(2, denom);
			rset = ps.executeQuery();

			while (rset.next()) {
				res = rset.getString("dataCode");								
			}

		} catch (SQLException sqle) {
			JOptionPane.showMessageDialog(null, sqle.getMessage());
		} finally {
			dbConn.disconnect();

		}

		return res;
	}
}
