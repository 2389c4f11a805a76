package dradebex.enchantedwarfare.configs;

/**
 * Holds the mod's settings. The values live here, so changing them means changing the defaults.
 */
public class WarfareConfigs {
    /**
     * One shared instance, read and changed in place; nothing here loads or saves it.
     */
    public static final Client client = new Client();

    /**
     * Client-side options; both are on by default.
     */
    public static class Client {
        public boolean showFirstPersonAnimations = true;
        public boolean parryScreen = true;
    }
}
