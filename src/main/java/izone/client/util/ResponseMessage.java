/*
 * Turns numeric response codes from activation and login into Indonesian messages; code 33 means
 * something different in each, and any unlisted code gives a generic text carrying the number.
 */
package izone.client.util;

public class ResponseMessage {

	public static String getResponseActivation(int code) {
		switch (code) {
		case 33:
			return "TerminalID tidak dikenal";
		case 40:
			return "Kode Aktivasi salah";
		default:
			return "Kesalahan sistem, kode " + code;
		}
	}

	public static String getResponseLogin(int code) {
		switch (code) {
		case 33:
			return "Terminal belum diaktivasi";
		case 14:
			return "UserID tidak dikenal";
		case 55:
			return "PIN salah";
		default:
			return "Kesalahan sistem, kode " + code;
		}
	}
}
