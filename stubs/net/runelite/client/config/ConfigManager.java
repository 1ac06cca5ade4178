// RuneLite client stand-in.
package net.runelite.client.config;

import java.lang.invoke.MethodHandles;
import java.lang.reflect.Proxy;
import java.util.*;
import javax.inject.Singleton;

@Singleton
public class ConfigManager
{
	private final Map<String, String> values = new HashMap<>();

	public String getConfiguration(String group, String key) { return values.get(group + "." + key); }
	public void setConfiguration(String group, String key, Object value) { values.put(group + "." + key, String.valueOf(value)); }

	public <T extends Config> T getConfig(Class<T> type)
	{
		String group = type.getAnnotation(ConfigGroup.class).value();
		return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (proxy, method, args) ->
		{
			String value = getConfiguration(group, method.getAnnotation(ConfigItem.class).keyName());
			// Stored strings are always read back as Boolean, whereas RuneLite converts them by
			// the item method's return type.
			return value != null ? Boolean.valueOf(value) : MethodHandles.privateLookupIn(type, MethodHandles.lookup()).unreflectSpecial(method, type).bindTo(proxy).invoke();
		}));
	}
}
