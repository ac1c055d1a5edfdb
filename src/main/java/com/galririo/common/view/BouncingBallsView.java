/*
 * Animates colored balls on a SurfaceView, drawn over a solid background color and optional
 * sprites. Settings come from constructor defaults or styled attributes, and whenever the size or
 * a ball setting changes, layoutBalls rebuilds the ball list on a shuffled grid of cells. Creating
 * the surface starts an AnimationThread that, about 60 times a second, locks the canvas, steps the
 * balls through updateBalls and draws them with onDraw; destroying the surface stops and joins
 * that thread. pause and resume only flip the flag of a running thread, so they have no effect
 * while no surface exists.
 */
package com.galririo.common.view;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.galririo.R;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Random;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Custom view that shows bouncing balls using the Canvas API.
 */
public class BouncingBallsView extends SurfaceView {

    /**
     * Assigned in every constructor before the callback is registered. The animation thread locks
     * this holder's canvas and synchronizes on it.
     */
    private final SurfaceHolder holder;
    private AnimationThread animationThread;

    /**
     * sprites and balls are copy-on-write lists because the UI thread refills them (setters,
     * onSizeChanged) while the animation thread iterates; each iteration works on a snapshot and
     * cannot throw ConcurrentModificationException.
     */
    private List<Sprite> sprites;
    private List<Ball> balls;
    private Set<Ball> removedBalls;

    private int ballCount;
    private float ballRadius;
    private float ballVelocity;
    private int backgroundColor;
    /**
     * Colors are handed out in order, wrapping around, one per ball; initAttributes guarantees at
     * least one entry.
     */
    private List<Integer> ballColors;

    private Random random = new Random();

    public BouncingBallsView(Context context) {
        super(context);

        sprites = new CopyOnWriteArrayList<>();
        balls = new CopyOnWriteArrayList<>();
        removedBalls = new HashSet<>();

        // Hard-coded defaults match the fallbacks in initAttributes: 3 balls, radius 75, velocity
        // 500, white background, black balls.
        ballCount = 3;
        ballRadius = 75.0f;
        ballVelocity = 500.0f;
        backgroundColor = Color.WHITE;

        ballColors = new ArrayList<>();
        ballColors.add(Color.BLACK);

        holder = getHolder();
        setupSurfaceCallback();
    }

    public BouncingBallsView(Context context, AttributeSet attrs) {
        super(context, attrs);

        sprites = new CopyOnWriteArrayList<>();
        balls = new CopyOnWriteArrayList<>();
        removedBalls = new HashSet<>();

        holder = getHolder();
        initAttributes(context, attrs);
        setupSurfaceCallback();
    }

    public BouncingBallsView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        sprites = new CopyOnWriteArrayList<>();
        balls = new CopyOnWriteArrayList<>();
        removedBalls = new HashSet<>();


