/*
 * Draws the combat style and an attack count as two text lines, using the values that update last
 * stored.
 */
package com.velrinia;

import java.awt.Dimension;
import java.awt.FontMetrics;
import java.awt.Graphics2D;
import net.runelite.client.ui.overlay.Overlay;

public class PrayerHotkeysOverlay extends Overlay
{
	/**
	 * Before any update, the style text is empty and the count is 0.
	 */
	private String combatStyle = "";
	private int attackCount;

	public void update(String combatStyle, int attackCount)
	{
		this.combatStyle = combatStyle;
		this.attackCount = attackCount;
	}

	@Override
	public Dimension render(Graphics2D graphics)
	{
		FontMetrics metrics = graphics.getFontMetrics();
		String style = "Combat style: " + combatStyle;
		String attacks = "Number of attacks: " + attackCount;
		graphics.drawString(style, 0, metrics.getHeight());
		graphics.drawString(attacks, 0, 2 * metrics.getHeight());
		// The size is the wider line's width by two line heights, which covers the two baselines
		// drawn above.
		return new Dimension(Math.max(metrics.stringWidth(style), metrics.stringWidth(attacks)), 2 * metrics.getHeight());
	}
}
