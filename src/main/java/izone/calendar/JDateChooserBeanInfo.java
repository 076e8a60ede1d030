package izone.calendar;

import com.toedter.components.GenericBeanInfo;

/**
 * Definition of the bean class of the JDateChooser class.
 */
public class JDateChooserBeanInfo extends GenericBeanInfo {

  /**
   * Passes the bean name as a string, not the class itself.
   */
  public JDateChooserBeanInfo(){
    super( "JDateChooser", true );
  }

}
