// Stand-in for playerAnimator's PlayerAnimationRegistry: reads emote files from the classpath.
package dev.kosmx.playerAnim.minecraftApi;

import java.io.InputStream;
import java.io.InputStreamReader;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import dev.kosmx.playerAnim.core.data.KeyframeAnimation;
import net.minecraft.class_2960;

public final class PlayerAnimationRegistry {
    public static KeyframeAnimation getAnimation(class_2960 id) {
        InputStream file = PlayerAnimationRegistry.class.getClassLoader().getResourceAsStream("assets/" + id.method_12836() + "/player_animation/" + id.method_12832() + ".json");
        if (file == null) return null;
        JsonObject emote = JsonParser.parseReader(new InputStreamReader(file)).getAsJsonObject();
        // Keeps only name and endTick and fixes isEasingBefore to false; playerAnimator parses the
        // whole emote.
        return new KeyframeAnimation(emote.get("name").getAsString(), emote.getAsJsonObject("emote").get("endTick").getAsInt(), false);
    }
}
