package app.core;

import android.view.View;

import androidx.annotation.NonNull;

import app.pager.m_2;

public final class DepthPageTransformer implements m_2 {

    @Override
    public void a(@NonNull View view, float position) {

        float absPos = Math.abs(position);

        // shrink pages vertically as they move away from the centre
        float scale = (1 - absPos) * 0.2f + 0.8f;
        view.setScaleY(scale);

    }

}
