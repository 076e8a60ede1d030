/*
 * Builds a path under the working directory ending in a separator: user.dir /home/app and folder
 * "db" give /home/app/db/.
 */
package izone.client.util;

public class setPath {

	public String getPath(String folder) {
		String separator = System.getProperty("file.separator");
		String rootPath = System.getProperty("user.dir");
		return rootPath + separator + folder + separator;
	}
}
