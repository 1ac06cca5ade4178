// RuneLite client stand-in.
package net.runelite.client.plugins;

public @interface PluginDescriptor
{
	String name();
	String description();
	String[] tags();
}
