package app.core;

import android.view.View;

import androidx.annotation.NonNull;

import androidx.viewpager2.widget.ViewPager2;

public final class DepthPageTransformer implements ViewPager2.PageTransformer {

    @Override
    public void transformPage(@NonNull View view, float position) {

        float absPos = Math.abs(position);

        // shrink pages vertically as they move away from the centre
        float scale = (1 - absPos) * 0.2f + 0.8f;
        view.setScaleY(scale);

    }

}
