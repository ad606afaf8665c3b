// Stand-in for the Bukkit/Spigot API (stubs/): not the real API, only what the plug-in calls.
package org.bukkit.event.entity;

import org.bukkit.entity.EntityType;
import org.bukkit.event.Event;

public class EntityDeathEvent extends Event {
    private final EntityType type;

    public EntityDeathEvent(EntityType type) {
        this.type = type;
    }

    public EntityType getEntityType() {
        return type;
    }
}
