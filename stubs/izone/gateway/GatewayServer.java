/*
 * Stand-in for the iZone gateway (the back end, which can't be had): an Apache XML-RPC
 * WebServer answering iZoneGateway.activateClient, iZoneGateway.loginClient and SoapSEV.Balance
 * from the terminals and initiators in stubs/gateway.properties and what the clients sent.
 * Activations are kept beside that file, in <file>.activations, and loaded again at start.
 * Start: see README.md (port 7002 by default).
 */
package izone.gateway;

import izone.client.util.Encryption;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;
import java.util.UUID;

import org.apache.xmlrpc.server.PropertyHandlerMapping;
import org.apache.xmlrpc.webserver.WebServer;

public class GatewayServer {
	static final Properties state = new Properties();
	// TerminalID -> { EncryptionKey, UserID, PIN, MAC } of its last activation
	static final Map<String, String[]> activated = new HashMap<String, String[]>();
	static final SecureRandom random = new SecureRandom();
	static File saved;

	public static void main(String[] args) throws Exception {
		int port = args.length > 0 ? Integer.parseInt(args[0]) : 7002;
		String file = args.length > 1 ? args[1] : "stubs/gateway.properties";
		WebServer server = start(port, file);
		System.out.println("iZone gateway stand-in on port " + server.getPort());
	}

	public static WebServer start(int port, String file) throws Exception {
		try (InputStream in = new FileInputStream(file)) {
			state.load(in);
		}
		saved = new File(file + ".activations");
		if (saved.exists()) {
			Properties old = new Properties();
			try (InputStream in = new FileInputStream(saved)) {
				old.load(in);
			}
			for (String terminalID : old.stringPropertyNames()) {
				activated.put(terminalID, old.getProperty(terminalID).split(","));
			}
		}
		WebServer server = new WebServer(port);
		PropertyHandlerMapping mapping = new PropertyHandlerMapping();
		mapping.addHandler("iZoneGateway", iZoneGateway.class);
		mapping.addHandler("SoapSEV", SoapSEV.class);
		server.getXmlRpcServer().setHandlerMapping(mapping);
		server.start();
		return server;
	}

	static Map<String, Object> answer(String codeName, Object code) {
		Map<String, Object> result = new HashMap<String, Object>();
		result.put(codeName, code);
		return result;
	}

	public static class iZoneGateway {
		public Map<String, Object> activateClient(Map<String, Object> req) throws IOException {
			String terminalID = String.valueOf(req.get("TerminalID"));
			String code = state.getProperty("terminal." + terminalID);
			Map<String, Object> result = answer("ResponseCode", 0);
			result.put("ActivationDateTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
			if (code == null) {
				result.put("ResponseCode", 33);
			} else if (!code.equals(req.get("ActivationKey"))) {
				result.put("ResponseCode", 40);
			} else {
				String key = UUID.randomUUID().toString().replace("-", "");
				String userID = "kasir" + terminalID;
				String pin = String.format("%06d", random.nextInt(1000000));
				synchronized (activated) {
					activated.put(terminalID, new String[] { key, userID, pin, String.valueOf(req.get("MACAddress")) });
					Properties all = new Properties();
					for (Map.Entry<String, String[]> terminal : activated.entrySet()) {
						all.setProperty(terminal.getKey(), String.join(",", terminal.getValue()));
					}
					try (OutputStream out = new FileOutputStream(saved)) {
						all.store(out, "TerminalID=EncryptionKey,UserID,PIN,MAC");
					}
				}
				result.put("EncryptionKey", key);
				result.put("FirstName", userID);
				result.put("PIN", pin);
			}
			return result;
		}

		public Map<String, Object> loginClient(Map<String, Object> req) {
			String[] terminal;
			synchronized (activated) {
				terminal = activated.get(String.valueOf(req.get("TerminalID")));
			}
			if (terminal == null || !terminal[3].equals(req.get("MACAddress"))) {
				return answer("ResponseCode", 33);
			}
			try {
				if (!terminal[1].equals(Encryption.decryptor(String.valueOf(req.get("FirstName")), terminal[0]))) {
					return answer("ResponseCode", 14);
				}
				if (!terminal[2].equals(Encryption.decryptor(String.valueOf(req.get("PIN")), terminal[0]))) {
					return answer("ResponseCode", 55);
				}
			} catch (Exception e) {
				return answer("ResponseCode", 14);
			}
			return answer("ResponseCode", 0);
		}
	}

	public static class SoapSEV {
		public Map<String, Object> Balance(Map<String, Object> req) {
			String initiator = state.getProperty("initiator." + req.get("Initiator"));
			if (initiator == null) {
				return answer("result", "14");
			}
			String[] account = initiator.split(",");
			if (!account[0].equals(req.get("PIN"))) {
				return answer("result", "55");
			}
			long current = Long.parseLong(account[1].trim());
			long pending = Long.parseLong(account[2].trim());
			Map<String, Object> result = answer("result", "0");
			result.put("SessionID", UUID.randomUUID().toString());
			result.put("current", String.valueOf(current));
			result.put("pending", String.valueOf(pending));
			result.put("avail", String.valueOf(current - pending));
			return result;
		}
	}
}
