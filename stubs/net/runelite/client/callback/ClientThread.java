// RuneLite client stand-in.
package net.runelite.client.callback;

public class ClientThread
{
	/**
	 * Runs at once on the caller's thread; RuneLite queues for its client thread.
	 */
	public void invoke(Runnable task) { task.run(); }
}
