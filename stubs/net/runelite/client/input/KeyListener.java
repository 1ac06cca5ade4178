// RuneLite client stand-in.
package net.runelite.client.input;

public interface KeyListener extends java.awt.event.KeyListener
{
}
