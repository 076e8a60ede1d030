/*
 * Supplies a text document that takes only digits: an insert holding any other character, or a
 * null one, is dropped whole, so typing "ab" leaves the field unchanged.
 */
package izone.client.util;

import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.Document;
import javax.swing.text.PlainDocument;

public class OnlyDigit {

	public Document getOnlyDigit() {
		return new PlainDocument() {
			public void insertString(int offs, String str, AttributeSet a)
					throws BadLocationException {
				if (str != null && str.matches("[0-9]*")) {
					super.insertString(offs, str, a);
				}
			}
		};
	}
}
