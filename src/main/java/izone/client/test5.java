/*
 * Builds one transaction from fixed sample values and passes it to transactionDAO.updateTrxData,
 * and any exception is printed.
 */
package izone.client;

import izone.dao.transaction;
import izone.dao.transactionDAO;

import java.text.SimpleDateFormat;
import java.util.Date;

public class test5 {
	
    public static void main(String[] args) {
    	try{
    		transaction trx = new transaction();
    		transactionDAO trxDao = new transactionDAO();
    		
    		String dt = "2011-12-09 14:23:46";  // Start date1
    		
    		SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

    		// The string must match the pattern exactly; otherwise ParseException reaches the
    		// catch before any DAO call.
    		Date dateConvert = dateFormat.parse(dt);
    		
    	 System.out.println("date:"+dateConvert.toString());
    		
    		String trxType = "indosat";
    		String productID = "Topup";
    		String amount = "5000";
    		String payee = "080011112222";
    		String serialNo = "123456789012";
    		String refNo = "222333444555666";
    		String trxStatus = "Sukses";
    		String previousBalance = "90000";
    		// The sample balances are consistent with the amount: 90000 - 5000 = 85000, all kept
    		// as strings.
    		String currentBalance = "85000";
    		
    		trx.setTrxDate(dateConvert);
    		trx.setTrxType(trxType);
    		trx.setProductID(productID);
    		trx.setAmount(amount);
    		trx.setPayee(payee);
    		trx.setSerialNo(serialNo);
    		trx.setReferenceNo(refNo);
    		trx.setTrxStatus(trxStatus);
    		trx.setPreviousBalance(previousBalance);
    		trx.setCurrentBalance(currentBalance);
    		
    		 // Which stored record is matched and updated is decided by transactionDAO from these
    		 // fields.
    		 trxDao.updateTrxData(trx);
    	}catch(Exception e){
    		e.printStackTrace();
    	}
    }
}
