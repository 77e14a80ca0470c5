/*
 * A property member read from a receiver, exposing its delegate and getter.
 */
package app.reflect;

import lambda.OneArgFunction;

public interface PropertyAccessor extends PropertyMember, OneArgFunction {
   Object get(Object receiver);

   Object getDelegate(Object receiver);

   PropertyGetter getGetter();
}
