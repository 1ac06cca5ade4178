// RuneLite client stand-in.
package net.runelite.client.config;

import java.lang.annotation.*;

@Retention(RetentionPolicy.RUNTIME)
public @interface ConfigItem
{
	String keyName();
	String name();
	String description();
}
