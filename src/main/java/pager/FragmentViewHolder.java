package pager;

import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

/** Holds the FrameLayout that a page's fragment view is placed in. */
public final class FragmentViewHolder extends RecyclerView.ViewHolder {
   // The adapter's only view type: RecyclerView's default getItemViewType.
   public static final int VIEW_TYPE = 0;

   public FragmentViewHolder(FrameLayout container) {
      super(container);
   }
}
