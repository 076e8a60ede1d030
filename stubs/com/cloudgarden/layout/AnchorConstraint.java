/*
 * Stand-in for CloudGarden's AnchorConstraint (Jigloo's layout library, served by no registry):
 * only what reset uses, written from its callers. With ANCHOR_REL each edge is in thousandths
 * of the container's size, measured from its top or left.
 */
package com.cloudgarden.layout;

public class AnchorConstraint {
	public static final int ANCHOR_REL = 1;

	public int top, right, bottom, left;
	public int topType, rightType, bottomType, leftType;

	public AnchorConstraint(int top, int right, int bottom, int left,
			int topType, int rightType, int bottomType, int leftType) {
		this.top = top;
		this.right = right;
		this.bottom = bottom;
		this.left = left;
		this.topType = topType;
		this.rightType = rightType;
		this.bottomType = bottomType;
		this.leftType = leftType;
	}
}
