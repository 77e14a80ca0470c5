/*
 * A Glide CustomTarget whose callbacks shown here all discard what they receive, whatever its
 * type.
 */
package app.gallery;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

public final class ImageTarget extends CustomTarget {
   public final int type;

   public ImageTarget(int type) {
      super();
      this.type = type;
   }

   private final void applyError(Drawable drawable) {
   }

   private final void applyPlaceholder(Drawable drawable) {
   }

   @Override
   public final void onLoadCleared(Drawable drawable) {
   }

   @Override
   public final void onResourceReady(Object resource, Transition transition) {
      // Both branches return at once, so type changes nothing here.
      switch (this.type) {
         case 0:
            return;
         default:
            return;
      }
   }
}
