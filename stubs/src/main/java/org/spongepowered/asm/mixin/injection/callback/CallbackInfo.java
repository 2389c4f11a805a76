// Stand-in for Mixin's CallbackInfo.
package org.spongepowered.asm.mixin.injection.callback;

public class CallbackInfo {
    private final boolean cancellable;
    private boolean cancelled;

    public CallbackInfo(String name, boolean cancellable) { this.cancellable = cancellable; }

    public void cancel() {
        // Throws IllegalStateException, where Mixin throws CancellationException.
        if (!cancellable) throw new IllegalStateException();
        cancelled = true;
    }

    public boolean isCancelled() { return cancelled; }
}
