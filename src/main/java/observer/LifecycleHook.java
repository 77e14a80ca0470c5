/*
 * Re-applies a LifecycleEnforcer's page caps on host lifecycle events. Variant 1 reacts to every
 * event and any other variant ignores them.
 */
package observer;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import pager.LifecycleEnforcer;

public final class LifecycleHook implements LifecycleEventObserver {
   public final LifecycleEnforcer enforcer;
   public final int variant;

   public LifecycleHook(LifecycleEnforcer enforcer, int variant) {
      this.enforcer = enforcer;
      this.variant = variant;
   }

   @Override
   public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
      switch (this.variant) {
         case 1:
            // The host's lifecycle moved: the pages' max lifecycles follow.
            enforcer.updateMaxLifecycle(false);
            return;
      }
   }
}
