package com.velrinia;

import com.google.inject.Provides;

import java.awt.Dimension;
import java.awt.MouseInfo;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Robot;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.util.Random;

import javax.inject.Inject;

import net.runelite.api.Client;
import net.runelite.api.events.GameTick;
import net.runelite.api.widgets.Widget;
import net.runelite.client.callback.ClientThread;
import net.runelite.client.config.ConfigManager;
import net.runelite.client.eventbus.Subscribe;
import net.runelite.client.events.ConfigChanged;
import net.runelite.client.input.KeyListener;
import net.runelite.client.plugins.Plugin;
import net.runelite.client.plugins.PluginDescriptor;
import net.runelite.client.ui.overlay.OverlayManager;

@PluginDescriptor(
	name = "Protection Pray Plugin",
	description = "Cambia las oraciones de protección con las teclas 7, 8 y 9",
	tags = {"pray", "protection"}
)
public class PrayerHotkeysPlugin extends Plugin implements KeyListener {

	@Inject
	private Client client;

	@Inject
	private ClientThread clientThread;

	@Inject
	private OverlayManager overlayManager;

	@Inject
	private PrayerHotkeysOverlay overlay;

	@Inject
	private ConfigManager configManager;

	@Inject
	private PrayerHotkeysConfig config;

	Random random = new Random();

	private int attackCount = 0;
	private String currentCombatStyle = "";

	private boolean newAttackPossible = true;

	@Provides
	PrayerHotkeysConfig provideConfig(ConfigManager configManager)
	{
		return configManager.getConfig(PrayerHotkeysConfig.class);
	}

	@Override
	protected void startUp() throws Exception
	{
		client.getCanvas().addKeyListener(this);
		if (config.enableOverlay())
			overlayManager.add(overlay);
	}

	@Override
	protected void shutDown() throws Exception
	{
		client.getCanvas().removeKeyListener(this);
		overlayManager.remove(overlay);
	}

	@Subscribe
	public void onGameTick(GameTick event)
	{
		// Count each new attack animation once, resetting the count when the combat style changes
		if (newAttackPossible && AnimationData.fromId(client.getLocalPlayer().getAnimation()) != null){
			newAttackPossible = false;
			String combatType = AnimationData.getAttackStyleFromId(client.getLocalPlayer().getAnimation());
			if(!combatType.equals(currentCombatStyle))
			{
				attackCount = 0;
				currentCombatStyle = combatType;
			}
			attackCount++;
			System.out.println("Combat style: " + combatType);
			System.out.println("Number of attacks: " + attackCount);
			overlay.update(currentCombatStyle, attackCount);
		}
		if(!newAttackPossible && AnimationData.fromId(client.getLocalPlayer().getAnimation()) == null){
			newAttackPossible = true;
		}
	}

	@Subscribe
	public void onConfigChanged(ConfigChanged event)
	{
		if (!event.getGroup().equals("prayerhotkeys"))
		{
			return;
		}

		if (!configManager.getConfiguration("prayerhotkeys", "enableOverlay").equals("true"))
		{
			overlayManager.remove(overlay);
		}
		else
		{
			overlayManager.add(overlay);
		}

	}

	@Override
	public void keyTyped(KeyEvent e)
	{
	}

	@Override
	public void keyPressed(KeyEvent e)
	{
		// Get the pressed key's character
		if(e.getKeyChar() == '7')
			new Thread(() -> clickPrayer(35454997)).start();
		else if (e.getKeyChar() == '8')
			new Thread(() -> clickPrayer(35454998)).start();
		else if (e.getKeyChar() == '9')
			new Thread(() -> clickPrayer(35454999)).start();
	}

	@Override
	public void keyReleased(KeyEvent e)
	{
	}

