package izone.calendar;

import com.toedter.components.GenericBeanInfo;

/**
 * Definition of the bean class of the JYearChooser class.
 */
public class JYearChooserBeanInfo extends GenericBeanInfo {

  public JYearChooserBeanInfo(){
    // Unlike the other chooser bean infos here, passes false as second argument.
    super( "JYearChooser", false );
  }
  
}
