/*
 * Models a monitoring device that extends Device with three optional sets of readings: water
 * meter, electricity meter and discharging platform. Each set is a non-static inner class, so an
 * instance can only be created through an enclosing DeviceMonitor. Callers fetch a set through its
 * getter, turn its numbers into text with the Str getters (String.valueOf), and format meter
 * timestamps with TimeUtils.get_Time. The three fields start as null and the getters return them
 * unchanged, so callers must check for null before reading a set.
 */
package com.dradabex.ymlibrary.data.model.device;

import com.dradabex.ymlibrary.utils.common.TimeUtils;

public class DeviceMonitor extends Device{

    /**
     * Returned by getShuiBiao, and null until something assigns it.
     */
    protected ShuiBiao water;
    protected DianBiao dianBiao;
    protected XieLiao xieLiao;

    public class ShuiBiao{
        public String uuid;
        public String name;
        public float leftWater;
        public float useWater;
        public float yearWater;
        public float monthWater;
        public float dayWater;
        public float devType;
        public String project;
        public String jgzIdPath;
        public long dateTime;
        public long dayTime;

        /**
         * String.valueOf keeps Java's float formatting: 12.5f gives "12.5", 3f gives "3.0", and
         * 10000000f switches to "1.0E7". The other reading getters behave the same way.
         */
        public String getLeftWaterStr() {
            return String.valueOf(leftWater) ;
        }

        public String getUseWaterStr() {
            return String.valueOf(useWater) ;
        }

        public String getYearWaterStr() {
            return String.valueOf(yearWater) ;
        }

        public String getMonthWaterStr() {
            return String.valueOf(monthWater) ;
        }

        public String getDayWaterStr() {
            return String.valueOf(dayWater) ;
        }

        /**
         * Formats dateTime through TimeUtils.get_Time; dayTime has no formatter here.
         */
        public String getDateTimeStr() {
            return TimeUtils.get_Time(dateTime) ;
        }
    }

    public class DianBiao{
        public String uuid;
        public String name;
        public float leftPower;
        public float usePower;
        public float yearPower;
        public float monthPower;
        public float dayPower;
        public float devType;
        public String project;
        public String jgzIdPath;
        public long dateTime;
        public long dayTime;

        public String getLeftPowerStr() {
            return String.valueOf(leftPower) ;
        }

        public String getUsePowerStr() {
            return String.valueOf(usePower) ;
        }

        public String getYearPowerStr() {
            return String.valueOf(yearPower) ;
        }

        public String getMonthPowerStr() {
            return String.valueOf(monthPower) ;
        }

        public String getDayPowerStr() {
            return String.valueOf(dayPower) ;
        }

        public String getDateTimeStr() {
            return TimeUtils.get_Time(dateTime) ;
        }
    }

    public class XieLiao{
        public String uuid;
        public String name;
        public String weight;
        public float weightPercent;
        public String xFall;
        public String yFall;
        public int weightAlarm;
        public int xFallAlarm;
        public int yFallAlarm;

        /**
         * The weight and fall readings are already strings, so only the percent and the int alarm
         * fields need converting; for example, an alarm value of 0 becomes "0".
         */
        public String getWeightPercentStr() {
            return String.valueOf(weightPercent) ;
        }

        public String getWeightAlarmStr() {
            return String.valueOf(weightAlarm) ;
        }

        public String getXFallAlarmStr() {
            return String.valueOf(xFallAlarm) ;
        }

        public String getYFallAlarmStr() {
            return String.valueOf(yFallAlarm) ;
        }

        public long dateTime;

    }

    public ShuiBiao getShuiBiao() {
        return water;
    }

    public DianBiao getDianBiao() {
        return dianBiao;
    }

    public XieLiao getXieLiao() {
        return xieLiao;
    }
}
