/*
 * Inserts one sample parameter row through parameterDAO, filled with fixed terminal, merchant,
 * region, key and balance values, the current time as the cipher update time and this machine's
 * MAC address. All the work happens in the constructor, and main only creates an instance.
 */
package izone.client;

import izone.client.util.getMAC;
import izone.dao.parameter;
import izone.dao.parameterDAO;

import java.text.SimpleDateFormat;
import java.util.Date;

public class test2 {
	private SimpleDateFormat sdf;
	
	public test2(){
		try{
			sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
			
			parameter acc = new parameter();
			parameterDAO dao = new parameterDAO();
			acc.setParameterID(null);
			acc.setVersion("100");
			acc.setDisclaimer("0");
			acc.setUsers("2");
		
			acc.setTerminalID("58000001");
			acc.setMerchantID("6012");
			acc.setRegionID("01");
			acc.setCipherKey("12345678901234567890123456789012");
			acc.setTerminalBalance("100000");
			acc.setCipherLastUpdate(sdf.format(new Date()));
			acc.setLastMAC(getMAC.getMacAddr());
			dao.insertParams(acc);
		}catch(Exception e){
			e.printStackTrace();
		}
	}
	public static void main(String[] args) {
		test2 dat = new test2();

	}

}
