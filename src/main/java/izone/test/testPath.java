/*
 * Prints where the program runs from: the working directory, the code source location of this
 * class, that location's parent folder, and the classpath root resource.
 */
package izone.test;

import java.io.File;
import java.io.IOException;
import java.net.URL;

public class testPath {

    /**
     * The name is only wrapped in a File and printed; no entries are listed.
     */
    private static void dirlist(String fname) {
        File dir = new File(fname);

        System.out.println("Current working Directory : " + dir);
    }

    public static void main(String[] args) throws IOException {

        String currentdir = System.getProperty("user.dir");
        dirlist(currentdir);

        // occas. this can be a directory 
        //  (i.e. an unpackaged program)
        URL location = testPath.class.
                getProtectionDomain().
                getCodeSource().
                getLocation();
        
        // If the code source is a jar, this is the folder holding it; if it is a directory, it is
        // that directory's parent.
        File parentFolder = new File(testPath.class.
                getProtectionDomain().
                getCodeSource().
                getLocation().getPath()).getParentFile();
        System.out.println("URL : " + location.getFile());
        System.out.println("URL 2: " + parentFolder);
        new File(".").getCanonicalPath();
        System.out.println("URL 3: " + testPath.class.getResource("/"));
    }
}
