// RuneLite client stand-in.
package net.runelite.api;

import java.awt.*;
import java.util.*;
import javax.inject.Singleton;
import net.runelite.api.widgets.Widget;

@Singleton
public class Client
{
	private final Canvas canvas = new Canvas();
	private final Player localPlayer = new Player();
	private final Map<Integer, Widget> widgets = new HashMap<>();
	private final Map<Integer, Integer> varps = new HashMap<>();
	private Dimension stretchedDimensions;

	public Canvas getCanvas() { return canvas; }
	public Player getLocalPlayer() { return localPlayer; }
	public Widget getWidget(int id) { return widgets.get(id); }
	public void setWidget(int id, Widget widget) { widgets.put(id, widget); }
	public boolean isStretchedEnabled() { return stretchedDimensions != null; }
	public Dimension getStretchedDimensions() { return stretchedDimensions; }
	public void setStretchedDimensions(Dimension dimensions) { stretchedDimensions = dimensions; }
	public Dimension getRealDimensions() { return canvas.getSize(); }
	/**
	 * Always false in this stub, whereas RuneLite returns true when called on its client thread.
	 */
	public boolean isClientThread() { return false; }
	public int getVar(int varp) { return varps.getOrDefault(varp, 0); }
	public void setVar(int varp, int value) { varps.put(varp, value); }
}
