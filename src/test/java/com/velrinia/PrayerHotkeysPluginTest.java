/*
 * JUnit tests that run the plugin inside a Guice injector over the stub client. They check key
 * listener and overlay registration, hotkey clicks on the prayer tab and prayer widgets (including
 * stretched mode), the overlay text after a run of animations, overlay toggling by config, and the
 * combat type read from varp 43.
 */
package com.velrinia;

import static org.junit.Assert.*;

import com.google.inject.Guice;
import com.google.inject.Injector;
import java.awt.*;
import java.awt.event.*;
import java.awt.image.BufferedImage;
import java.util.*;
import java.util.List;
import net.runelite.api.Client;
import net.runelite.api.events.GameTick;
import net.runelite.api.widgets.Widget;
import net.runelite.client.config.ConfigManager;
import net.runelite.client.events.ConfigChanged;
import net.runelite.client.ui.overlay.OverlayManager;
import org.junit.Before;
import org.junit.Test;

public class PrayerHotkeysPluginTest
{
	private final PrayerHotkeysPlugin plugin = new PrayerHotkeysPlugin();
	/**
	 * JUnit builds a new instance for each test, so each test gets its own injector and therefore
	 * its own singleton Client and OverlayManager.
	 */
	private final Injector injector = Guice.createInjector(plugin);
	private final Client client = injector.getInstance(Client.class);
	private final Canvas canvas = client.getCanvas();
	/**
	 * This is the manager's live set, so later checks see the overlays the plugin adds or removes.
	 */
	private final Set<?> overlays = injector.getInstance(OverlayManager.class).getOverlays();
	private final List<Point> clicks = new Vector<>();

	@Before
	public void startUp() throws Exception
	{
		injector.injectMembers(plugin);
		canvas.setSize(765, 503);
		canvas.addMouseListener(new MouseAdapter()
		{
			@Override
			public void mouseClicked(MouseEvent e)
			{
				clicks.add(e.getPoint());
			}
		});
		plugin.startUp();
	}

	@Test
	public void startUpAndShutDown() throws Exception
	{
		assertEquals(plugin, canvas.getKeyListeners()[0]);
		assertEquals(1, overlays.size());
		plugin.shutDown();
		assertEquals(0, canvas.getKeyListeners().length + overlays.size());
	}

	/**
	 * Sends the key straight to the first key listener. At most one click may be recorded before
	 * the call returns, and the 600 ms sleep gives later clicks time to land before the caller
	 * checks.
	 */
	private void press(char key) throws Exception
	{
		clicks.clear();
		canvas.getKeyListeners()[0].keyPressed(new KeyEvent(canvas, KeyEvent.KEY_PRESSED, 0, 0, 0, key));
		assertTrue(clicks.size() < 2);
		Thread.sleep(600);
	}

	@Test
	public void hotkeysClickPrayerTabThenPrayer() throws Exception
	{
		Widget tab = new Widget(620, 170, 30, 35);
		Widget prayer = new Widget(590, 250, 35, 35);
		client.setWidget(10551367, tab);
		client.setWidget(35454998, prayer);
		client.setWidget(35454999, new Widget(800, 250, 35, 35));
		press('8');
		assertTrue(clicks.size() == 2 && tab.contains(clicks.get(0)) && prayer.contains(clicks.get(1)));
		tab.setHidden(true);
		press('9');
		// With the tab hidden, key 9, whose widget lies past the 765-wide canvas, is expected to
		// give exactly one click at 0,0.
		assertEquals(List.of(new Point(0, 0)), clicks);
		press('1');
		assertTrue(clicks.isEmpty());
		// The canvas is stretched to twice 765×503, so the prayer at 590,250,35,35 is expected at
		// 1180,500,70,70. The tab is still hidden, so the prayer click comes first.
		client.setStretchedDimensions(new Dimension(1530, 1006));
		press('8');
		assertTrue(new Rectangle(1180, 500, 70, 70).contains(clicks.get(0)));
	}

	@Test
	public void overlayShowsAttacksCountedPerStyle()
	{
		// The styles run Ranged, none, Melee, Melee, none, Melee, and the test expects style Melee
		// with a count of 2, not 3.
		for (int animation : new int[]{426, -1, 422, 422, -1, 423})
		{
			client.getLocalPlayer().setAnimation(animation);
			plugin.onGameTick(new GameTick());
		}
		BufferedImage shown = new BufferedImage(200, 40, BufferedImage.TYPE_INT_RGB);
		BufferedImage expected = new BufferedImage(200, 40, BufferedImage.TYPE_INT_RGB);
		((PrayerHotkeysOverlay) overlays.iterator().next()).render(shown.createGraphics());
		Graphics2D graphics = expected.createGraphics();
		int height = graphics.getFontMetrics().getHeight();
		graphics.drawString("Combat style: Melee", 0, height);
		graphics.drawString("Number of attacks: 2", 0, 2 * height);
		// Compares pixels against the same strings drawn with the default font at the same
		// baselines.
		assertArrayEquals(expected.getRGB(0, 0, 200, 40, null, 0, 200), shown.getRGB(0, 0, 200, 40, null, 0, 200));
	}

	@Test
	public void configTogglesOverlay()
	{
		PrayerHotkeysConfig config = injector.getInstance(PrayerHotkeysConfig.class);
		assertTrue(config.enableOverlay());
		for (boolean enableOverlay : new boolean[]{false, true})
		{
			injector.getInstance(ConfigManager.class).setConfiguration("prayerhotkeys", "enableOverlay", enableOverlay);
			plugin.onConfigChanged(new ConfigChanged("prayerhotkeys"));
			assertEquals(enableOverlay, config.enableOverlay());
			assertEquals(enableOverlay, overlays.size() == 1);
		}
	}

	@Test
	public void combatTypeFromVarp43()
	{
		// The index is varp + 1: -1 and 8 give No, 0 to 3 give Melee, 4 gives Ranged, and 5 to 7
		// give Magic.
		String[] types = "No Melee Melee Melee Melee Ranged Magic Magic Magic No".split(" ");
		for (int varp = -1; varp <= 8; varp++)
		{
			client.setVar(43, varp);
			assertEquals(types[varp + 1], plugin.getCombatType());
		}
	}
}
