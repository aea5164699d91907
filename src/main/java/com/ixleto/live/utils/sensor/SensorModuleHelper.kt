/*
 * Detects a shake from accelerometer readings and answers it with one short vibration, tied to the
 * host activity's lifecycle. Construction adds the instance as a lifecycle observer: ON_START
 * registers it for accelerometer events at UI rate, and ON_STOP unregisters it. Each reading
 * passes a threshold test, the shared hasVibrated flag and the subclass's isShakeEnabled check
 * before the vibrator is looked up and fired.
 */
package com.ixleto.live.utils.sensor

import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.os.Build
import android.os.Vibrator
import android.os.VibratorManager
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import kotlin.math.abs

/**
 * 传感器钩子，加速度计摇一摇
 */
abstract class SensorModuleHelper(mContext: AppCompatActivity) : LifecycleEventObserver,
    SensorEventListener {
    /**
     * Latches true on the first detected shake, and this class never clears it, so later shakes
     * stay silent unless outside code sets it back to false.
     */
    @JvmField
    var hasVibrated = false
    protected val activity = mContext

    /**
     * Null when the service is unavailable, in which case start and stop do nothing and no shake
     * is ever detected. Set before init, whose addObserver may dispatch ON_START at once.
     */
    private val sensorManager: SensorManager? =
        activity.getSystemService(AppCompatActivity.SENSOR_SERVICE) as? SensorManager

    /**
     * Called only after a reading crosses the threshold while the flag is still false, so a
     * subclass can veto a shake without being polled on every event.
     */
    abstract fun isShakeEnabled(): Boolean

    init {
        activity.lifecycle.addObserver(this)
    }

    /**
     * Readings are in m/s² and include gravity. A phone lying flat reads about 9.8 on z, which is
     * below 17, while a jerk giving x = -18 passes through abs.
     */
    override fun onSensorChanged(event: SensorEvent) {
        val sensorType = event.sensor.type
        val values = event.values
        when (sensorType) {
            Sensor.TYPE_ACCELEROMETER -> {
                val x = values[0]
                val y = values[1]
                val z = values[2]
                // 当任意轴加速度超过一定值时认为是摇晃效果
                if (!hasVibrated && (abs(x) > 17 || abs(y) > 17 || abs(z) > 17) && isShakeEnabled()) {
                    // 摇晃检测到了
                    hasVibrated = true
                    // The vibrator is looked up on each shake: API 31 and up use VibratorManager,
                    // and older releases use the deprecated service. A null result skips the
                    // vibration.
                    val vibrator: Vibrator? = activity.let {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                            val vibratorManager =
                                it.getSystemService(AppCompatActivity.VIBRATOR_MANAGER_SERVICE) as? VibratorManager
                            vibratorManager?.defaultVibrator
                        } else {
                            @Suppress("DEPRECATION")
                            it.getSystemService(AppCompatActivity.VIBRATOR_SERVICE) as? Vibrator
                        }
                    }
                    // 时间序列（等待时间，震动时间），不重复
                    @Suppress("DEPRECATION")
                    vibrator?.vibrate(longArrayOf(0, 40), -1)
                }
            }
        }
    }

    override fun onAccuracyChanged(sensor: Sensor, accuracy: Int) {
    }
    override fun onStateChanged(
        source: LifecycleOwner,
        event: Lifecycle.Event
    ) {
        when (event) {
            Lifecycle.Event.ON_START -> {
                sensorManager?.let {
                    it.registerListener(
                        this, it.getDefaultSensor(Sensor.TYPE_ACCELEROMETER),
                        SensorManager.SENSOR_DELAY_UI
                    )
                }
            }
            // Removes this listener from every sensor, so no readings arrive while the activity is
            // stopped.
            Lifecycle.Event.ON_STOP -> {
                sensorManager?.let {
                    it.unregisterListener(this)
                }
            }
            else -> Unit
        }
    }
}
