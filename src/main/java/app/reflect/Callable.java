/*
 * An invocable element: call takes positional arguments, callBy a map, and the rest report its
 * signature, visibility and modifiers.
 */
package app.reflect;

import java.util.List;
import java.util.Map;

public interface Callable extends ReflectElement {
   Object call(Object... args);

   Object callBy(Map args);

   List getParameters();

   ReflectType getReturnType();

   List getTypeParameters();

   Visibility getVisibility();

   boolean isAbstract();

   boolean isFinal();

   boolean isOpen();

   boolean isSuspend();
}
