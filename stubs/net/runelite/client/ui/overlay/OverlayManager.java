// RuneLite client stand-in.
package net.runelite.client.ui.overlay;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;
import javax.inject.Singleton;

@Singleton
public class OverlayManager
{
	private final Set<Overlay> overlays = new CopyOnWriteArraySet<>();

	public boolean add(Overlay overlay) { return overlays.add(overlay); }
	public boolean remove(Overlay overlay) { return overlays.remove(overlay); }
	public Set<Overlay> getOverlays() { return overlays; }
}
