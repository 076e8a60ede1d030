/*
 * Checks the BeanInfo classes of the calendar and component beans. Each must supply all four icon
 * kinds. By the end the Locale property editor must be registered with PropertyEditorManager,
 * which holds it for the whole JVM.
 */
package izone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import java.beans.BeanInfo;
import java.beans.PropertyEditorManager;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import org.junit.Test;

public class BeanInfoTest {

	@Test
	public void eachBeanInfoHasItsFourIconsAndTrueOnesRegisterTheLocaleEditor() {
		List<BeanInfo> infos = Arrays.asList(new izone.calendar.JYearChooserBeanInfo(), new izone.components.JSpinFieldBeanInfo());
		// After the first two BeanInfos are built no Locale editor is registered yet, so building
		// those two must not register it; this also needs no earlier test in the same JVM to have
		// registered one.
		assertNull(PropertyEditorManager.findEditor(Locale.class));
		infos = Arrays.asList(infos.get(0), infos.get(1), new izone.calendar.JCalendarBeanInfo(),
				new izone.calendar.JDateChooserBeanInfo(), new izone.calendar.JDayChooserBeanInfo(),
				new izone.calendar.JMonthChooserBeanInfo(), new izone.calendar.demo.DateChooserPanelBeanInfo(),
				new izone.components.JLocaleChooserBeanInfo());
		// Building the other six must register com.toedter.components.LocaleEditor for Locale.
		assertEquals(com.toedter.components.LocaleEditor.class, PropertyEditorManager.findEditor(Locale.class).getClass());
		for (BeanInfo info : infos) {
			// ICON_COLOR_16x16 to ICON_MONO_32x32 are the constants 1 to 4, so the loop asks for
			// every icon kind.
			for (int kind = BeanInfo.ICON_COLOR_16x16; kind <= BeanInfo.ICON_MONO_32x32; kind++) {
				assertNotNull(info.getClass().getSimpleName() + " " + kind, info.getIcon(kind));
			}
		}
	}
}
