/*
 * Listens to the accelerometer and magnetometer, keeping the latest three values from each. For
 * the magnetic field it also keeps the minimum, maximum and sum of the field strength and a count
 * of readings. start registers for whichever of the two sensors exists, and stop unregisters this
 * listener from all sensors. getOrientation combines the saved readings into a rotation matrix and
 * then into azimuth, pitch and roll angles.
 */
package com.torrator.android.dyscan;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

public final class CompassTracker implements SensorEventListener {
    public final SensorManager sensorManager;
    public boolean hasAccelerometer;
    public boolean hasMagnetometer;
    public final float[] accelerometerValues;
    public final float[] magnetometerValues;
    public final float[] rotationMatrix;
    public final float[] orientation;
    /**
     * Null until the first magnetometer reading. The first reading sets both minimum and maximum.
     */
    public Float maxMagnitude;
    public Float minMagnitude;
    /**
     * Average field strength is magnitudeSum divided by magnitudeCount, and the count stays 0
     * until a magnetometer reading arrives.
     */
    public float magnitudeSum;
    public int magnitudeCount;

    public CompassTracker(SensorManager sm) {
        this.hasAccelerometer = false;
        this.hasMagnetometer = false;
        this.accelerometerValues = new float[3];
        this.magnetometerValues = new float[3];
        this.rotationMatrix = new float[9];
        this.orientation = new float[3];
        this.maxMagnitude = null;
        this.minMagnitude = null;
        this.magnitudeSum = 0.0f;
        this.magnitudeCount = 0;
        this.sensorManager = sm;
    }

    public void start() {
        // Either sensor may be absent, and then its values are never filled.
        Sensor magSensor = this.sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD);
        if(magSensor != null) {
            this.sensorManager.registerListener(((SensorEventListener)this), magSensor, SensorManager.SENSOR_DELAY_NORMAL);
        }

        Sensor accSensor = this.sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        if(accSensor != null) {
            this.sensorManager.registerListener(((SensorEventListener)this), accSensor, SensorManager.SENSOR_DELAY_NORMAL);
        }
    }

    public void stop() {
        this.sensorManager.unregisterListener(((SensorEventListener)this));
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        float magLen = 0.0f;
        // Type 1 is Sensor.TYPE_ACCELEROMETER and type 2 is Sensor.TYPE_MAGNETIC_FIELD. Events
        // from other types change nothing.
        if(event.sensor.getType() == 1) {
            System.arraycopy(event.values, 0, this.accelerometerValues, 0, this.accelerometerValues.length);
            this.hasAccelerometer = true;
        }
        else if(event.sensor.getType() == 2) {
            // Field strength is the vector length: for example, readings 3, 4 and 0 give 5.
            magLen = (float)Math.sqrt((double)(event.values[0] * event.values[0] + event.values[1] * event.values[1] + event.values[2] * event.values[2]));
            if(this.maxMagnitude == null || magLen > this.maxMagnitude) {
                this.maxMagnitude = magLen;
            }

            if(this.minMagnitude == null || magLen < this.minMagnitude) {
                this.minMagnitude = magLen;
            }

            this.magnitudeSum += magLen;
            ++this.magnitudeCount;
            System.arraycopy(event.values, 0, this.magnetometerValues, 0, this.magnetometerValues.length);
            this.hasMagnetometer = true;
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    /**
     * Returns null until an accelerometer reading arrives. It does not wait for the magnetometer,
     * whose values stay zero until its first reading. The returned array is the shared field and
     * is overwritten on each call.
     */
    public float[] getOrientation() {
        if(!this.hasAccelerometer) {
            return null;
        }

        SensorManager.getRotationMatrix(this.rotationMatrix, null, this.accelerometerValues, this.magnetometerValues);
        SensorManager.getOrientation(this.rotationMatrix, this.orientation);
        return this.orientation;
    }

}
