/*
 * Runs the plugin by hand against the stub client. Guice builds it, and a fake prayer tab and
 * three prayer widgets go on a 765×503 canvas shown in a window. A game tick and an overlay redraw
 * fire every 600 ms, and each stdin line becomes either a config change or an animation.
 */
package com.velrinia;

import com.google.inject.Guice;
import com.google.inject.Injector;
import java.awt.*;
import java.awt.event.*;
import java.util.Scanner;
import java.util.concurrent.*;
import net.runelite.api.Client;
import net.runelite.api.events.GameTick;
import net.runelite.api.widgets.Widget;
import net.runelite.client.config.ConfigManager;
import net.runelite.client.events.ConfigChanged;
import net.runelite.client.ui.overlay.OverlayManager;

public class PrayerHotkeysExample
{
	public static void main(String[] args) throws Exception
	{
		PrayerHotkeysPlugin plugin = new PrayerHotkeysPlugin();
		Injector injector = Guice.createInjector(plugin);
		// The plugin is also the Guice module, and its members are injected before startUp runs.
		injector.injectMembers(plugin);
		plugin.startUp();
		Client client = injector.getInstance(Client.class);
		Canvas canvas = client.getCanvas();
		canvas.setSize(765, 503);
		client.setWidget(10551367, new Widget(620, 170, 30, 35));
		for (int i = 0; i < 3; i++)
		{
			client.setWidget(35454997 + i, new Widget(560 + 45 * i, 250, 35, 35));
		}
		canvas.addMouseListener(new MouseAdapter()
		{
			@Override
			public void mouseClicked(MouseEvent e)
			{
				System.out.println("Clicked at " + e.getX() + "," + e.getY());
			}
		});
		Frame frame = new Frame("Prayer Hotkeys");
		frame.add(canvas);
		frame.pack();
		frame.setVisible(true);
		// Ticks run on the executor's own thread, while config changes and animations come from
		// the stdin loop on the main thread.
		Executors.newSingleThreadScheduledExecutor().scheduleAtFixedRate(() ->
		{
			plugin.onGameTick(new GameTick());
			Graphics2D graphics = (Graphics2D) canvas.getGraphics();
			// The whole canvas is cleared first so text from the previous tick does not pile up.
			graphics.clearRect(0, 0, 765, 503);
			injector.getInstance(OverlayManager.class).getOverlays().forEach(overlay -> overlay.render(graphics));
			graphics.dispose();
		}, 0, 600, TimeUnit.MILLISECONDS);
		Scanner input = new Scanner(System.in);
		while (input.hasNextLine())
		{
			String[] words = input.nextLine().split(" ");
			// Two words, such as "enableOverlay false", set that key in the prayerhotkeys group
			// and notify the plugin. Any other line must start with an integer animation id.
			if (words.length == 2)
			{
				injector.getInstance(ConfigManager.class).setConfiguration("prayerhotkeys", words[0], words[1]);
				plugin.onConfigChanged(new ConfigChanged("prayerhotkeys"));
			}
			else
			{
				client.getLocalPlayer().setAnimation(Integer.parseInt(words[0]));
			}
		}
		// This is reached when stdin ends. System.exit is needed because the executor's non-daemon
		// thread and the window would otherwise keep the JVM running.
		plugin.shutDown();
		System.exit(0);
	}
}
