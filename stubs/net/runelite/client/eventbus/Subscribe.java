// RuneLite client stand-in.
package net.runelite.client.eventbus;

/**
 * Lacking runtime retention, unlike RuneLite's, reflection cannot see this annotation.
 */
public @interface Subscribe
{
}