        holder = getHolder();
        initAttributes(context, attrs);
        setupSurfaceCallback();
    }

    @TargetApi(21)
    public BouncingBallsView(Context context, AttributeSet attrs, int defStyleAttr,
                             int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);

        sprites = new CopyOnWriteArrayList<>();
        balls = new CopyOnWriteArrayList<>();
        removedBalls = new HashSet<>();

        holder = getHolder();
        initAttributes(context, attrs);
        setupSurfaceCallback();
    }

    /**
     * Reads entries 0 to 3 of the BouncingBallsView styleable as ball count, radius, velocity and
     * a color array resource; any that is absent falls back to the same defaults the one-argument
     * constructor uses.
     */
    private void initAttributes(Context context, AttributeSet attrs) {

        ballColors = new ArrayList<>();

        TypedArray a = context.getTheme().obtainStyledAttributes(
                attrs,
                R.styleable.BouncingBallsView,
                0,
                0);

        try {
            ballCount = a.getInt(0, 3);
            ballRadius = a.getDimension(1, 75.0f);
            ballVelocity = a.getDimension(2, 500.0f);

            // A resource id of 0 means no color array was given. Each array entry must itself
            // reference a color resource, and entries without one are skipped.
            int ballColorArrayId = a.getResourceId(3, 0);

            if (ballColorArrayId != 0) {
                TypedArray ballColorArray = getResources().obtainTypedArray(ballColorArrayId);

                try {
                    for (int i = 0; i < ballColorArray.length(); i++) {
                        int ballColorId = ballColorArray.getResourceId(i, 0);
                        if (ballColorId != 0) {
                            ballColors.add(ContextCompat.getColor(context, ballColorId));
                        }
                    }
                } finally {
                    ballColorArray.recycle();
                }
            }
        } finally {
            // Recycling in finally returns the TypedArray even when reading an attribute throws.
            a.recycle();
        }

        // Grab background color if one was set.
        Drawable background = getBackground();

        // The superclass constructor has already applied any background attribute. Only a plain
        // color can be used, because onDraw fills the surface with one color; any other drawable
        // falls back to white.
        if (background instanceof ColorDrawable) {
            backgroundColor = ((ColorDrawable)background).getColor();
        } else {
            backgroundColor = Color.WHITE;
        }

        // Set the ball color to black by default if we couldn't find any colors in the styleable.
        if (ballColors.isEmpty()) {
            ballColors.add(Color.BLACK);
        }
    }

    private void setupSurfaceCallback() {
        holder.addCallback(new SurfaceCallback());
    }

    /**
     * Splits the view into square cells whose side is twice the rounded-up radius and centers one
     * ball in each cell taken in shuffled order. Example: 1080x1920 with radius 75 gives 150-pixel
     * cells, 7 across and 12 down, 84 in all; cell 17 is column 17%7 = 3, row (17-3)/7 = 2, so the
     * ball is centered at (75+3*150, 75+2*150) = (525, 375).
     */
    private void layoutBalls(int width, int height) {
        balls.clear();
        removedBalls.clear();

        if (ballCount == 0) {
            return;
        }

        int gridSize = (int) Math.ceil(ballRadius) * 2;

        int nGridX = width / gridSize;
        int nGridY = height / gridSize;
        int nGridTot = nGridX * nGridY;

        // No room for a single ball (e.g. before the view has been measured).
        if (nGridTot == 0) {
            return;
        }

        // RandomOrder wraps around, so balls share cells only once ballCount exceeds the number of
        // cells.
        RandomOrder randomOrder = new RandomOrder(0, nGridTot);

        int ballColor = 0;

        for (int i = 0; i < ballCount; i++) {
            int randomGrid = randomOrder.next();
            int x = randomGrid % nGridX;
            int y = (randomGrid - x) / nGridX;

            Ball ball = new Ball(ballRadius);

            ball.setColor(ballColors.get(ballColor));
            // With colors [A, B], the balls get A, B, A, B and so on.
            ballColor = (ballColor+1)%ballColors.size();

            ball.setPosition(
                    ball.getRadius() + x*(ball.getRadius()*2),
                    ball.getRadius() + y*(ball.getRadius()*2));

            // The direction is uniform in [0, 2π), while every ball gets the same speed.
            float velocityDirection = random.nextFloat() * 2 * (float)Math.PI;
            ball.setVelocityPolar(ballVelocity, velocityDirection);

            balls.add(ball);
        }
    }

    /**
     * The paused flag lives on the thread, so a pause made before surfaceCreated is lost, and a
     * thread started for a new surface always begins unpaused.
     */
    public void pause() {
        if (animationThread != null) {
            animationThread.setPaused(true);
        }
    }

    public void resume() {
        if (animationThread != null) {
            animationThread.setPaused(false);
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        // Every size change (a rotation, for example) discards the balls and lays them out again
        // from scratch.
        layoutBalls(w, h);
    }

    @Override
    public void setBackgroundColor(int color) {
        super.setBackgroundColor(color);

        // Stored because the animation thread paints the background itself in onDraw.
        backgroundColor = color;
    }

    @Override
    public void setBackground(Drawable background) {
        super.setBackground(background);

        // A non-color background leaves the previously stored color in use.
        if (background instanceof ColorDrawable) {
            backgroundColor = ((ColorDrawable)background).getColor();
        }
    }

    public void addSprite(Sprite sprite) {
        sprites.add(sprite);
    }

    public void clearSprites() {
        sprites.clear();
    }

    public int getBallCount() {
        return ballCount;
    }

    public void setBallCount(int ballCount) {
        this.ballCount = ballCount;

        // Uses the measured size, which is 0 before the first measure; that yields no cells, so no
        // balls appear until onSizeChanged lays them out.
        layoutBalls(getMeasuredWidth(), getMeasuredHeight());
    }

    public float getBallRadius() {
        return ballRadius;
    }

    public void setBallRadius(float ballRadius) {
        this.ballRadius = ballRadius;

        layoutBalls(getMeasuredWidth(), getMeasuredHeight());
    }

    public float getBallVelocity() {
        return ballVelocity;
    }

    public void setBallVelocity(float ballVelocity) {
        this.ballVelocity = ballVelocity;

        layoutBalls(getMeasuredWidth(), getMeasuredHeight());
    }

    public List<Integer> getBallColors() {
        // Returns the live list; editing it affects only balls created by the next layoutBalls.
        return ballColors;
    }

    public void setBallColors(List<Integer> ballColors) {
        this.ballColors = ballColors;

        layoutBalls(getMeasuredWidth(), getMeasuredHeight());
    }

    /**
     * Runs on the animation thread against the locked surface canvas. Balls are painted last, so
     * they appear on top of the sprites.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawColor(backgroundColor);

        for (Sprite sprite : sprites) {
            sprite.draw(canvas);
        }

        for (Ball ball : balls) {
            ball.draw(canvas);
        }
    }

    /**
     * Advances every ball first, then pairs each ball with every later one, which for three balls
     * is (0,2), (0,1), (1,2), and then checks its walls. The loop indexes a plain snapshot so that
     * its size and order stay fixed for the whole pass.
     */
    private void updateBalls(float deltaTime) {
        for (Ball ball : balls) {
            ball.advance(deltaTime);
        }

        List<Ball> current = new ArrayList<>(balls);
        for (int i = 0; i < current.size(); i++) {
            Ball ball1 = current.get(i);

            for (int j = current.size()-1; j > i; j--) {
                Ball ball2 = current.get(j);
                ball1.bounce(ball2);

            }

            bounceOffWalls(ball1);
        }

        // Each ball in removedBalls is moved back by one step, undoing this pass's advance, and
        // the set is then emptied.
        for (Ball ball : removedBalls) {
            ball.advance(-deltaTime);
        }

        removedBalls.clear();
    }

    /**
     * Clamps the center into [radius, width - radius] horizontally and [radius, height - radius]
     * vertically, reversing the matching velocity component. Example: width 1080, radius 75, x =
     * 1090 moving right becomes x = 1005 with its x velocity negated.
     */
    private void bounceOffWalls(Ball ball) {
        Vector2 position = ball.getPosition();
        Vector2 velocity = ball.getVelocity();

        // Bounce off the left
        if (position.mX < ball.getRadius()) {
            position.mX = ball.getRadius();
            velocity.mX = -velocity.mX;
        }

        // Bounce off top.
        if (position.mY < ball.getRadius()) {
            position.mY = ball.getRadius();
            velocity.mY = -velocity.mY;
        }

        // Bounce off right side.
        if (position.mX > getWidth() - ball.getRadius()) {
            position.mX = getWidth() - ball.getRadius();
            velocity.mX = -velocity.mX;
        }

        // Bounce off bottom.
        if (position.mY > getHeight() - ball.getRadius()) {
            position.mY = getHeight() - ball.getRadius();
            velocity.mY = -velocity.mY;
        }

        // Writing both vectors back keeps the changes whether the getters return copies or the
        // ball's own vectors.
        ball.setPosition(position);
        ball.setVelocity(velocity);
    }

    /**
     * Shuffles the range once, hands the values out in that order and then starts over with the
     * same order. A shuffle of 0..3 giving [2,0,3,1] yields 2, 0, 3, 1, 2 on five calls.
     */
    private static class RandomOrder {
        private List<Integer> order;
        private int index;

        public RandomOrder(int minInclusive, int maxExclusive) {
            order = new ArrayList<>();

            for (int i = minInclusive; i < maxExclusive; i++) {
                order.add(i);
            }

            Collections.shuffle(order);
        }

        public int next() {
            if (index >= order.size()) {
                index = 0;
            }

            return order.get(index++);
        }
    }

    private class SurfaceCallback implements SurfaceHolder.Callback {

        @Override
        public void surfaceCreated(SurfaceHolder holder) {
            // A fresh thread is made for each surface, because a Java thread cannot be started
            // twice.
            animationThread = new AnimationThread(BouncingBallsView.this);
            animationThread.start();
        }

        @Override
        public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
            // NOP.  Intentionally not doing anything here.
        }

        @Override
        public void surfaceDestroyed(SurfaceHolder holder) {
            // Stops the thread and then joins it, retrying on interrupt, so this returns only
            // after the thread has finished with the surface; SurfaceHolder requires that the
            // surface is not touched once surfaceDestroyed returns.
            animationThread.stopRunning();

            boolean retry = true;
            while (retry) {
                try {
                    animationThread.join();
                    retry = false;
                } catch (InterruptedException e) {
                    // Try again
                }
            }

            animationThread = null;
        }
    }

    /**
     * Holds the view through a weak reference, and the loop ends once the view has been collected.
     */
    private static class AnimationThread extends Thread {

        private WeakReference<BouncingBallsView> viewRef;
        /**
         * running and paused are volatile: written from other threads, read on each loop pass.
         */
        private volatile boolean running;
        private volatile boolean paused;


        public AnimationThread(BouncingBallsView view) {
            viewRef = new WeakReference<>(view);
            running = true;
            paused = false;
        }

        public void setPaused(boolean paused) {
            this.paused = paused;
        }

        public void stopRunning() {
            running = false;
        }

        /**
         * An interrupt only ends the sleep early; the loop then goes on and rechecks running.
         */
        private void sleepQuietly(long millis) {
            try {
                Thread.sleep(millis);
            } catch (InterruptedException e) {
                // Ignore
            }
        }

        @SuppressLint("WrongCall")
        @Override
        public void run() {
            Canvas canvas = null;

            while (running) {

                // While paused it polls every 250 ms without locking the canvas.
                if (paused) {
                    sleepQuietly(250);
                    continue;
                }

                BouncingBallsView view = viewRef.get();
                if (view == null) {
                    break;
                }

                try {
                    if (view.holder.getSurface() == null || view.holder.getSurface().isValid()) {
                        // lockCanvas returns null when no surface is available, and that case
                        // backs off for 100 ms.
                        canvas = view.holder.lockCanvas();

                        if (canvas != null) {
                            synchronized (view.holder) {
                                // Uses a fixed timestep: each update advances by 1/60 s no matter
                                // how long the frame took, with an ideal frame of about 16.67 ms.
                                final float idealFramesPerSecond = 60;
                                final float idealUpdateTimeMs = 1000 / idealFramesPerSecond;
                                final float deltaTime = 1 / idealFramesPerSecond;

                                final int maxFrameSkips = 5;

                                final long startTime = System.currentTimeMillis();

                                view.updateBalls(deltaTime);
                                view.onDraw(canvas);

                                // Example: a 5 ms frame sleeps (int)(16.67 - 5) = 11 ms. A 40 ms
                                // frame gives -23, and the loop below adds updates without drawing
                                // (-23 → -6.33 → 10.33), which is two catch-up steps and at most
                                // five.
                                int sleepDuration = (int) (idealUpdateTimeMs - (System.currentTimeMillis() - startTime));

                                if (sleepDuration > 0) {
                                    sleepQuietly(sleepDuration);
                                }

                                for (int skipCount = 0; skipCount < maxFrameSkips && sleepDuration < 0; skipCount++) {
                                    view.updateBalls(deltaTime);

                                    sleepDuration += idealUpdateTimeMs;
                                }
                            }
                        } else {
                            sleepQuietly(100);
                        }
                    } else {
                        // The surface is not valid; wait and try again.
                        sleepQuietly(100);
                    }
                }finally {
                    // Posts whatever canvas was locked even if updating or drawing throws. It is
                    // reset to null so the next pass does not post it twice.
                    if (canvas != null) {
                        view.holder.unlockCanvasAndPost(canvas);
                        canvas = null;
                    }
                }
            }
        }
    }

    /**
     * The drawable is placed at (x, y) at its intrinsic size, with bounds fixed once at
     * construction.
     */
    public static class Sprite {

        private Drawable drawable;

        public Sprite(Drawable drawable, int x, int y) {
            this.drawable = drawable;
            drawable.setBounds(x, y, x + drawable.getIntrinsicWidth(), y + drawable.getIntrinsicHeight());
        }

        public void draw(Canvas canvas) {
            drawable.draw(canvas);
        }
    }
}
