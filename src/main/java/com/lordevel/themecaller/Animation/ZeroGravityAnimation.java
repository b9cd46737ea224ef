package com.lordevel.themecaller.Animation;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.PointF;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * Floats count copies of a bitmap from a point (the window position of the button they belong to)
 * to random places on the destination side of a container, each on its own path and duration;
 * each copy is removed when it arrives.
 */
public class ZeroGravityAnimation {
    /** Tag of every view this class adds, so deleteAnimation finds them all. */
    private static final Object EMOJI_TAG = new Object();
    private static final Random RANDOM = new Random();

    private final Context context;
    private final int originX, originY;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<ImageView> views = new ArrayList<>();
    private int count = 1;
    private float scalingFactor = 0.1f;
    private Direction originationDirection = Direction.RANDOM;
    private Direction destinationDirection = Direction.RANDOM;
    private Bitmap bitmap;
    private ViewGroup container;

    /** x and y are window coordinates; 0, 0 starts from the origination side instead. */
    public ZeroGravityAnimation(Context context, int x, int y) {
        this.context = context;
        originX = x;
        originY = y;
    }

    public void setCount(int count) {
        this.count = count;
    }

    /** Emoji size as a share of the screen width, e.g. 0.1 gives 108 px on a 1080 px screen. */
    public void setScalingFactor(float scalingFactor) {
        this.scalingFactor = scalingFactor;
    }

    public void setOriginationDirection(Direction direction) {
        originationDirection = direction;
    }

    public void setDestinationDirection(Direction direction) {
        destinationDirection = direction;
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    /** isMirror flips the emoji and mirrors its horizontal drift (the other button's side). */
    public void play(Activity activity, ViewGroup viewGroup, boolean isMirror) {
        if (!activity.isFinishing())
            playService(activity, viewGroup, isMirror);
    }

    public void playService(Context context, ViewGroup viewGroup, boolean isMirror) {
        if (viewGroup == null || bitmap == null)
            return;
        container = viewGroup;
        viewGroup.post(() -> start(isMirror));
    }

    private void start(boolean isMirror) {
        int w = container.getWidth(), h = container.getHeight();
        int size = Math.max(1, (int) (context.getResources().getDisplayMetrics().widthPixels * scalingFactor));
        int[] location = new int[2];
        container.getLocationInWindow(location);
        for (int i = 0; i < count; i++) {
            PointF from = (originX != 0 || originY != 0)
                    ? new PointF(originX - location[0], originY - location[1])
                    : side(originationDirection, w, h, size);
            PointF to = side(destinationDirection, w, h, size);
            if (isMirror)
                to.x = 2 * from.x - to.x;

            ImageView view = new ImageView(context);
            view.setImageBitmap(bitmap);
            view.setTag(EMOJI_TAG);
            view.setScaleX(isMirror ? -1f : 1f);
            view.setTranslationX(from.x);
            view.setTranslationY(from.y);
            container.addView(view, new ViewGroup.LayoutParams(size, size));
            views.add(view);
            view.animate()
                    .translationX(to.x)
                    .translationY(to.y)
                    .rotation(RANDOM.nextInt(91) - 45)
                    .setStartDelay(RANDOM.nextInt(800))
                    .setDuration(2500 + RANDOM.nextInt(2500))
                    .setInterpolator(new LinearInterpolator())
                    .withEndAction(() -> remove(view));
        }
    }

    /** A random point just outside the given side (RANDOM: any of the four). */
    private static PointF side(Direction direction, int w, int h, int size) {
        if (direction == Direction.RANDOM)
            direction = Direction.values()[RANDOM.nextInt(4)];
        switch (direction) {
            case TOP:
                return new PointF(RANDOM.nextInt(Math.max(1, w)), -size);
            case BOTTOM:
                return new PointF(RANDOM.nextInt(Math.max(1, w)), h);
            case LEFT:
                return new PointF(-size, RANDOM.nextInt(Math.max(1, h)));
            default:
                return new PointF(w, RANDOM.nextInt(Math.max(1, h)));
        }
    }

    private void remove(View view) {
        views.remove(view);
        if (view.getParent() instanceof ViewGroup)
            ((ViewGroup) view.getParent()).removeView(view);
    }

    /** Stops this animation's emojis and takes them off the screen. */
    public void cancel() {
        handler.post(() -> {
            for (ImageView view : new ArrayList<>(views)) {
                view.animate().cancel();
                remove(view);
            }
        });
    }

    /** Removes every emoji any animation added to the container; safe from any thread. */
    public void deleteAnimation() {
        cancel();
        handler.post(() -> {
            if (container == null)
                return;
            for (int i = container.getChildCount() - 1; i >= 0; i--) {
                View child = container.getChildAt(i);
                if (child.getTag() == EMOJI_TAG) {
                    child.animate().cancel();
                    container.removeView(child);
                }
            }
        });
    }
}
