/*
 * Checks that Encryption round-trips text with a MAC-style key and with a 32-character key, and
 * that decrypting under another key throws.
 */
package izone.client.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import org.junit.Test;

public class EncryptionTest {

	@Test
	public void decryptorInvertsPerformEncryptWithAMacOrA32CharacterKey() throws Exception {
		String key = "0123456789abcdef0123456789abcdef";
		String stored = Encryption.performEncrypt(key, "02-FC-00-00-00-01");
		// The stored form differs from the plain key, so the key is not kept readable.
		assertNotEquals(key, stored);
		assertEquals(key, Encryption.decryptor(stored, "02-FC-00-00-00-01"));
		String pin = Encryption.performEncrypt("123456", key);
		assertEquals("123456", Encryption.decryptor(pin, key));
	}

	@Test(expected = Exception.class)
	public void aWrongKeyDoesNotDecrypt() throws Exception {
		Encryption.decryptor(Encryption.performEncrypt("0123456789abcdef0123456789abcdef", "02-FC-00-00-00-01"), "000000000000");
	}
}