	public synchronized void clickPrayer(int id)
	{
		// First click the prayer tab if it is visible
		Point initialPosition = MouseInfo.getPointerInfo().getLocation();

		clientThread.invoke(() -> {
			Widget prayerTab = client.getWidget(10551367);
			if (prayerTab != null && !prayerTab.isHidden())
			{
				clickInCanvas(prayerTab.getBounds());
			}
		});

		// Delay for 30 to 60 ms
		randomDelay(30, 60);

		clientThread.invoke(() -> {
			Widget prayerWidget = client.getWidget(id);
			if (prayerWidget != null)
			{
				clickInCanvas(prayerWidget.getBounds());
			}
		});

		randomDelay(150, 200);

		// Press the F1 key
		pressKey(KeyEvent.VK_F1);

		// Move the mouse back to its initial position
		moveMouse(initialPosition);
	}

	public void clickInCanvas(Rectangle rectangle)
	{
		Dimension canvas = client.getRealDimensions();
		if (rectangle.getX() > canvas.width
			|| rectangle.getY() > canvas.height || rectangle.getX() < 0 || rectangle.getY() < 0)
		{
			// rectangle outside the canvas, click the top-left corner instead
			click(new Rectangle(1, 1));
		}
		else
		{
			click(rectangle);
		}
	}

	public void click(Rectangle rectangle)
	{
		Point point = calculateClickingPoint(rectangle);
		if (client.isStretchedEnabled())
		{
			Dimension stretched = client.getStretchedDimensions();
			Dimension real = client.getRealDimensions();
			double width = stretched.width / real.getWidth();
			double height = stretched.height / real.getHeight();
			point = new Point((int) (point.getX() * width), (int) (point.getY() * height));
		}

		mouseEvent(MouseEvent.MOUSE_ENTERED, point);
		mouseEvent(MouseEvent.MOUSE_EXITED, point);
		mouseEvent(MouseEvent.MOUSE_MOVED, point);
		mouseEvent(MouseEvent.MOUSE_PRESSED, point);
		mouseEvent(MouseEvent.MOUSE_RELEASED, point);
		mouseEvent(MouseEvent.MOUSE_CLICKED, point);

		if (!client.isClientThread())
		{
			try
			{
				Thread.sleep(random.nextInt(50) + 50);
			}
			catch (InterruptedException e)
			{
				e.printStackTrace();
			}
		}
	}

	private Point calculateClickingPoint(Rectangle rectangle)
	{
		int x = rectangle.x + random.nextInt(rectangle.width);
		int y = rectangle.y + random.nextInt(rectangle.height);
		return new Point(x, y);
	}

	private void mouseEvent(int id, Point point)
	{
		MouseEvent e = new MouseEvent(client.getCanvas(), id, System.currentTimeMillis(),
			0, point.x, point.y, 1, false);

		client.getCanvas().dispatchEvent(e);
	}

	public void pressKey(int keyCode)
	{
		try
		{
			Robot robot = new Robot();
			robot.keyPress(keyCode);
			// hold the key for 20 milliseconds
			try
			{
				Thread.sleep(20);
			}
			catch (InterruptedException e)
			{
				e.printStackTrace();
			}
			robot.keyRelease(keyCode);
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
	}

	public void randomDelay(int lowerBound, int upperBound)
	{
		try
		{
			Thread.sleep(lowerBound + random.nextInt(upperBound - lowerBound + 1));
		}
		catch (InterruptedException e)
		{
			e.printStackTrace();
		}
	}

	public void moveMouse(Point point)
	{
		try
		{
			Robot robot = new Robot();
			robot.mouseMove(point.x, point.y);
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
	}

	public String getCombatType() {

		// varp 43 holds the selected attack style
		int attackStyleVar = client.getVar(43);
		if (attackStyleVar >= 0 && attackStyleVar <= 3)
			return "Melee";
		if (attackStyleVar == 4)
			return "Ranged";
		if (attackStyleVar >= 5 && attackStyleVar <= 7)
			return "Magic";
		return "No";
	}

	Client getClient()
	{
		return client;
	}

}
