package izone.calendar;

import com.toedter.components.GenericBeanInfo;

/**
 * Definition of the bean class of the JMonthChooser class.
 */
public class JMonthChooserBeanInfo extends GenericBeanInfo {

  /**
   * Passes the bean name as a string, not the class itself.
   */
  public JMonthChooserBeanInfo(){
    super( "JMonthChooser", true );
  }
  
}
