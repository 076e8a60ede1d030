package izone.components;

import com.toedter.components.GenericBeanInfo;

/**
 * Bean info class for JSpinField.
 *
 */
public class JSpinFieldBeanInfo extends GenericBeanInfo {

	/**
	 * Passes false where JLocaleChooserBeanInfo passes true for the same flag.
	 */
	public JSpinFieldBeanInfo() {
		super("JSpinField", false);
	}
}
