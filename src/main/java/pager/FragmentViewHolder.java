package pager;

import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

/** Holds the FrameLayout that a page's fragment view is placed in. */
public final class FragmentViewHolder extends RecyclerView.ViewHolder {
   public FragmentViewHolder(FrameLayout container) {
      super(container);
   }
}
