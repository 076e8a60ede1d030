/*
 * Encrypts and decrypts text with AES under a key derived from any key string, and carries the
 * ciphertext as Base64 text.
 */
package izone.client.util;

import java.security.MessageDigest;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class Encryption {

	// AES with a key from the SHA-256 of a key string of any length
	private static Cipher getCipher(int mode, String key) throws Exception {
		byte[] digest = MessageDigest.getInstance("SHA-256").digest(key.getBytes("UTF-8"));
		Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
		// Only the first 16 of the 32 digest bytes are used, giving an AES-128 key, and the same
		// key string always yields the same key.
		cipher.init(mode, new SecretKeySpec(digest, 0, 16, "AES"));
		return cipher;
	}

	public static String performEncrypt(String text, String key) throws Exception {
		return Base64.getEncoder().encodeToString(getCipher(Cipher.ENCRYPT_MODE, key).doFinal(text.getBytes("UTF-8")));
	}

	public static String decryptor(String encrypted, String key) throws Exception {
		return new String(getCipher(Cipher.DECRYPT_MODE, key).doFinal(Base64.getDecoder().decode(encrypted)), "UTF-8");
	}
}
