/*
 * Records readings from the default light sensor between start and stop. It keeps the latest value
 * along with the running minimum, maximum, sum and count, so the average is sum divided by count.
 */
package com.torrator.android.dyscan;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

public final class LightSensorTracker implements SensorEventListener {
    public final SensorManager sensorManager;
    public Float lastValue;
    public Float maxValue;
    public Float minValue;
    public float sum;
    public int count;

    /**
     * The last, minimum and maximum values stay null until the first reading.
     */
    public LightSensorTracker(SensorManager sm) {
        this.lastValue = null;
        this.maxValue = null;
        this.minValue = null;
        this.sum = 0.0f;
        this.count = 0;
        this.sensorManager = sm;
    }

    public void start() {
        Sensor sensor = this.sensorManager.getDefaultSensor(Sensor.TYPE_LIGHT);
        // On a device with no light sensor nothing is registered, all values stay null and count
        // stays 0.
        if(sensor != null) {
            this.sensorManager.registerListener(this, sensor, SensorManager.SENSOR_DELAY_NORMAL);
        }
    }

    public void stop() {
        this.sensorManager.unregisterListener(this);
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        // Type 5 is Sensor.TYPE_LIGHT, and values[0] is the illuminance in lux.
        if(event.sensor.getType() == 5) {
            this.lastValue = event.values[0];
            if(this.maxValue == null || this.lastValue > this.maxValue) {
                this.maxValue = this.lastValue;
            }

            if(this.minValue == null || this.lastValue < this.minValue) {
                this.minValue = this.lastValue;
            }

            this.sum += this.lastValue;
            ++this.count;
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }
}
