// Stand-in for Mixin's @Invoker.
package org.spongepowered.asm.mixin.gen;

import java.lang.annotation.*;

@Target(ElementType.METHOD)
public @interface Invoker {
    String value() default "";
}
