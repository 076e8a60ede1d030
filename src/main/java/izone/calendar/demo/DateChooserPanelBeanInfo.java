package izone.calendar.demo;

import com.toedter.components.GenericBeanInfo;

/**
 * Definition of the bean class of the DateChooserPanel class.
 */
public class DateChooserPanelBeanInfo extends GenericBeanInfo {

  public DateChooserPanelBeanInfo(){
    // Reuses the JDateChooser name and flag rather than this class's name.
    super( "JDateChooser", true );
  }
  
}
