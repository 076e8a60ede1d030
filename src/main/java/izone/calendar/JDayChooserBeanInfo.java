package izone.calendar;

import com.toedter.components.GenericBeanInfo;

/**
 * Definition of the bean class of the JDayChooser class.
 */
public class JDayChooserBeanInfo extends GenericBeanInfo {

  /**
   * Passes the bean name as a string, not the class itself.
   */
  public JDayChooserBeanInfo(){
    super( "JDayChooser", true );
  }
  
}
