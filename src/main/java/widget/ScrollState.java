package widget;

import android.view.animation.AnimationUtils;

/**
 * The auto-scroll ramp: the speed rises over rampUpDuration after start() and falls over
 * effectiveRampDown after a stop is recorded in lastTime.
 */
public final class ScrollState {
    public long startTime;
    public long lastTime;
    /**
     * Time of the last computed delta; 0 until start().
     */
    public long stopTime;
    public int rampUpDuration;
    public int rampDownDuration;
    public int effectiveRampDown;
    public float stopValue;
    public float targetVelocityX;
    public float targetVelocityY;
    public int deltaY;

    public final void start() {
        this.startTime = AnimationUtils.currentAnimationTimeMillis();
        this.lastTime = -1L;
        this.stopTime = this.startTime;
        this.stopValue = 0.5f;
        this.deltaY = 0;
    }

    public final boolean isFinished() {
        return this.lastTime > 0 && AnimationUtils.currentAnimationTimeMillis() > this.lastTime + this.effectiveRampDown;
    }

    /**
     * 0 before start, rising to 0.5 over the ramp-up; after a stop it goes on from 1 - stopValue
     * to 1 over the ramp-down.
     */
    public final float getValueAt(long time) {
        if (time < this.startTime) {
            return 0.0f;
        }
        if (this.lastTime < 0 || time < this.lastTime) {
            return 0.5f * ListViewAutoScroller.clamp((time - this.startTime) / (float) this.rampUpDuration, 0.0f, 1.0f);
        }
        return (1.0f - this.stopValue) + this.stopValue * ListViewAutoScroller.clamp((time - this.lastTime) / (float) this.effectiveRampDown, 0.0f, 1.0f);
    }

    /**
     * deltaY is the vertical distance for the time since the last delta. The ramp value v scales
     * the speed by 4v(1 - v): 0 at rest, 1 at full speed (v = 0.5), back to 0 when stopped.
     */
    public final void computeScrollDelta() {
        long now = AnimationUtils.currentAnimationTimeMillis();
        float value = getValueAt(now);
        float scale = -4.0f * value * value + 4.0f * value;
        long elapsed = now - this.stopTime;
        this.stopTime = now;
        this.deltaY = (int) (elapsed * scale * this.targetVelocityY);
    }
}
