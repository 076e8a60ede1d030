package izone.calendar;

import java.awt.Color;
import java.util.Date;

/**
 * This interface implements logic that can be used to change the rendering 
 * of particular dates in a JDateChooser. A DateEvaluator allows to set and
 * return a unique foreground and background color, as well as a tooltip for
 * a particular date of a JDateChooser.
 * Additionally a DateEvaluator can be used to define disabled dates of a 
 * JDateChooser, which are rendered in a different color and cannot be 
 * selected.
 */
public interface IDateEvaluator {
	
	/**
	 * The method should return true, if the passed date should be rendered
	 * unique and false if the defaults should be used.
	 * @param date The date of interest.
	 * @return true if the date should be rendered with special foreground 
	 * and background colors or a tooltip.
	 */
	public boolean isSpecial( Date date );
	
	/**
	 * If not null the returned color is used as foreground color in a date
	 * of a JDateChooser.
	 * @return Special foreground color or null.
	 */
	public Color getSpecialForegroundColor();
	
	/**
	 * If not null the returned color is used as background color in a date
	 * of a JDateChooser.
	 * @return Special background color or null.
	 */
	public Color getSpecialBackroundColor();
	
	/**
	 * If not null the returned tooltip is used in a date of a JDateChooser.
	 * @return Special tooltip or null.
	 */
	public String getSpecialTooltip();
	
	/**
	 * Some dates can be invalid, so called disabled. Disabled means these
	 * dates are rendered in a specific color and cannot be selected. This
	 * method should return true, if the passed date shouldn't be selectable 
	 * in a JDateChooser.
	 * @param date The date of interest.
	 * @return true if the date should be displayed in the unselectable 
	 * foreground and background colors.
	 */
	public boolean isInvalid( Date date );
	
	/**
	 * This method should return a specific foreground color for unselectable
	 * dates or null for default rendering.
	 * @return The foreground color of unselectable dates or null.
	 */
	public Color getInvalidForegroundColor();
	
	/**
	 * This method should return a specific background color for unselectable
	 * dates or null for default rendering.
	 * @return The background color of unselectable dates or null.
	 */
	public Color getInvalidBackroundColor();
	
	/**
	 * This method should return a specific tooltip for unselectable
	 * dates or null for default rendering.
	 * @return The tooltip of unselectable dates or null.
	 */
	public String getInvalidTooltip();

}
