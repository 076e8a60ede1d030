/*
 * Prepares the working databases in the temp folder. The folder is read from java.io.tmpdir at
 * each call, so changing that property gives a fresh copy, while an existing file keeps its
 * changes.
 */
package izone.client.util;

import izone.dao.DataConnection;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;

public class unjar {

	// copies the bundled databases into java.io.tmpdir, leaving those already there
	public static void main() throws IOException {
		File tempFolder = new File(System.getProperty("java.io.tmpdir"));
		tempFolder.mkdirs();
		String[] names = { "izonedb.db", "izoneProduct.db" };
		for (String name : names) {
			File target = new File(tempFolder, name);
			if (!target.exists()) {
				// The names are relative, so they are looked up in the izone.dao package folder
				// beside DataConnection's class.
				try (InputStream in = DataConnection.class.getResourceAsStream(name)) {
					Files.copy(in, target.toPath());
				}
			}
		}
	}
}
