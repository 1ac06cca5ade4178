// RuneLite client stand-in.
package net.runelite.client.config;

public interface Config
{
}
