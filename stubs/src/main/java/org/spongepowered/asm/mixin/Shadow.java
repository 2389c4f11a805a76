// Stand-in for Mixin's @Shadow.
package org.spongepowered.asm.mixin;

import java.lang.annotation.*;

@Target({ElementType.FIELD, ElementType.METHOD})
public @interface Shadow {
}
