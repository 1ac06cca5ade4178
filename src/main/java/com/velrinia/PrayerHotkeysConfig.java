package com.velrinia;

import net.runelite.client.config.Config;
import net.runelite.client.config.ConfigGroup;
import net.runelite.client.config.ConfigItem;

@ConfigGroup("prayerhotkeys")
public interface PrayerHotkeysConfig extends Config {
    @ConfigItem(
            keyName = "enableOverlay",
            name = "Enable Overlay",
            description = "Configures whether or not the PrayerHotkeysOverlay should be enabled"
    )
    default boolean enableOverlay() {
        return true;
    }

}
