// RuneLite client stand-in.
package net.runelite.client.events;

/**
 * Holds only the group, whereas RuneLite's event also carries the key and the old and new values.
 */
public class ConfigChanged
{
	private final String group;

	public ConfigChanged(String group) { this.group = group; }
	public String getGroup() { return group; }
}
