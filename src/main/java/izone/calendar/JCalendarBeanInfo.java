package izone.calendar;

import com.toedter.components.GenericBeanInfo;

/**
 * Definition of the bean class of the JCalendar class.
 */
public class JCalendarBeanInfo extends GenericBeanInfo {

  /**
   * Passes the bean name as a string, not the class itself.
   */
  public JCalendarBeanInfo(){
    super( "JCalendar", true );
  }
  
}
