/*
 * Plain bean for one product: its name and integer code, which stay null and 0 until set.
 */
package izone.dao;

public class product {
    private String prodName;
    private int prodCode;
    
    public String getProdName(){
        return prodName;
    }
    
    public void setProdName(String prodName){
        this.prodName=prodName;
    }
    
    public int getProdCode(){
        return prodCode;
    }
    
    public void setProdCode(int prodCode){
        this.prodCode=prodCode;
    }
}
