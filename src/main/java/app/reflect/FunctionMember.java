/*
 * A Callable function with flags for external, infix, inline and operator modifiers.
 */
package app.reflect;

import function.FunctionMarker;

public interface FunctionMember extends Callable, FunctionMarker {
   boolean isExternal();

   boolean isInfix();

   boolean isInline();

   boolean isOperator();

   @Override
   boolean isSuspend();
}
