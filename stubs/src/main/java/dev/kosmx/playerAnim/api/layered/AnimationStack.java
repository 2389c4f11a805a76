// Stand-in for playerAnimator's AnimationStack: the layers added to one player.
package dev.kosmx.playerAnim.api.layered;

import java.util.ArrayList;
import java.util.List;

public class AnimationStack {
    public final List<IAnimation> layers = new ArrayList<>();

    /**
     * Priority is ignored; playerAnimator keeps layers sorted by it.
     */
    public void addAnimLayer(int priority, IAnimation layer) { layers.add(layer); }
}
