/*
 * Holds one transaction row as transactionDAO writes it to tblTransaction, with its time as a Date
 * and every other value, amounts and balances included, as text.
 */
package izone.dao;

import java.util.Date;

public class transaction {
    /**
     * transactionDAO stores this as text in the form yyyy-MM-dd HH:mm:ss, so milliseconds are not
     * kept.
     */
    private Date trxDate;
    private String trxType;
    private String productID;
    /**
     * Kept as text such as "5000"; nothing here checks that it is a number.
     */
    private String amount;
    private String payee;
    private String serialNo;
    /**
     * StoreTest stores a second record with the same value here and finds only one row left,
     * holding the newer status.
     */
    private String referenceNo;
    private String trxStatus;
    private String previousBalance;
    private String currentBalance;
    
    public Date getTrxDate(){
        return trxDate;
    }
    
    public void setTrxDate(Date trxDate){
        this.trxDate=trxDate;
    }
    
    public String getTrxType(){
        return trxType;
    }
    
    public void setTrxType(String trxType){
        this.trxType=trxType;
    }
    
    public String getProductID(){
        return productID;
    }
    
    public void setProductID(String productID){
        this.productID=productID;
    }
    
    public String getAmount(){
        return amount;
    }
    
    public void setAmount(String amount){
        this.amount=amount;
    }
    
    public String getPayee(){
        return payee;
    }
    
    public void setPayee(String payee){
        this.payee=payee;
    }
    
    public String getSerialNo(){
        return serialNo;
    }
    
    public void setSerialNo(String serialNo){
        this.serialNo=serialNo;
    }
    
    public String getReferenceNo(){
        return referenceNo;
    }
    
    public void setReferenceNo(String referenceNo){
        this.referenceNo=referenceNo;
    }
    
    public String getTrxStatus(){
        return trxStatus;
    }
    
    public void setTrxStatus(String trxStatus){
        this.trxStatus=trxStatus;
    }
    
    public String getPreviousBalance(){
        return previousBalance;
    }
    
    public void setPreviousBalance(String previousBalance){
        this.previousBalance=previousBalance;
    }
    
    public String getCurrentBalance(){
        return currentBalance;
    }
    
    public void setCurrentBalance(String currentBalance){
        this.currentBalance=currentBalance;
    }
}
