package com.galririo.common.view;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

/**
 * Filled circle that moves by its velocity and bounces elastically off other balls, with mass
 * taken as radius squared.
 */
public class Ball {
    private float radius;
    private float radiusSquared;
    private Vector2 position;
    private Vector2 velocity;
    private Paint paint;

    public Ball(float radius) {
        this.radius = radius;
        this.radiusSquared = radius * radius;
        position = new Vector2();
        velocity = new Vector2();
        paint = new Paint();
        paint.setStyle(Paint.Style.FILL);
        paint.setAntiAlias(true);
        paint.setColor(Color.RED);
    }

    public void setColor(int color) {
        paint.setColor(color);
    }

    public Vector2 getPosition() {
        // Returns a copy, so changing the result does not move the ball.
        return new Vector2(position);
    }

    public void setPosition(Vector2 position) {
        this.position.mX = position.mX;
        this.position.mY = position.mY;
    }

    public void setPosition(float x, float y) {
        this.position.mX = x;
        this.position.mY = y;
    }

    public Vector2 getVelocity() {
        return new Vector2(this.velocity);
    }

    public void setVelocity(Vector2 velocity) {
        this.velocity.mX = velocity.mX;
        this.velocity.mY = velocity.mY;
    }
    public void setVelocityPolar(float length, float angle) {
        // The angle is in radians, as Math.cos and Math.sin expect.
        this.velocity.mX = length * (float)Math.cos(angle);
        this.velocity.mY = length * (float)Math.sin(angle);
    }

    public float getRadius() {
        return this.radius;
    }

    public boolean collidesWith(Ball otherBall) {
        double dx = position.mX - otherBall.position.mX;
        double dy = position.mY - otherBall.position.mY;
        double radii = radius + otherBall.radius;
        double distance2 = dx * dx + dy * dy;
        double radii2 = radii * radii;
        // Compares squared distances so no square root is needed; balls that only touch do not
        // collide.
        return distance2 < radii2;
    }

    /**
     * Determines the resultant velocities of this ball and the other ball
     * upon collision.
     *
     * @param otherBall The ball against which the resultant is computed.
     *
     */
    public void bounce(Ball otherBall) {
        if (!this.collidesWith(otherBall)) return;

        float radiiSum = this.getRadius() + otherBall.getRadius();

        Vector2 thisBallCenter = this.getPosition();
        Vector2 otherBallCenter = otherBall.getPosition();

        Vector2 distance = new Vector2(thisBallCenter).subtract(otherBallCenter);

        if (distance.length() < radiiSum) {
            // The balls overlap, let's separate them.
            float distanceChange = (radiiSum - distance.length())/2;

            Vector2 normal = new Vector2(distance).normalize();
            thisBallCenter.add(normal.scale(+distanceChange));
            // The normal is rebuilt from the distance because scale() above changed it in place.
            otherBallCenter.add(normal.set(distance).normalize().scale(-distanceChange));

            this.setPosition(thisBallCenter);
            otherBall.setPosition(otherBallCenter);

            /*
             * To bounce off one another, the balls essentially 'exchange' their velocities
             * in the direction normal to the colliding surface. This is also known as the
             * normal component of the colliding body's velocity.
             *
             * The tangential component for both balls is thus unchanged, the normal component
             * however changes as below:
             */

            // Calculate the normal
            normal = normal.set(distance.set(thisBallCenter).subtract(otherBallCenter)).normalize();

            // Calculate the tangent perpendicular to the normal
            Vector2 tangent = new Vector2(-normal.mY, normal.mX);

            Vector2 thisVel = this.getVelocity();
            Vector2 otherVel = otherBall.getVelocity();

            // Calculate the normal component of this ball's velocity
            float thisVelNorm = normal.dot(thisVel);

            // Calculate the normal component of the otherBall's velocity
            float otherVelNorm = normal.dot(otherVel);
            // The tangential components, which the bounce leaves unchanged
            float thisVelTan = tangent.dot(thisVel);
            float otherVelTan = tangent.dot(otherVel);
            // Exchange the normal components starting with the normal component for thisVelNorm
            float thisVelN = ((this.radiusSquared - otherBall.radiusSquared) * thisVelNorm + 2*otherBall.radiusSquared * otherVelNorm)/(this.radiusSquared + otherBall.radiusSquared);
            // One-dimensional elastic collision along the normal with masses r1² and r2². Equal
            // radii simply swap the normal speeds.
            float otherVelN = ((otherBall.radiusSquared - this.radiusSquared) * otherVelNorm + 2*this.radiusSquared * thisVelNorm)/(this.radiusSquared + otherBall.radiusSquared);

            // The normal and tangential components for this ball are now:
            Vector2 thisNComponent = thisVel.set(normal).scale(thisVelN);
            // thisVel and otherVel are reused as scratch vectors here, so the velocities read
            // above must not be used after this line.
            Vector2 thisTComponent = otherVel.set(tangent).scale(thisVelTan);

            this.setVelocity(thisNComponent.add(thisTComponent));
            otherBall.setVelocity(thisNComponent.set(normal).scale(otherVelN).add(thisTComponent.set(tangent).scale(otherVelTan)));
        }
    }

    /**
     * Will attempt to draw the ball on the canvas provided.
     *
     * @param canvas The canvas upon which this ball is drawn.
     */
    public void draw(Canvas canvas) {
        canvas.drawCircle(position.mX, position.mY, radius, paint);
    }

    /**
     * Moves the ball in a straight line; time is in the same units as the velocity.
     */
    public void advance(float time) {
        this.position.mX += this.velocity.mX * time;
        this.position.mY += this.velocity.mY * time;
    }
}
