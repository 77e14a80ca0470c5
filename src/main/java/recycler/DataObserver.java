package recycler;

import androidx.recyclerview.widget.RecyclerView;

import pager.LifecycleEnforcer;

public final class DataObserver extends RecyclerView.AdapterDataObserver {
   public final LifecycleEnforcer enforcer;

   public DataObserver(LifecycleEnforcer enforcer) {
      this.enforcer = enforcer;
   }

   @Override
   public final void onChanged() {
      // The data changed, so the current page's fragment is set again even if its id did not.
      enforcer.updateMaxLifecycle(true);
   }
}
