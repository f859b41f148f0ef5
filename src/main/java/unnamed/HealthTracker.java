package unnamed;

/**
 * Holds the health fraction and display name of the last tracked living entity.
 */
public final class HealthTracker
{
    public static float percent;
    public static int max;
    public static String name;
    public static boolean visible;

    /**
     * Stores the health of the given entity as a fraction of its maximum health, together with its name.
     * @param livingBase the tracked entity
     * @param showHUD whether the values are shown
     */
    public static void update(EntityLiving livingBase, boolean showHUD)
    {
        // Health as a fraction of maximum, so 15 of 20 gives 0.75. A maximum of 0 gives an
        // infinite or NaN float, not an exception. Max is fixed at 100.
        percent = livingBase.getHealth() / livingBase.getMaxHealth();
        max = 100;
        name = livingBase.getDisplayName().getFormattedText();
        visible = showHUD;
    }
}
