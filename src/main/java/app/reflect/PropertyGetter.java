/*
 * Getter type combining BaseGetter with one-argument function behaviour.
 */
package app.reflect;

import lambda.OneArgFunction;

public interface PropertyGetter extends BaseGetter, OneArgFunction {
}
