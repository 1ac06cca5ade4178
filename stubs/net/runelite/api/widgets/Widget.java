// RuneLite client stand-in.
package net.runelite.api.widgets;

import java.awt.Rectangle;

public class Widget extends Rectangle
{
	private boolean hidden;

	public Widget(int x, int y, int width, int height) { super(x, y, width, height); }
	/**
	 * Reports only this widget's own flag, whereas RuneLite's isHidden is also true when a parent
	 * is hidden.
	 */
	public boolean isHidden() { return hidden; }
	public void setHidden(boolean hidden) { this.hidden = hidden; }
}
