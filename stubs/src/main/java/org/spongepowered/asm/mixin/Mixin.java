// Stand-in for Mixin's @Mixin.
package org.spongepowered.asm.mixin;

import java.lang.annotation.*;

@Target(ElementType.TYPE)
public @interface Mixin {
    Class<?>[] value() default {};

    String[] targets() default {};
}
