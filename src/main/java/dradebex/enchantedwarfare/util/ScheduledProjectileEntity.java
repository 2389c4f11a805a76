package dradebex.enchantedwarfare.util;

/**
 * Sets and reads a flag marking the implementing projectile as scheduled for death.
 */
public interface ScheduledProjectileEntity {
    void warfare$setScheduledForDeath(boolean scheduledForDeath);
    boolean warfare$isScheduledForDeath();
}
