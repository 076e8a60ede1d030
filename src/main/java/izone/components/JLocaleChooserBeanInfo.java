/*
 * Supplies bean info for JLocaleChooser by passing its name and a flag to the library's generic
 * bean info base class.
 */
package izone.components;

import com.toedter.components.GenericBeanInfo;

public class JLocaleChooserBeanInfo extends GenericBeanInfo {
    /**
     * Constructor for JLocaleChooserBeanInfo.
     */
    public JLocaleChooserBeanInfo() {
        super("JLocaleChooser", true);
    }
}
