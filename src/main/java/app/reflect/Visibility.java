/*
 * The four visibility levels a Callable reports through getVisibility.
 */
package app.reflect;

public enum Visibility {
   PUBLIC,
   PROTECTED,
   INTERNAL,
   PRIVATE;



    Visibility() {
   }
}
