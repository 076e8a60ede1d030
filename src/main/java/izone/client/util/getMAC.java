/*
 * Gives this machine's hardware address as text, or null when no interface qualifies or listing
 * the interfaces fails.
 */
package izone.client.util;

import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Collections;

public class getMAC {

	// hardware address of the first interface that is up and not loopback, as XX-XX-XX-XX-XX-XX
	public static String getMacAddr() {
		try {
			for (NetworkInterface ni : Collections.list(NetworkInterface.getNetworkInterfaces())) {
				byte[] mac = ni.getHardwareAddress();
				// Interfaces are checked in enumeration order; those without a hardware address,
				// loopback ones and those that are down are passed over.
				if (mac == null || ni.isLoopback() || !ni.isUp()) {
					continue;
				}
				StringBuffer sb = new StringBuffer();
				for (int i = 0; i < mac.length; i++) {
					// Each byte becomes two upper-case hex digits, with a dash after all but the
					// last: bytes 02 FC 00 00 00 01 give "02-FC-00-00-00-01".
					sb.append(String.format("%02X%s", mac[i], (i < mac.length - 1) ? "-" : ""));
				}
				return sb.toString();
			}
		} catch (SocketException e) {
			e.printStackTrace();
		}
		return null;
	}
}
