/*
 * Stand-in for CloudGarden's AnchorLayout (Jigloo's layout library, served by no registry):
 * places each child by its AnchorConstraint, whose edges are thousandths of the container's size.
 */
package com.cloudgarden.layout;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.LayoutManager2;
import java.util.HashMap;
import java.util.Map;

public class AnchorLayout implements LayoutManager2 {
	private final Map<Component, AnchorConstraint> constraints = new HashMap<Component, AnchorConstraint>();

	public void addLayoutComponent(Component comp, Object constraint) {
		constraints.put(comp, (AnchorConstraint) constraint);
	}

	public void addLayoutComponent(String name, Component comp) {
	}

	public void removeLayoutComponent(Component comp) {
		constraints.remove(comp);
	}

	public void layoutContainer(Container parent) {
		Insets in = parent.getInsets();
		int w = parent.getWidth() - in.left - in.right;
		int h = parent.getHeight() - in.top - in.bottom;
		for (Component c : parent.getComponents()) {
			AnchorConstraint ac = constraints.get(c);
			if (ac != null) {
				// All edges are read as thousandths of the container whatever their anchor types,
				// unlike CloudGarden's AnchorLayout, which also honours absolute and unanchored
				// edges.
				int x = ac.left * w / 1000;
				int y = ac.top * h / 1000;
				c.setBounds(in.left + x, in.top + y, ac.right * w / 1000 - x, ac.bottom * h / 1000 - y);
			}
		}
	}

	public Dimension preferredLayoutSize(Container parent) {
		Insets in = parent.getInsets();
		int w = 0, h = 0;
		for (Component c : parent.getComponents()) {
			Dimension d = c.getPreferredSize();
			w = Math.max(w, d.width);
			h += d.height;
		}
		return new Dimension(w + in.left + in.right, h + in.top + in.bottom);
	}

	public Dimension minimumLayoutSize(Container parent) {
		return preferredLayoutSize(parent);
	}

	public Dimension maximumLayoutSize(Container target) {
		return new Dimension(Integer.MAX_VALUE, Integer.MAX_VALUE);
	}

	public float getLayoutAlignmentX(Container target) {
		return 0.5f;
	}

	public float getLayoutAlignmentY(Container target) {
		return 0.5f;
	}

	public void invalidateLayout(Container target) {
	}
}
